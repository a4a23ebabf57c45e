/*
 * Application class for this module. After the base setup runs, it stores the application and its
 * context in static fields for code that has no context of its own.
 */
package com.ixvera.partner.release.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.partner.base.app.BaseApp;

public class ReleaseApplication extends BaseApp {
    public static Application instance;
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, so the base setup has finished before the static fields are
        // filled.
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
