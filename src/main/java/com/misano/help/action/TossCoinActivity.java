/*
 * Shows a coin-toss screen where tapping the coin view picks a random side and starts its toss
 * animation. The return button and the back key both lead to the home screen. Both clickable views
 * share this activity as their listener, and onClick tells them apart by view id.
 */
package com.misano.help.action;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.misano.help.R;
import com.misano.help.action.base.BaseActivity;
import com.misano.library.animation.TossImageView;

import java.util.Random;

public class TossCoinActivity extends BaseActivity implements View.OnClickListener {

    private ImageView tossCoinHome;
    private TossImageView mTossImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toss_coin_layout);
        initView();
    }

    protected void initView() {
        tossCoinHome = findViewById(R.id.tossCoin_item_returnHome);
        tossCoinHome.setOnClickListener(this);
        mTossImageView = findViewById(R.id.tiv);
        mTossImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tossCoin_item_returnHome: {
                goToActivity(HomeActivity.class);
                break;
            }
            case R.id.tiv: {
                Random rand = new Random();
                int result = rand.nextInt(2);
                // nextInt(2) yields 0 or 1 with equal odds, and 0 maps to 1 while 1 maps to -1, so
                // setResult only ever gets 1 or -1 before startToss runs.
                mTossImageView.setResult(result == 0 ? 1 : -1).startToss();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        goToActivity(HomeActivity.class);
    }
}
