/*
 * Shows an agreement dialog that must be answered before the app can be used. The user has to tick
 * the agreement row before "agree" runs the callback and closes the dialog. Cancel, or the back
 * key, exits the app through AppManager. The two protocol labels each fetch a document from the
 * server by column id and open it in WebViewActivity, with its name as the title and its content
 * as the link.
 */
package com.ixvera.partner.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.R;
import com.ixvera.partner.base.RequestApi;
import com.ixvera.partner.base.WebViewActivity;
import com.ixvera.partner.base.bean.TreatyBean;
import com.ixvera.partner.base.http.MyBaseResponse;

public class UserTreatyDialog extends AlertDialog {
    /**
     * Used for toasts, the network request, starting WebViewActivity and exiting the app.
     */
    Activity mActivity;
    private setOnClick onclick;
    /**
     * Agreement checkbox state. It starts false for each new dialog and is toggled by tapping the
     * whole agreement row.
     */
    private boolean isCheck;

    public interface setOnClick {
        void onClick();
    }

    public UserTreatyDialog(Activity activity, setOnClick onclick) {
        super(activity, R.style.dialog_custom);
        mActivity = activity;
        this.onclick = onclick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_usertreaty);
        TextView registrationProtocol = findViewById(R.id.tv_registration_protocol);
        TextView privacyProtocol = findViewById(R.id.tv_rivacy_protocol);
        TextView agree = findViewById(R.id.tv_garee);
        TextView cancel = findViewById(R.id.tv_cancel);
        LinearLayout llCheckAgreement = findViewById(R.id.ll_check_agreement);

        ImageView ivCheck = findViewById(R.id.iv_agree_check);
        llCheckAgreement.setOnClickListener(v -> {
            isCheck = !isCheck;
            // The icon follows the flag so that what is drawn always matches what "agree" checks.
            ivCheck.setImageResource(isCheck ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselect_gray);
        });

        // Each view is null-checked, so a layout without one of these ids still builds the dialog.
        if (registrationProtocol != null) {
            registrationProtocol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Registration asks the server with column_id 1 and privacy with column_id 2.
                    getConfig(1);
                }
            });
        }
        if (privacyProtocol != null) {
            privacyProtocol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getConfig(2);
                }
            });
        }
        if (agree != null) {
            agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Agree without the tick only shows a toast. With the tick, the callback runs
                    // before the dialog is dismissed.
                    if (isCheck) {
                        if (onclick != null) {
                            onclick.onClick();
                        }
                        dismiss();
                    } else {
                        ToastUtils.showCustom(mActivity, "请阅读并同意协议");
                    }
                }
            });
        }

        // Cancel exits the whole app, not just the dialog.
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //关闭activity
                    AppManager.getAppManager().AppExit(mActivity, true);
                    dismiss();
                }
            });
        }


        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clears the alt-focusable IME flag so this dialog window can show the soft keyboard for a
        // view that needs it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(false);//点击外部 不可消除
        // With cancelling disabled, outside taps and back do not close the dialog, so the key
        // listener below handles back on its own.
        setCancelable(false);//不可用返回键取消

        // Back behaves like cancel and exits the app. Returning true consumes the key, and any
        // other key returns false and gets default handling.
        setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                //  关闭activity
                AppManager.getAppManager().AppExit(mActivity, true);
                dismiss();
                return true;
            }
            return false;
        });
    }

    /**
     * Sends column_id to the server and, on a reply with non-null data, opens the returned
     * document. A failure is ignored, so the tapped label does nothing visible.
     */
    private void getConfig(int column_id) {
        ProRequest.get(mActivity)
                .setUrl(RequestApi.getUrl("/api/m5234/641568f1b6f87"))
                .addParam("column_id", column_id)
                .build()
                .postAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TreatyBean> data) {
                        if (data != null && data.data != null) {
                            openWebActivity(data.data.getName(), data.data.getContent());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    @Override
    public void show() {
        super.show();
    }


    public void close(View view) {
        dismiss();
    }

    /**
     * Puts the title and link into the intent extras under the keys "title" and "link" for
     * WebViewActivity.
     */
    public void openWebActivity(String title, String link) {
        Intent intent = new Intent(mActivity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("link", link);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }
}
