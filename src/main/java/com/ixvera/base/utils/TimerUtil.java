/*
 * Disables a TextView and counts down 60 seconds on it, then restores its original text and
 * enables it again.
 */
package com.ixvera.base.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的 60 秒倒计时, 倒计时中不可点击
 */
public class TimerUtil {
    private final TextView textView;
    private final CharSequence text;

    public TimerUtil(TextView textView) {
        this.textView = textView;
        // Captures the label at construction, so onFinish restores that text and not any later
        // change.
        this.text = textView.getText();
    }

    public void timers() {
        textView.setEnabled(false);
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds, e.g. 59400 ms left gives (59400 +
                // 999) / 1000 = 60, shown as "60s".
                textView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(text);
            }
        }.start();
    }
}
