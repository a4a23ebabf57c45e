// Stand-in for Umeng common's UMUtils (com.umeng.commonsdk.utils; served, but its classes fail the
// JVM's bytecode check under Robolectric): the app key given to UMConfigure, else the manifest's
// UMENG_APPKEY meta-data.
package com.umeng.commonsdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.umeng.commonsdk.UMConfigure;

public class UMUtils {
    public static String getAppkey(Context context) {
        if (UMConfigure.sAppkey != null) {
            return UMConfigure.sAppkey;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("UMENG_APPKEY");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
