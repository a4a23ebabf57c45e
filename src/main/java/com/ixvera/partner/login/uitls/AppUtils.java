/*
 * Converts between dp and pixels using the display density, and reads the default display's width
 * and height in pixels.
 */
package com.ixvera.partner.login.uitls;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AppUtils
{
	
	/**
	 * dp2px(将dp转换成pixel)
	 **/
	public static int dp2px(Context context, float dpVal)
	{
		try {
			float density = context.getResources().getDisplayMetrics().density;
			// Adding 0.5 before the int cast rounds: 10dp at density 2.75 gives 27.5 + 0.5 = 28.0,
			// so 28px.
			return (int) (dpVal * density + 0.5f);
		} catch (Exception e) {
			// If reading the density throws, for example for a null context, the value is returned
			// truncated as if density were 1.
			return (int) dpVal;
		}

	}

	/**
	 * 将px值转换为dp值，保证尺寸大小不变
	 */
	public static int px2dp(Context context, float pxValue)
	{
		try {
			float scale = context.getResources().getDisplayMetrics().density;
			// Same rounding in reverse: 28px at density 2.75 is about 10.18, plus 0.5 gives 10.68,
			// so 10dp.
			return (int) (pxValue / scale + 0.5f);
		} catch (Exception e) {
			return (int) pxValue;
		}
	}

	/**
	 * 获取手机宽度
	 * @param activity Context
	 */
	public static int getPhoneWidthPixels(Context activity)
	{
		WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		if (wm != null){
			wm.getDefaultDisplay().getMetrics(metrics);
		}
		// With no WindowManager the metrics stay unfilled and 0 is returned; the height method
		// behaves the same way.
		return metrics.widthPixels;
	}

	/**
	 * 获取手机高度
	 *
	 * @param activity Context
	 */
	public static int getPhoneHeightPixels(Context activity)
	{
		WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		if (wm != null){
			wm.getDefaultDisplay().getMetrics(metrics);
		}
		return metrics.heightPixels;
	}


}
