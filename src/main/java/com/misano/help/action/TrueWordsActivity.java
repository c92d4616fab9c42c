/*
 * Displays a screen from its layout whose only wired control is a return button. That button and
 * the back key both leave for the home screen through the base class's goToActivity.
 */
package com.misano.help.action;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.misano.help.R;
import com.misano.help.action.base.BaseActivity;

public class TrueWordsActivity extends BaseActivity implements View.OnClickListener {

    private ImageView trueWordsHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_true_words_layout);
        initView();
    }

    protected void initView() {
        trueWordsHome = findViewById(R.id.trueWords_item_returnHome);
        trueWordsHome.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.trueWords_item_returnHome: {
                goToActivity(HomeActivity.class);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Overridden so that back goes home the same way as the button, rather than simply finishing
     * this activity.
     */
    @Override
    public void onBackPressed() {
        goToActivity(HomeActivity.class);
    }
}
