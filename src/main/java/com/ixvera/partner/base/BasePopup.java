package com.ixvera.partner.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog holding the view inflated from getLayoutId. Gravity 1 shows it at the bottom across the
 * full width, any other value centred.
 */
public abstract class BasePopup extends Dialog {

    protected Activity mActivity;
    protected View view;

    public BasePopup(Activity activity, int gravity) {
        super(activity);
        mActivity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        setContentView(view);
        if (gravity == 1) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();
}
