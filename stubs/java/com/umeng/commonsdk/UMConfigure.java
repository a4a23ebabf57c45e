// Stand-in for Umeng common's UMConfigure (com.umeng.commonsdk; served, but its classes fail the
// JVM's bytecode check under Robolectric, "Expecting a stackmap frame"). No statistics service here:
// it keeps the app key for UMUtils.getAppkey.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static String sAppkey;

    public static void preInit(Context context, String appkey, String channel) {
        sAppkey = appkey;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        sAppkey = appkey;
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
