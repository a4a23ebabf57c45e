/*
 * An Application subclass that, once created, keeps itself and its application context in static
 * fields for global access.
 */
package com.ixvera.partner.common.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.partner.base.app.BaseApp;

public class CommentApplication extends BaseApp {

    /**
     * Null until onCreate has run; after that it holds the application passed to initModuleApp.
     */
    public static Application instance;
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // super.onCreate runs first, then the static references are filled.
        initModuleApp(this); //初始化module
    }

    /**
     * 保存全局的 Application 和 Context
     *
     * @param application
     */
    @Override
    public void initModuleApp(Application application) {
        instance = application;
        mContext = application.getApplicationContext();
    }

    /**
     * Left empty; no SDK is set up here.
     */
    @Override
    public void initSdk(Application application) {

    }
}
