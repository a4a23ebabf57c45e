/*
 * Shows a centered XPopup for setting a four-digit code by typing it twice. The first complete
 * entry is stored in password, the field is cleared, and step moves to 2. A matching second entry
 * goes to the setClick callback and dismisses the popup; a mismatch shows a toast and restarts at
 * step 1. Confirm bypasses the comparison and sends whatever four characters are in the field.
 * Views and listeners are bound in onShow.
 */
package com.ixvera.partner.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.PasswordModelView;
import com.ixvera.partner.base.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ModelPasswordDialog extends CenterPopupView {
    private PasswordModelView passwordView;

    /**
     * Must be set through setOnBackListener before entry can be submitted, since it is called
     * without a null check.
     */
    private setClick mClick;
    /**
     * Holds the first entry between the two steps and is reset to empty on a mismatch.
     */
    private String password;
    /**
     * 1 while the first entry is awaited and 2 while the confirmation is awaited. It is a field
     * that onShow does not reset, so its value carries across showings.
     */
    private int step = 1;
    Context mContext;

    public ModelPasswordDialog(Context context) {
        super(context);
        // Kept for the mismatch toast.
        mContext = context;
    }

    public void setOnBackListener(setClick listener) {
        this.mClick = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_password_dialog_layout;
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
        //标题
        TextView tvTitle = this.findViewById(R.id.tv_title);
        ImageView imuClose = this.findViewById(R.id.iv_close);
        imuClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        passwordView = this.findViewById(R.id.et_text);
        passwordView.setFocusable(true);
        passwordView.setFocusableInTouchMode(true);
        passwordView.requestFocus();

        passwordView.setPasswordListener(new PasswordModelView.PasswordListener() {

            @Override
            public void passwordChange(String password) {

            }

            @Override
            public void passwordComplete() {
                if(passwordView.getPassword().length() == 4){
                    // Example: typing 1234 stores it, clears the field and asks again. Typing 1234
                    // again matches and submits; typing 5678 instead shows the toast and returns
                    // to step 1 with an empty stored value.
                    if (step == 1) {
                        tvTitle.setText("再次确认密码");
                        password = passwordView.getPassword();
                        passwordView.clearPassword();
                        step = 2;
                    } else if (step == 2) {
                        if (passwordView.getPassword().equals(password)) {
                            mClick.onClickListeners(passwordView.getPassword());
                            dismiss();
                        } else {
                            ToastUtils.show(mContext,"两次密码不一致,请重新设置");
                            tvTitle.setText("设置密码");
                            password = passwordView.getPassword();
                            passwordView.clearPassword();
                            password = "";
                            step = 1;
                        }
                    }
                }
            }

            @Override
            public void passwordClear() {

            }

            @Override
            public void keyEnterPress(String password, boolean isClear) {

            }
        });
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Confirm sends the current four characters without comparing them to the first entry, so
        // pressing it at step 1 submits a single entry.
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(passwordView.getPassword().length() == 4){
                    mClick.onClickListeners(passwordView.getPassword());
                    dismiss();
                }
            }
        });

        tvPassword.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the modify-password route with ModifyType 2 and isModify 2. The popup
                // stays open.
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
