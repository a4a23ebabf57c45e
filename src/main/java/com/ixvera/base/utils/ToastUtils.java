/*
 * Shows short toasts at the system's default position, centred, or near the bottom. All three
 * public calls go through one private show, which does nothing for a null context or a null or
 * empty message.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    public static void show(Context context, String msg) {
        show(context, msg, -1);
    }

    /** 居中显示 */
    public static void showCustom(Context context, String msg) {
        show(context, msg, Gravity.CENTER);
    }

    public static void showBottom(Context context, String msg) {
        show(context, msg, Gravity.BOTTOM);
    }

    /**
     * A gravity of -1 leaves the toast where the system puts it. The application context is passed
     * instead of the caller's. Only the bottom position gets a y offset, of DensityUtil.dp2px(80).
     */
    private static void show(Context context, String msg, int gravity) {
        if (context == null || msg == null || msg.isEmpty()) {
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        if (gravity != -1) {
            toast.setGravity(gravity, 0, gravity == Gravity.BOTTOM ? DensityUtil.dp2px(80) : 0);
        }
        toast.show();
    }
}
