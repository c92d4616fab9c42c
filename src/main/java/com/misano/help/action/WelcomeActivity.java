/*
 * Shows a full-screen welcome layout for three seconds, then opens the home activity with a slide
 * transition and finishes. A message posted with a 3000 ms delay drives the switch. onDestroy
 * drops pending messages, so a destroyed welcome screen does not launch home.
 */
package com.misano.help.action;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.misano.help.R;

public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        handler.sendEmptyMessageDelayed(0, 3000);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            getHome();
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void getHome() {
        startActivity(new Intent(this, HomeActivity.class));
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        // Finishing removes the welcome screen from the back stack, so pressing back from home
        // does not return here.
        finish();
    }
}
