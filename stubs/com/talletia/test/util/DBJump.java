package com.talletia.test.util;

import android.app.Activity;

import com.talletia.test.inner.JumpCallback;

/**
 * Stand-in for the outside jump service, which can't be had here. It has no server to ask whether
 * to jump, so every startJump answers through the callback's onJumpFailure.
 */
public class DBJump {
    private static final DBJump instance = new DBJump();
    private JumpCallback callback;

    public static DBJump getInstance() {
        return instance;
    }

    public void setOnJumpCallBack(JumpCallback callback) {
        this.callback = callback;
    }

    public void startJump(Activity activity, String switchName) {
        if (callback != null) {
            callback.onJumpFailure();
        }
    }
}
