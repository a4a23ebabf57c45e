/*
 * Shows a centered XPopup that asks for a four-digit code and passes it to the setClick callback.
 * The code is sent either when entry completes or when confirm is tapped. The popup also links to
 * the modify-password screen and forwards a manual-appeal tap to the callback. All views and
 * listeners are looked up and bound in onShow rather than onCreate.
 */
package com.ixvera.partner.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.widget.PasswordModelView;
import com.ixvera.partner.base.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ModelPassDialog extends CenterPopupView {
    private PasswordModelView passwordView;

    /**
     * Must be set through setOnBackListener before the user completes entry, confirms, or taps
     * appeal, because those handlers call it without a null check.
     */
    private setClick mClick;
    private String password;
    private int step = 1;
    Context mContext;

    public ModelPassDialog(Context context) {
        super(context);
    }

    public void setOnBackListener(setClick listener) {
        this.mClick = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pass_dialog_layout;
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
        LinearLayout ll_manualAppeal = this.findViewById(R.id.ll_manual_appeal);
        ImageView imuClose = this.findViewById(R.id.iv_close);
        imuClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Focus is requested so the code field is active as soon as the popup shows.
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
                // Auto-submits at exactly four characters but leaves the popup open, whereas
                // confirm also dismisses it.
                if (passwordView.getPassword().length() == 4) {
                    mClick.onClickListeners(passwordView.getPassword());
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
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With fewer than four characters, confirm does nothing and the popup stays up.
                if (passwordView.getPassword().length() == 4) {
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

        ll_manualAppeal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appeal only notifies the callback and does not dismiss; closing the popup is
                // left to the callback.
                mClick.manualAppeal();
            }
        });

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }


    public interface setClick {
        void onClickListeners(String code);

        void manualAppeal();
    }
}
