/*
 * Adjusts an activity's status bar: transparent with content drawn beneath it, dark or light
 * icons, and its height in pixels.
 */
package com.ixvera.base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /**
     * @param translucent 内容延伸到透明的状态栏下
     * @param darkFont    状态栏文字和图标用深色
     */
    public static void translucentStatusBar(Activity activity, boolean translucent, boolean darkFont) {
        Window window = activity.getWindow();
        // Clears the legacy translucent flag and lets the window draw bar backgrounds, which
        // setStatusBarColor requires.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The whole visibility mask is replaced, so flags set earlier elsewhere are dropped; with
        // translucent false only the light-bar bit can remain.
        int flags = View.SYSTEM_UI_FLAG_VISIBLE;
        if (translucent) {
            flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The light status bar flag exists from Android 6.0, so dark icons are skipped on older
        // versions.
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Reads the current mask and toggles only the light-bar bit, leaving the other flags as
        // they are.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Activity activity) {
        // Looks up the framework dimen status_bar_height by name; an id of 0 means it is absent
        // and the height is 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
