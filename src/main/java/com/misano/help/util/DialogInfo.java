/*
 * Shows a warning alert on the given activity: a fixed title and icon, the given message, and one
 * button that only closes it.
 */
package com.misano.help.util;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.misano.help.R;

public class DialogInfo {
    public static  void warningInfo(Activity activity, String content){
        new AlertDialog.Builder(activity)
                .setTitle("警告！")
                .setMessage(content)
                .setIcon(R.drawable.f015)
                .setNegativeButton("退出",null).show();
    }
}
