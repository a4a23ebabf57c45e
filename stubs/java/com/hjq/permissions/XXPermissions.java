// Stand-in for XXPermissions (com.hjq.permissions), not served here. Checks go to
// ContextCompat.checkSelfPermission; a request for the missing ones goes through the activity's
// ActivityResultRegistry (RequestMultiplePermissions, i.e. ActivityCompat.requestPermissions), and
// its answer comes back to the callback: onGranted(granted, all) and/or onDenied(denied, never),
// never meaning Android would not show a rationale for one of them. Under Robolectric a test answers
// the request with shadowOf(activity).getLastRequestedPermission() and
// activity.onRequestPermissionsResult(...), after granting with shadowOf(application).grantPermissions.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger sRequests = new AtomicInteger();
    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (!isGranted(mContext, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty() || !(mContext instanceof ComponentActivity)) {
            answer(callback, false);
            return;
        }
        ComponentActivity activity = (ComponentActivity) mContext;
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "XXPermissions#" + sRequests.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    answer(callback, true);
                });
        // Every missing permission goes through this runtime request, MANAGE_EXTERNAL_STORAGE
        // included, while the library handles that one by opening its special settings page; a
        // runtime request never grants it, so it ends up denied here.
        launcher[0].launch(missing.toArray(new String[0]));
    }

    private void answer(OnPermissionCallback callback, boolean asked) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : mPermissions) {
            if (isGranted(mContext, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                never |= asked && mContext instanceof Activity
                        && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, permission);
            }
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens the app's page in the system settings, where the user grants by hand. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // The permissions argument is ignored and this always opens the app's details page,
        // whereas the library picks the settings page that fits the given permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
