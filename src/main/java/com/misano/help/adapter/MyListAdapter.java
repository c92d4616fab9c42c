/*
 * Lists preset decisions by title in the stock one-line list row, reusing convertView because a
 * row holds only its text and a click listener. The listener comes from the static pick, which
 * MySwipeAdapter also uses, so both lists pick a decision the same way: the context must be a
 * TurnTableActivity, which first gets the decision and then shows its turnTable fragment.
 */
package com.misano.help.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misano.help.action.TurnTableActivity;
import com.misano.help.entity.Decision;

import java.util.List;

/**
 * The preset decisions: tapping a row picks it for the wheel.
 */
public class MyListAdapter extends BaseAdapter {
    private Context mContext;
    private List<Decision> list;

    public MyListAdapter(Context mContext, List<Decision> list) {
        this.mContext = mContext;
        this.list = list;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        Decision decision = list.get(position);
        ((TextView) convertView).setText(decision.getTitle());
        // The listener is set again on every call because a reused row may have shown another
        // decision.
        convertView.setOnClickListener(pick(mContext, decision));
        return convertView;
    }

    /**
     * Puts the decision on the wheel of the TurnTableActivity and goes back to it.
     */
    static View.OnClickListener pick(final Context context, final Decision decision) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This cast throws ClassCastException if the adapter was built with any other kind
                // of context.
                TurnTableActivity activity = (TurnTableActivity) context;
                activity.changeDecision(decision);
                activity.showFragment("turnTable", false);
            }
        };
    }
}
