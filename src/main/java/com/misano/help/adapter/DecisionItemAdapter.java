package com.misano.help.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.misano.help.R;
import com.misano.help.entity.Decision;
import com.misano.help.entity.DecisionItem;
import com.misano.help.service.DecisionService;
import com.misano.help.view.fragment.TurnTableDecisionItemFragment;

import java.util.List;

/**
 * The editor's item rows: each row's text is its item's text, and its delete control removes it.
 */
public class DecisionItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<DecisionItem> list;
    private TurnTableDecisionItemFragment fragment;

    public DecisionItemAdapter(Context mContext, List<DecisionItem> list, TurnTableDecisionItemFragment fragment) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row each time, so no text watcher is left on a row that shows another item.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_decision_item_layout, parent, false);
        final DecisionItem item = list.get(position);
        EditText text = view.findViewById(R.id.decisionItem_text);
        text.setText(item.getItem());
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setItem(s.toString());
            }
        });
        view.findViewById(R.id.decisionItem_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.deleteDecisionItem(position);
            }
        });
        return view;
    }

    /**
     * Stores a decision with this title and the rows' items; decisionId is the id of the decision
     * being edited, or empty for a new one.
     */
    public void save(String title, String decisionId) {
        Decision decision = new Decision();
        if (!TextUtils.isEmpty(decisionId) && TextUtils.isDigitsOnly(decisionId)) {
            decision.setId(Long.valueOf(decisionId));
        }
        decision.setTitle(title);
        DecisionService.addOrUpdateDecisionItem(decision, list);
    }
}
