/*
 * Shows saved decisions as BaseSwipeAdapter rows: generateView only inflates a row, and fillValues
 * binds a decision to it, so every listener is set in fillValues each time a row is bound. Tapping
 * the title goes through MyListAdapter.pick. Edit hands the decision's items, title and id to
 * TurnTableDecisionFragment. Delete removes the decision through DecisionService and has the
 * fragment reload its data.
 */
package com.misano.help.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.misano.help.R;
import com.misano.help.entity.Decision;
import com.misano.help.service.DecisionService;
import com.misano.help.view.fragment.TurnTableDecisionFragment;

import java.util.List;

/**
 * Saved decisions as swipe rows: tapping the title picks the decision for the wheel, the revealed
 * actions edit or delete it.
 */
public class MySwipeAdapter extends BaseSwipeAdapter {
    private Context mContext;
    private List<Decision> list;
    private TurnTableDecisionFragment fragment;

    public MySwipeAdapter(Context mContext, List<Decision> list, TurnTableDecisionFragment fragment) {
        this.mContext = mContext;
        this.list = list;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        // Only the empty row is made here; the library calls fillValues with this view to put the
        // position's data in it.
        return LayoutInflater.from(mContext).inflate(R.layout.item_decision_swipe_layout, parent, false);
    }

    @Override
    public void fillValues(int position, View convertView) {
        final Decision decision = list.get(position);
        TextView title = convertView.findViewById(R.id.decision_item_title);
        title.setText(decision.getTitle());
        title.setOnClickListener(MyListAdapter.pick(mContext, decision));
        convertView.findViewById(R.id.decision_item_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getItems queries the stored items on its first call, which needs the decision to
                // be attached to a DAO session, as decisions loaded through DecisionDao are.
                fragment.editDecision(decision.getItems(), decision.getTitle(), decision.getId());
            }
        });
        convertView.findViewById(R.id.decision_item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DecisionService.delete(decision);
                // The fragment reloads its data after the delete so the removed row stops showing;
                // this adapter's own list is not changed here.
                fragment.initData();
            }
        });
    }
}
