/*
 * Loads the wheel page into a WebView with JavaScript enabled and exposes a
 * JavascriptInterfaceImpl to the page as window.android; that bridge holds the result TextView.
 * changeDecision hands a decision to the page by running the page's changeDecision function. The
 * two buttons go through TurnTableActivity.showFragment, one to the decision list and one home.
 */
package com.misano.help.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.misano.help.R;
import com.misano.help.action.TurnTableActivity;
import com.misano.help.entity.Decision;
import com.misano.help.entity.DecisionItem;
import com.misano.help.util.JavascriptInterfaceImpl;
import com.misano.help.view.fragment.base.BaseFragment;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The wheel: a page from the assets that draws the current decision's items and, when a spin
 * stops, tells the bridge which item won.
 */
public class TurnTableItemFragment extends BaseFragment implements View.OnClickListener {
    private WebView webView;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // webView and mActivity are set only here, so changeDecision and onClick need onCreateView
        // to have run first.
        mActivity = getActivity();
        View view = inflater.inflate(R.layout.fragment_turn_table_item_layout, container, false);
        webView = view.findViewById(R.id.turnTable_webView);
        TextView result = view.findViewById(R.id.turnTable_result);
        view.findViewById(R.id.turnTable_decision_btn).setOnClickListener(this);
        view.findViewById(R.id.turnTable_returnHome).setOnClickListener(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JavascriptInterfaceImpl(mActivity, webView, result), "android");
        webView.loadUrl("file:///android_asset/turntable.html");
        return view;
    }

    @Override
    public void onClick(View v) {
        TurnTableActivity activity = (TurnTableActivity) mActivity;
        switch (v.getId()) {
            case R.id.turnTable_decision_btn:
                activity.showFragment("decision", true);
                break;
            case R.id.turnTable_returnHome:
                activity.showFragment("home", false);
                break;
            default:
                break;
        }
    }

    /**
     * Puts the decision's title and items on the wheel.
     */
    public void changeDecision(Decision decision) {
        JSONArray items = new JSONArray();
        // getItems needs either a stored decision attached to a session or items set through
        // setItemsData.
        for (DecisionItem item : decision.getItems()) {
            items.put(item.getItem());
        }
        // quote turns the title into a JavaScript string literal and the JSONArray prints as an
        // array literal; for example, title Lunch with items a and b runs
        // changeDecision("Lunch",["a","b"]).
        webView.loadUrl("javascript:changeDecision(" + JSONObject.quote(decision.getTitle()) + "," + items + ")");
    }
}
