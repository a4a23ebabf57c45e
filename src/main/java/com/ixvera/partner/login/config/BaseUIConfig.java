package com.ixvera.partner.login.config;

import android.app.Activity;
import android.content.Context;

import com.umeng.umverify.UMVerifyHelper;

/**
 * Sets up the one-key login page of the verify SDK; init gives the page of a UI_TYPE.
 */
public abstract class BaseUIConfig implements AuthPageConfig {

    protected Activity mActivity;
    protected Context mContext;
    protected UMVerifyHelper mAuthHelper;

    public BaseUIConfig(Activity activity, UMVerifyHelper authHelper) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    public static AuthPageConfig init(Constant.UI_TYPE type, Activity activity, UMVerifyHelper authHelper) {
        switch (type) {
            case CUSTOM_XML:
            default:
                return new CustomXmlConfig(activity, authHelper);
        }
    }

    /**
     * Takes the custom views off the SDK's page.
     */
    @Override
    public void release() {
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
    }

    @Override
    public void onResume() {
    }
}
