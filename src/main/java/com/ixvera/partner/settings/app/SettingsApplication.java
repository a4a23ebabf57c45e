/*
 * On creation it runs the base setup first, then keeps the application and its application context
 * in static fields for later reads.
 */
package com.ixvera.partner.settings.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.partner.base.app.BaseApp;

public class SettingsApplication extends BaseApp {

    /**
     * Both statics stay null until onCreate has run.
     */
    public static Context mContext;
    public static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        initModuleApp(this);

    }

    @Override
    public void initModuleApp(Application application) {
        instance = application;
        mContext = application.getApplicationContext();
    }

    @Override
    public void initSdk(Application application) {

    }
}
