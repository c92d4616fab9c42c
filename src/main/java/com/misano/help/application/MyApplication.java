/*
 * Opens the help-db database when the process starts and keeps one DaoSession in a static field,
 * reached through getInstances().getmDaoSession(); the session is null until onCreate has run.
 */
package com.misano.help.application;

import android.app.Application;

import com.misano.help.greenDao.DaoMaster;
import com.misano.help.greenDao.DaoSession;

public class MyApplication extends Application {
    private static MyApplication instances;
    // One session for the process: DecisionService and DecisionItemService keep its DAOs from
    // their first use on.
    private static DaoSession mDaoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        // The null check keeps an existing session if onCreate runs again in the same process.
        if (mDaoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "help-db");
            mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
    }

    public static MyApplication getInstances() {
        return instances;
    }

    public DaoSession getmDaoSession() {
        return mDaoSession;
    }
}
