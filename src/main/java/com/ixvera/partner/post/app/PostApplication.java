/*
 * Application for the post module: after the base onCreate, initModuleApp stores the application
 * and its application context in static fields that other code can read; initSdk does nothing.
 */
package com.ixvera.partner.post.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.partner.base.app.BaseApp;

public class PostApplication extends BaseApp {

    public static Application instance;
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        initModuleApp(this);

    }

    @Override
    public void initModuleApp(Application application) {
        // Both statics stay null until onCreate has run and reached this call.
        instance = application;
        mContext=application.getApplicationContext();
    }

    @Override
    public void initSdk(Application application) {

    }

}
