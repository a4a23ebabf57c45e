/*
 * On creation, runs the base setup and then stores the application and its application context in
 * public static fields for later lookup; initSdk does nothing here.
 */
package com.ixvera.partner.club.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.partner.base.app.BaseApp;

public class ClubApplication extends BaseApp {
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


    public static Application instance;
    public static Context mContext;
}
