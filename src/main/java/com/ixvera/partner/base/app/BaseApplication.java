/*
 * Stores the running Application and its application context in static fields during onCreate, so
 * other code can reach them. The SDK hook is left empty and is not called here.
 */
package com.ixvera.partner.base.app;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends BaseApp {

    public static Application instance;
    /**
     * Application全局的上下文
     */
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both static fields stay null until this line runs.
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
