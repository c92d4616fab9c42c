/*
 * Shows decisions in two list views: the user's saved decisions, read from DecisionService into a
 * swipe adapter, and five fixed sample decisions built in memory. The lists are rebuilt on every
 * onCreateView, onResume and onHiddenChanged, so a decision saved in the editor shows up when this
 * fragment returns. ButterKnife binds the views before initData runs and unbinds them in
 * onDestroyView. The back button, the add button and editDecision each ask the hosting
 * TurnTableActivity to show another fragment.
 */
package com.misano.help.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.daimajia.swipe.util.Attributes;
import com.misano.help.R;
import com.misano.help.action.TurnTableActivity;
import com.misano.help.adapter.MyListAdapter;
import com.misano.help.adapter.MySwipeAdapter;
import com.misano.help.entity.Decision;
import com.misano.help.entity.DecisionItem;
import com.misano.help.service.DecisionService;
import com.misano.help.view.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TurnTableDecisionFragment extends BaseFragment {

    @BindView(R.id.decisionReturn)
    ImageView decisionReturn;
    @BindView(R.id.view_customDecision_list)
    ListView viewCustomDecisionList;
    @BindView(R.id.view_static_list)
    ListView viewStaticList;
    @BindView(R.id.scrollview_decision_view)
    ScrollView scrollviewDecisionView;
    @BindView(R.id.turnTable_addDecision_Btn)
    TextView turnTableAddDecisionBtn;
    private View mContentView;
    private TurnTableActivity turnTableActivity;
    Unbinder unbinder;
    MySwipeAdapter adapter;
    MyListAdapter adapter1;

    public TurnTableDecisionFragment() {
        super();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        // Assumes the host is TurnTableActivity; any other host throws ClassCastException here.
        turnTableActivity = (TurnTableActivity) mActivity;
        mContentView = inflater.inflate(R.layout.fragment_turn_table_decision_layout, container, false);
        // Binding comes before initData, which reads the bound list views.
        unbinder = ButterKnife.bind(this, mContentView);
        initData();
        return mContentView;
    }

    public void initData() {
        // Runs on each onCreateView, onResume and onHiddenChanged, building fresh adapters every
        // time rather than updating the old ones.
        List<Decision> list = DecisionService.loadAllDecision();
        for (Decision d : list) {
            List<DecisionItem> lists = d.getItems();
            Log.e("======选项标题======", d.getTitle());
            for (DecisionItem i : lists) {
                Log.e("======选项======", i.getItem());
            }
        }
        adapter = new MySwipeAdapter(getActivity(), list, this);
        viewCustomDecisionList.setAdapter(adapter);
        // Single mode lets only one row be swiped open at a time.
        adapter.setMode(Attributes.Mode.Single);
        setListViewHeightBasedOnChildren(viewCustomDecisionList);


        List<Decision> list1 = initConstDecisions();
        adapter1 = new MyListAdapter(getActivity(), list1);
        viewStaticList.setAdapter(adapter1);
        // Passes 5, the number of sample decisions, as the scroll target for the fixed list.
        changeHeight(list1.size());
    }

    /**
     * Built fresh in memory on each call; these decisions have no ids and never pass through
     * DecisionService.
     */
    public List<Decision> initConstDecisions() {
        List<Decision> list = new ArrayList<>();

        Decision decision1 = new Decision();
        decision1.setTitle("大冒险");
        decision1.setItemsData(initConstDecision(new String[]{"对异性唱首歌", "男女互换衣服", "交杯酒", "种草莓", "表演壁咚", "将异性横抱", "深情演唱好汉歌"}));
        list.add(decision1);
        Decision decision2 = new Decision();
        decision2.setTitle("谁去领外买?");
        decision2.setItemsData(initConstDecision(new String[]{"A", "B", "C", "D", "E", "F", "G"}));
        list.add(decision2);
        Decision decision3 = new Decision();
        decision3.setTitle("要吃啥?");
        decision3.setItemsData(initConstDecision(new String[]{"火锅", "炒菜", "西餐", "外卖", "自己做", "日料"}));
        list.add(decision3);
        Decision decision4 = new Decision();
        decision4.setTitle("打扫卫生？");
        decision4.setItemsData(initConstDecision(new String[]{"媳妇", "老公", "老大", "老二", "集体休息"}));
        list.add(decision4);
        Decision decision5 = new Decision();
        decision5.setTitle("谁做饭？");
        decision5.setItemsData(initConstDecision(new String[]{"媳妇", "老公", "饿着吧！"}));
        list.add(decision5);
        return list;
    }

    /**
     * One DecisionItem per string, in array order, with only its text set; an empty array gives an
     * empty list.
     */
    public List<DecisionItem> initConstDecision(String[] items) {
        List<DecisionItem> lists = new ArrayList<>();
        for (String item : items) {
            DecisionItem item1 = new DecisionItem();
            item1.setItem(item);
            lists.add(item1);
        }
        return lists;
    }

    /**
     * Reads adapter and adapter1, so it can only run after initData has created both. It
     * re-attaches the saved-decision adapter, re-applies single mode, resizes both lists and
     * refreshes the fixed list, then scrolls that list to position.
     */
    public void changeHeight(int position) {
        viewCustomDecisionList.setAdapter(adapter);
        adapter.setMode(Attributes.Mode.Single);
        setListViewHeightBasedOnChildren(viewCustomDecisionList);
        adapter1.notifyDataSetChanged();
        viewStaticList.smoothScrollToPosition(position);
        setListViewHeightBasedOnChildren(viewStaticList);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here makes a decision saved in the editor appear when the list comes back.
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hiding and showing, since hidden is not checked.
        initData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners set by ButterKnife.bind in onCreateView.
        unbinder.unbind();
    }

    @OnClick(R.id.decisionReturn)
    public void onClickReturn() {
        turnTableActivity.showFragment("turnTable", false);
    }

    @OnClick(R.id.turnTable_addDecision_Btn)
    public void addDecision() {
        turnTableActivity.showFragment("decisionItem", true);
    }

    /**
     * Forwards a decision's options, title and id to the host's editor.
     */
    public void editDecision(List<DecisionItem> list, String title, Long id) {
        turnTableActivity.editDecisionFragment(list, title, id);
    }

    public void testActivity(CallBack cb) {
        cb.test("aa");
    }

    public interface CallBack {
        void test(String name);
    }
}
