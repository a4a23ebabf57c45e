/*
 * Looks up the app's version code, and debounces clicks through one static timestamp that every
 * caller shares.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class CommonUtil {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 stands for a package that could not be found.
            return 0;
        }
    }

    /** 距上次点击不足 1 秒时为 true */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_CLICK_DELAY_TIME;
        // Only accepted clicks move lastClickTime, so taps at 0, 400 and 1100 ms give false, true,
        // false.
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }
}
