/*
 * Shows a centered XPopup that collects a six-digit code with PasswordView and hands it to the
 * setClick callback when confirm is pressed. Cancel closes the popup, and a link opens the
 * modify-password screen without closing it. Views and listeners are looked up and bound in
 * onShow.
 */
package com.ixvera.partner.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.widget.PasswordView;
import com.ixvera.partner.base.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PasswordDialog extends CenterPopupView {
    private PasswordView passwordView;
    /**
     * Must be set through setOnBackListener before confirm is pressed with six characters, as it
     * is called without a null check.
     */
    private setClick mClick;
    Context mContext;

    public PasswordDialog(Context context) {
        super(context);
    }

    public void setOnBackListener(setClick listener) {
        this.mClick = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_password_dialog_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onShow() {
        super.onShow();
        TextView tvPassword = this.findViewById(R.id.tv_password);
        TextView tvCancel = this.findViewById(R.id.tv_cancel);
        TextView tvConfirm = this.findViewById(R.id.tv_confirm);
        passwordView = this.findViewById(R.id.et_text);
        // Focus is requested so the code field is active as soon as the popup shows.
        passwordView.setFocusable(true);
        passwordView.setFocusableInTouchMode(true);
        passwordView.requestFocus();
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only exactly six characters are accepted; with five, nothing is sent and the
                // popup stays open. Completing entry alone sends nothing, since no password
                // listener is set here, unlike the four-digit dialogs.
                if (passwordView.getPassword().length() == 6) {
                    mClick.onClickListeners(passwordView.getPassword());
                    dismiss();
                }
            }
        });

        tvPassword.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the modify-password route with ModifyType 2 and isModify 2, leaving this
                // popup open.
                Bundle bundle = new Bundle();
                bundle.putInt("ModifyType", 2);
                bundle.putInt("isModify", 2);
                ARouter.getInstance().build("/settings/modifyPwd").with(bundle).navigation();
            }
        });

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }


    public interface setClick {
        void onClickListeners(String code);
    }
}
