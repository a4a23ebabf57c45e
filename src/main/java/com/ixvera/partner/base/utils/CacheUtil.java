package com.ixvera.partner.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixvera.partner.base.app.BaseApplication;

/**
 * Whether the user agreed to the user agreement and privacy policy: -1 until saved.
 */
public class CacheUtil {

    private static final String KEY_USER_STATUS = "user_status";

    private final SharedPreferences sp = BaseApplication.mContext.getSharedPreferences("cache", Context.MODE_PRIVATE);

    public void saveUserStatus(int status) {
        sp.edit().putInt(KEY_USER_STATUS, status).apply();
    }

    public int getUserStatus() {
        return sp.getInt(KEY_USER_STATUS, -1);
    }
}
