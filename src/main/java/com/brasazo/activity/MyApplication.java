/*
 * Runs AppInit.init with this application as soon as the base context is attached, before
 * onCreate; onCreate adds nothing to the default.
 */
package com.brasazo.activity;

import crypto.bitslice.AppInit;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        AppInit.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
