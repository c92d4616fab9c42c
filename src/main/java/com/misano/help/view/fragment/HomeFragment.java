/*
 * Home screen fragment that inflates its layout and registers itself as click listener on four
 * image buttons. A tap opens the turntable or coin-toss activity with a slide-from-right
 * transition, while the other two buttons only write a log line. onCreateView has to run first,
 * since initView looks the buttons up in the view it inflates.
 */
package com.misano.help.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.misano.help.R;
import com.misano.help.action.TossCoinActivity;
import com.misano.help.action.TurnTableActivity;
import com.misano.help.view.fragment.base.BaseFragment;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    private View mContentView;
    private ImageView setting;
    private ImageView turnTable;
    private ImageView tossCoin;
    private ImageView trueWords;
    private FragmentManager fragmentManager;
    private TurnTableItemFragment turnTableItemFragment;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void initView() {
        this.setting = this.mContentView.findViewById(R.id.home_setting_btn);
        this.setting.setOnClickListener(this);
        this.turnTable = this.mContentView.findViewById(R.id.home_turnTable_imgBtn);
        this.turnTable.setOnClickListener(this);
        this.tossCoin = this.mContentView.findViewById(R.id.home_tossCoin_imgBtn);
        this.tossCoin.setOnClickListener(this);
        this.trueWords = this.mContentView.findViewById(R.id.home_trueWords_imgBtn);
        this.trueWords.setOnClickListener(this);
        this.turnTableItemFragment = new TurnTableItemFragment();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for onClick, which builds its intents and transitions from this activity.
        this.mActivity = getActivity();
        this.mContentView = inflater.inflate(R.layout.fragment_home_layout, container, false);
        // Must follow inflation, because initView reads mContentView.
        initView();
        return this.mContentView;
    }

    public void onClick(View v) {
        // Ids not listed here fall through and do nothing.
        switch (v.getId()) {
            case R.id.home_turnTable_imgBtn:
                Log.e("messageClick", "222222");
                Intent turnTable = new Intent(this.mActivity, TurnTableActivity.class);
                this.mActivity.startActivity(turnTable);
                // Called right after startActivity so the slide animation applies to that launch
                // instead of the default one.
                this.mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;
            case R.id.home_tossCoin_imgBtn:
                Log.e("messageClick", "333333");
                Intent tossCoin = new Intent(this.mActivity, TossCoinActivity.class);
                this.mActivity.startActivity(tossCoin);
                this.mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;
            // The last two buttons are wired but only log; nothing opens.
            case R.id.home_trueWords_imgBtn:
                Log.e("messageClick", "444444");
                break;
            case R.id.home_setting_btn:
                Log.e("messageClick", "11111");
                break;

        }
    }
}
