/*
 * Wraps the Umeng SDK calls in order: preInit before privacy consent, initUm for full start-up
 * with the WeChat credentials from WXHelper, then authWx for WeChat sign-in with profile fetch.
 * Holds no state behind its single shared instance.
 */
package com.ixvera.share.utils;

import android.app.Activity;
import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 友盟: 初始化, 微信授权登录
 */
public class UMShareUtils {
    public static final String UM_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String UM_CHANNEL = "umeng";
    private static final UMShareUtils INSTANCE = new UMShareUtils();

    public static UMShareUtils getInstance() {
        return INSTANCE;
    }

    /** 同意隐私政策前也可调用, 不采集信息 */
    public void preInit(Context context) {
        UMConfigure.preInit(context, UM_APP_KEY, UM_CHANNEL);
    }

    public void initUm(Context context) {
        // Registers the WeChat app id and secret so the WEIXIN platform used by authWx is
        // configured.
        UMConfigure.init(context, UM_APP_KEY, UM_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin(WXHelper.WX_APP_ID, WXHelper.WX_APP_SECRET);
    }

    /** 微信授权并取用户资料(openid, unionid, name...), 结果回调 listener */
    public void authWx(Activity activity, UMAuthListener listener) {
        // The outcome comes back only through listener; this method returns nothing.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, listener);
    }
}
