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
     * Hides the fragment, when there is one, in the given transaction.
     */
    protected void hideFragment(Fragment fragment, FragmentTransaction fragmentTransaction) {
        if (fragment != null) {
            fragmentTransaction.hide(fragment);
        }
    }
}
