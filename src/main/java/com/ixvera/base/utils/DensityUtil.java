/*
 * Converts between dp and px and reads the screen size in pixels.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtil {

    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest integer, e.g. 10 dp
        // at density 2.75 is 27.5 + 0.5, giving 28 px; system resources need no Context.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
