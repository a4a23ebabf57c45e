/*
 * Sets up the whole process at startup. The static block installs global refresh header and footer
 * builders before any layout exists. onCreate stores the context and instance, then reflectively
 * runs each module's initModuleApp in array order. It then configures the shared network client
 * with common headers and a token interceptor, and starts ARouter. initSdk is not called from
 * onCreate; it repeats the reflective module loop and then starts crash reporting, Tencent IM with
 * its offline-push state, sharing and JPush.
 */
package com.ixvera.partner;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.network.core.NetSetting;
import com.ixvera.partner.base.app.BaseApp;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.base.utils.CommonConfig;
import com.ixvera.partner.intercept.TokenInterceptor;
import com.ixvera.share.utils.UMShareUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUILogin;

public class AppApplication extends Application {
    /**
     * Module application classes, loaded by name in array order by both initModuleApp and initSdk.
     * Each class must extend BaseApp and have an accessible no-argument constructor. A name that
     * cannot be found or instantiated is printed and skipped, and the loop goes on to the next.
     */
    public static final String[] apps = new String[]{
            "com.ixvera.partner.base.app.BaseApplication",
            "com.ixvera.partner.login.app.LoginApplication",
            "com.ixvera.partner.settings.app.SettingsApplication",
            "com.ixvera.partner.message.app.MessageApplication",
            "com.ixvera.partner.live.app.LiveApplication",
            "com.ixvera.partner.map.app.MapApplication",
    };
    /**
     * Assigned in onCreate, so it is null before the framework creates the application.
     */
    public static AppApplication instance;

    /**
     * Holds the application context rather than an activity context, so keeping it in a static
     * field does not hold any screen alive; initSdk passes it to the share utilities.
     */
    public static Context mContext;
    /**
     * 刷新头和布局
     **/
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Runs once for each new SmartRefreshLayout and applies the same two theme colours to
            // that layout each time.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //设置指定的全局主题颜色,如果同时设置Header和Footer,优先使用Footer的主题色
                layout.setPrimaryColorsId(R.color.color_F5F5F5, R.color.color_333333);//全局设置主题颜色
                return new ClassicsHeader(context);
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //设置指定的全局主题颜色,如果同时设置Header和Footer,优先使用Footer的主题色
                layout.setPrimaryColorsId(R.color.color_F5F5F5, R.color.color_333333);//全局设置主题颜色
                // Each layout gets its own footer instance with a drawable size of 20.
                ClassicsFooter classicsFooter = new ClassicsFooter(context);
                classicsFooter.setDrawableSize(20);
                return classicsFooter;
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before module initialisation, so mContext is already non-null while modules and
        // later SDK setup run.
        mContext = this.getApplicationContext();

        instance = this;
        initModuleApp(this);

        // init is called on the singleton before the headers and interceptor are added to it;
        // TokenInterceptor is registered as a network interceptor.
        NetSetting.getInstance().init(this);
        NetSetting.getInstance().setHeaders(CommonConfig.getHeaders());
        NetSetting.getInstance().addNetworkInterceptor(new TokenInterceptor());

        // ARouter starts only after every module's initModuleApp has returned.
        ARouter.init(this);
    }


    public void initSdk() {
        for (String appName : apps) {
            try {
                // Creates a fresh instance, separate from the one made in initModuleApp, so module
                // state kept in instance fields there is not seen here.
                Class cls = Class.forName(appName);
                BaseApp baseApp = (BaseApp) cls.newInstance();
                baseApp.initSdk(this);


            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }catch (IllegalAccessException  e) {
                e.printStackTrace();
            }catch (InstantiationException  e) {
                e.printStackTrace();
            }
        }
        //腾讯 Bugly 崩溃上报
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        //腾讯云 IM，SDKAppID 为占位值
        TUILogin.init(this, 0, null, new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                super.onConnecting();
                Log.e("api", "onConnecting: onConnecting");
            }

            @Override
            public void onConnectSuccess() {
                super.onConnectSuccess();
                Log.e("api", "onConnectSuccess: onConnectSuccess");
            }

            @Override
            public void onConnectFailed(int code, String error) {
                super.onConnectFailed(code, error);
                Log.e("api", "onConnectFailed: onConnectFailed" +code+"  "+error);
            }

            @Override
            public void onKickedOffline() {
                super.onKickedOffline();

                // Losing the IM session to another login logs the account out locally; the other
                // connection callbacks only log.
                AccountManger.getInstance().logout();
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                Log.e("api", "onUserSigExpired: onUserSigExpired");
            }

            @Override
            public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
                super.onSelfInfoUpdated(info);
                Log.e("api", "onSelfInfoUpdated: onSelfInfoUpdated "+info.toString() );

            }
        });
        //上报应用处于后台
        V2TIMManager.getOfflinePushManager().doBackground(100, new V2TIMCallback() {
            // Both offline-push calls only log their result. doBackground, which passes 100 as the
            // unread count, is issued before doForeground.
            @Override
            public void onError(int code, String desc) {
                Log.e("apis","doBackground err = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                Log.i("apis","doBackground success");
            }
        });
        //上报应用处于前台
        V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.e("apis","doForeground err = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                Log.i("apis","doForeground success");
            }
        });
        // preInit is called before initUm on the same share singleton.
        UMShareUtils.getInstance().preInit(mContext);
        UMShareUtils.getInstance().initUm(mContext);
        //极光推送
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        // Grants JCollectionAuth collection authorisation right after JPush init.
        JCollectionAuth.setAuth(this, true);
}

    /**
     * Called from onCreate with this application; a fresh BaseApp instance is created for each
     * listed class.
     */
    public void initModuleApp(Application application) {
        for (String appName : apps) {
            try {
                Class cls = Class.forName(appName);
                BaseApp baseApp = (BaseApp) cls.newInstance();
                baseApp.initModuleApp(application);

            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }catch (IllegalAccessException  e) {
                e.printStackTrace();
            }catch (InstantiationException  e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTerminate() {
        // 程序终止的时候执行
        super.onTerminate();
        // Releases the ARouter singleton that onCreate initialised.
        ARouter.getInstance().destroy();

    }

}
