/*
 * Shows a non-cancelable progress dialog built in code and keeps it in one static field.
 * showProgress hides any previous dialog first and skips null or finishing activities;
 * hideProgress dismisses the dialog and drops the reference.
 */
package com.ixvera.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 全局的加载框, 同一时刻只有一个
 */
public class ProgressUtil {
    private static Dialog dialog;

    public static void showProgress(Activity activity, String msg) {
        // Runs before the activity check, so a call with a null or finishing activity still clears
        // an old dialog.
        hideProgress();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = DensityUtil.dp2px(20);
        layout.setPadding(padding, padding, padding, padding);
        // Semi-transparent black panel; the window background is made transparent below so only
        // this panel shows.
        layout.setBackgroundColor(0xCC000000);
        layout.addView(new ProgressBar(activity));
        if (!StringUtils.isEmpty(msg)) {
            TextView tv = new TextView(activity);
            tv.setTextColor(Color.WHITE);
            tv.setText(msg);
            layout.addView(tv);
        }
        dialog = new Dialog(activity);
        dialog.setContentView(layout);
        // Back press and outside touches cannot close it; hideProgress has to be called.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    public static void hideProgress() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // the activity's window is already gone
                }
            }
            // Cleared even when dismiss failed or the dialog was already hidden, so the next show
            // starts fresh.
            dialog = null;
        }
    }
}
