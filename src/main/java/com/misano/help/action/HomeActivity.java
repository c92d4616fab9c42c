/*
 * Shows the home screen: onCreate only inflates the home layout, so everything on screen comes
 * from that layout and no fragment is added in code.
 */
package com.misano.help.action;

import android.os.Bundle;

import com.misano.help.R;
import com.misano.help.action.base.BaseActivity;

/**
 * Hosts HomeFragment, which its layout declares.
 */
public class HomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_layout);
    }
}
