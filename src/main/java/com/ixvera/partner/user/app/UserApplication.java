/*
 * Application for this module: after the base onCreate it stores itself in instance and its
 * application Context in mContext, static fields that stay null until then.
 */
package com.ixvera.partner.user.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.partner.base.app.BaseApp;

public class UserApplication extends BaseApp {
    public static Application instance;
    public static Context mContext;
    @Override
    public void onCreate() {
        super.onCreate();
        initModuleApp(this);
    }

    @Override
    public void initSdk(Application application) {

    }

    @Override
    public void initModuleApp(Application application) {
        instance = application;
        mContext = instance.getApplicationContext();
    }
}
