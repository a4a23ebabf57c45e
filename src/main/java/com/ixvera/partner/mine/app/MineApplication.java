/*
 * Module application that, after the base onCreate runs, stores itself and its application context
 * in public static fields; both stay null until then, and initSdk does nothing here.
 */
package com.ixvera.partner.mine.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.partner.base.app.BaseApp;

public class MineApplication extends BaseApp {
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
    public void initSdk(Application application){

    }



}
