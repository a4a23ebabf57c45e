/*
 * Application subclass that, after the base class's onCreate, stores itself and its application
 * context in two static fields so code without a Context can reach them; initSdk does nothing
 * here.
 */
package com.ixvera.partner.explore.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.partner.base.app.BaseApp;

public class ExploreApplication extends BaseApp {

    public static Application instance;
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        initModuleApp(this);
    }

    @Override
    public void initModuleApp(Application application) {
        instance = application;
        mContext = instance.getApplicationContext();
    }

    @Override
    public void initSdk(Application application) {

    }
}
