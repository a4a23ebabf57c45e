/*
 * Sets up the login module's application object. onCreate runs the base setup, then stores the
 * application and its application context in public static fields. initSdk passes the application
 * to the share utility's initializer.
 */
package com.ixvera.partner.login.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.partner.base.app.BaseApp;
import com.ixvera.share.utils.UMShareUtils;

public class LoginApplication extends BaseApp {

    public static Application instance;
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        initModuleApp(this);
    }


    @Override
    public void initModuleApp(Application application) {
        instance=application;
        mContext=application.getApplicationContext();
    }

    @Override
    public void initSdk(Application application) {
        //友盟初始化
        UMShareUtils.getInstance().initUm(application);
    }
}
