/*
 * Boolean-only wrapper over SPUtils, so its flags live in the same preferences file; each
 * getInstance call returns a new object holding the application context.
 */
package com.ixvera.base.updater;

import android.content.Context;

import com.ixvera.base.utils.SPUtils;

/**
 * 启动页/引导页的开关, 存在 SPUtils 的同一个文件里
 */
public class SpUtils {
    private final Context context;

    private SpUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static SpUtils getInstance(Context context) {
        return new SpUtils(context);
    }

    public void putBoolean(String key, boolean value) {
        SPUtils.getInstance().put(context, key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        // The cast unboxes the result; a key stored with another type makes SharedPreferences
        // throw ClassCastException.
        return (boolean) SPUtils.getInstance().get(context, key, defValue);
    }
}
