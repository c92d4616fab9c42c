package com.misano.help.action.base;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.misano.help.R;

public class BaseActivity extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();

    /**
     * Opens the given screen with the slide transition and finishes this one.
     */
    protected void goToActivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        finish();
    }

    /**
     * Screens that switch fragments hide the given one in the transaction; this one hosts none.
     */
    protected void hideFrgment(Fragment fragment, FragmentTransaction fragmentTransaction) {
    }
}
