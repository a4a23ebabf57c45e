/*
 * Reports whether the user allows this app's notifications, and sends the user to the system
 * screen where they can be switched on.
 */
package com.ixvera.partner.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public class NotificationsUtils {

    public static boolean isNotifyPermissionOpen(Context context) {
        // Reflects the app-level notification switch that the user controls in system settings.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the system's notification settings of this app.
     */
    public static void requestNotify(Activity activity) {
        // Naming this package in EXTRA_APP_PACKAGE opens this app's own notification page rather
        // than a general list.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }
}
