/*
 * Editor for one decision, made of a title field, an id field and a list of option rows held in
 * lists1 and shown through DecisionItemAdapter. initData resets it to a blank form with one empty
 * row, and editData loads an existing decision's options, title and id into the same list. The add
 * controls append blank rows and deleteDecisionItem removes one; each change goes through
 * changeHeight so the list redraws. On confirm, an empty title brings up a warning dialog.
 * Otherwise the adapter's save gets the title and id text, the host switches to the decision list
 * and the form resets.
 */
package com.misano.help.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.misano.help.R;
import com.misano.help.action.TurnTableActivity;
import com.misano.help.adapter.DecisionItemAdapter;
import com.misano.help.entity.DecisionItem;
import com.misano.help.util.DialogInfo;
import com.misano.help.view.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TurnTableDecisionItemFragment extends BaseFragment {


    @BindView(R.id.listView_decisionItem_view)
    ListView decisionItemList;
    @BindView(R.id.turnTable__decision_item_ok)
    TextView decisionItemOk;
    @BindView(R.id.decisionId)
    EditText decisionId;
    @BindView(R.id.turnTable_title)
    EditText turnTable_title;
    private View mContentView;
    List<DecisionItem> lists1;
    DecisionItemAdapter adapter1;
    private TurnTableActivity turnTableActivity;
    Unbinder unbinder;

    public TurnTableDecisionItemFragment() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        // Assumes the host is TurnTableActivity; any other host throws ClassCastException here.
        turnTableActivity = (TurnTableActivity) mActivity;
        mContentView = inflater.inflate(R.layout.fragment_turn_table_decision_item_layout, container, false);
        unbinder = ButterKnife.bind(this, mContentView);
        initData();
        return mContentView;
    }

    public void initData() {
        // An empty id is what save receives for a new decision; editData fills it in for an
        // existing one.
        decisionId.setText("");
        turnTable_title.setText("");
        lists1 = new ArrayList<>();

        // The blank form starts with one empty option row.
        DecisionItem item1 = new DecisionItem();
        item1.setItem("");
        item1.setTag(false);
        lists1.add(item1);

        adapter1 = new DecisionItemAdapter(getActivity(), lists1, this);

        decisionItemList.setAdapter(adapter1);
        setListViewHeightBasedOnChildren(decisionItemList);
    }

    public void editData(List<DecisionItem> list, String title, Long id) {
        // Before onCreateView has run, lists1 is null, so the edit request is dropped.
        if (lists1 == null) return;
        lists1.clear();
        for (DecisionItem item : list) {
            Log.i("选项：", "editData: " + item.getItem());
            lists1.add(item);
        }
        turnTable_title.setText(title);
        // An id of 7 becomes "7"; a null id becomes "null".
        decisionId.setText(id + "");
        changeHeight();
    }

    public void changeHeight() {
        if (adapter1 == null) return;
        adapter1.notifyDataSetChanged();
        // Scrolls to the last row: with 3 rows, position 2.
        decisionItemList.smoothScrollToPosition(lists1.size() - 1);
        setListViewHeightBasedOnChildren(decisionItemList);
    }

    @OnClick(R.id.decision_add_item_btn)
    public void decisionAddItem() {
        DecisionItem item1 = new DecisionItem();
        item1.setItem("");
        item1.setTag(false);
        lists1.add(item1);
        changeHeight();
    }

    @OnClick(R.id.add_item_icon)
    public void decisionAddItemIcon() {
        DecisionItem item1 = new DecisionItem();
        item1.setItem("");
        item1.setTag(false);
        lists1.add(item1);
        changeHeight();
    }


    /**
     * position must be from 0 to size-1, or remove throws IndexOutOfBoundsException.
     */
    public void deleteDecisionItem(int position) {
        lists1.remove(position);
        changeHeight();
    }

    @OnClick(R.id.turnTable__decision_item_ok)
    public void decisionItemOk() {

        // Only an empty title is refused; a title made of spaces passes.
        if (turnTable_title.getText().toString() == null || turnTable_title.getText().toString().equals("")) {
            DialogInfo.warningInfo(turnTableActivity, "清设置标题！");
            return;
        }
        adapter1.save(turnTable_title.getText().toString(), decisionId.getText().toString());
        turnTableActivity.showFragment("decision", false);
        // Resetting after leaving means the next visit starts from a blank form.
        initData();

    }

    @OnClick(R.id.turnTable_decision_item_returnHome)
    public void onClickReturn() {
        turnTableActivity.showFragment("decision", false);
        // Discards any unsaved edits by resetting the form.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
