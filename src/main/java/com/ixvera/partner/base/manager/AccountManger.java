package com.ixvera.partner.base.manager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ixvera.partner.base.app.BaseApplication;
import com.ixvera.partner.base.bean.UserInfo;
import com.ixvera.partner.base.utils.CommonConfig;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;

/**
 * The logged-in account: its token and UserInfo, kept in SharedPreferences so they outlive the
 * process.
 */
public class AccountManger {

    private static final String SP_NAME = "account";
    private static final String KEY_TOKEN = "user_token";
    private static final String KEY_USER_INFO = "user_info";

    private static AccountManger instance;

    private SharedPreferences sp;
    private UserInfo userInfo;

    AccountManger() {
    }

    public static synchronized AccountManger getInstance() {
        if (instance == null) {
            instance = new AccountManger();
        }
        return instance;
    }

    /**
     * The preferences of the running application; the cached UserInfo belongs to them.
     */
    private SharedPreferences sp() {
        SharedPreferences current = BaseApplication.mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        if (current != sp) {
            sp = current;
            userInfo = null;
        }
        return sp;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getUserToken());
    }

    public String getUserToken() {
        return sp().getString(KEY_TOKEN, "");
    }

    public void setUserToken(String token) {
        sp().edit().putString(KEY_TOKEN, token).apply();
    }

    /**
     * The stored user; an empty one when none is stored.
     */
    public UserInfo getUserInfo() {
        SharedPreferences prefs = sp();
        if (userInfo == null) {
            String json = prefs.getString(KEY_USER_INFO, null);
            userInfo = json == null ? new UserInfo() : new Gson().fromJson(json, UserInfo.class);
        }
        return userInfo;
    }

    public void setUserInfo(UserInfo info) {
        sp().edit().putString(KEY_USER_INFO, new Gson().toJson(info)).apply();
        userInfo = info;
    }

    public String getUserId() {
        String id = getUserInfo().id;
        return id == null ? "" : id;
    }

    public void clearUserInfo() {
        sp().edit().remove(KEY_TOKEN).remove(KEY_USER_INFO).apply();
        userInfo = null;
    }

    /**
     * Forgets the account and takes its token out of the request headers.
     */
    public void logout() {
        clearUserInfo();
        CommonConfig.setHeaders();
    }

    /**
     * True when logged in; else opens the login screen and returns false.
     */
    public boolean checkLogin(Activity activity) {
        if (isLogin()) {
            return true;
        }
        ARouter.getInstance().build("/login/login_one").navigation(activity);
        return false;
    }

    /**
     * Logs the user in to Tencent IM.
     */
    public void loginTim() {
        String userID = getUserId();
        TUILogin.login(userID, GenerateTestUserSig.genTestUserSig(userID), new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.e("AccountManger", "IM login failed: " + code + " " + desc);
            }

            @Override
            public void onSuccess() {
                Log.i("AccountManger", "IM login " + userID);
            }
        });
    }
}
