// Stand-in for Umeng one-key login's UMVerifyHelper (com.umeng.umverify), a carrier sign-in service:
// no carrier service here, so getLoginToken answers onTokenFailed (code 600011) on the main thread
// and the app falls back to its own login screens. No auth page is shown.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class UMVerifyHelper {
    private static final UMVerifyHelper INSTANCE = new UMVerifyHelper();
    private UMTokenResultListener listener;

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        INSTANCE.listener = listener;
        return INSTANCE;
    }

    public void setLoggerEnable(boolean enable) {
    }

    public void setAuthSDKInfo(String info) {
    }

    public void getLoginToken(Context context, int timeout) {
        UMTokenResultListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    l.onTokenFailed("{\"code\":\"600011\",\"msg\":\"获取token失败：无运营商认证服务\"}"));
        }
    }

    public String getVerifyId(Context context) {
        return "";
    }

    public void quitLoginPage() {
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }
}
