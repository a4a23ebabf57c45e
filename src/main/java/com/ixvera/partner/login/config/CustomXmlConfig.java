/*
 * Sets up a one-tap auth page with a custom full-screen layout on the verify helper.
 * configAuthPage first clears earlier layout and view registrations, then registers the custom
 * layout with handlers for its back and switch buttons. It then applies the page style: two
 * agreement links, hidden navigation bar, logo and slogan, status bar and webview colors, and the
 * screen orientation chosen at the start of the method. The helper, activity and context it uses
 * are inherited from the base class.
 */
package com.ixvera.partner.login.config;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.ixvera.partner.login.LoginActivity;
import com.ixvera.partner.login.R;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class CustomXmlConfig extends BaseUIConfig {

    /**
     * Hands the activity and helper straight to the base class and sets nothing else here.
     */
    public CustomXmlConfig(Activity activity, UMVerifyHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public void configAuthPage() {
        // Both removals run before anything is added, clearing registrations left by an earlier
        // call to this method.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT; //竖屏，随传感器方向
        // Only API level 26 (Android 8.0) takes this branch; every other version keeps sensor
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND; //与下层界面方向一致
        }
        // The custom layout's views can be looked up only once onViewCreated fires, so both button
        // listeners are attached inside that callback.
        mAuthHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //点击事后进行的自定义操作
                                //返回按钮销毁授权页
                                mAuthHelper.quitLoginPage();
                            }
                        });
                        // Shows a toast, starts LoginActivity for a result, and then closes the
                        // auth page.
                        findViewById(R.id.tv_switch).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //点击事后进行的自定义操作
                                Toast.makeText(mContext, "切换到其他登录方式", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                // Request code 1002 lets the host activity's onActivityResult tell
                                // this return apart from its other results.
                                mActivity.startActivityForResult(intent, 1002);
                                // The auth page is closed only after LoginActivity has been
                                // started.
                                mAuthHelper.quitLoginPage();
                            }
                        });
                    }
                }).build()
        );
        // 自定义授权页样式
        mAuthHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setAppPrivacyOne("《用户注册协议》", "https://app.partner.example/index/index/service")
                .setAppPrivacyTwo("《隐私政策》", "https://app.partner.example/index/index/privacy_policy")
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#9FCC34"))
                .setNavHidden(true)//隐藏导航
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setStatusBarHidden(false)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setLightColor(true)
                .setStatusBarColor(Color.WHITE)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                .setWebNavTextSizeDp(20)
                .setNumberSizeDp(24)
                .setNumberColor(Color.WHITE)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("mytel_app_launcher")
                .setLogBtnBackgroundPath("login_btn_bg")
                //用来设置webview界面状态栏的颜色
                .setWebViewStatusBarColor(Color.WHITE)
                //用来设置webview界面导航栏的颜色
                .setWebNavColor(Color.WHITE)
                //用来设置webview界面导航栏中间文字的颜色
                .setWebNavTextColor(Color.BLACK)
                .setScreenOrientation(screenOrientation)
                .create());
    }

}
