/*
 * Module application that, during `onCreate`, stores itself and its application context in static
 * fields for global access; its `initSdk` does nothing.
 */
package com.ixvera.partner.activity.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.partner.base.app.BaseApp;

public class ActivityApplication extends BaseApp {
      public  static Application instance;
      public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();

       ///初始化
        initModuleApp(this);
    }


    @Override
    public void initModuleApp(Application application) {
        // These statics are assigned only here, so they are null until `onCreate` has run.
        instance=application;
        mContext=application.getApplicationContext();
    }

    @Override
    public void initSdk(Application application) {
    }
}
