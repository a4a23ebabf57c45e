/*
 * A bottom popup with three buttons. Join reports type 1 and un-join reports type 2 through
 * OnJoinListener, and each then dismisses the popup. Cancel only dismisses and reports nothing.
 */
package com.ixvera.partner.activity.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.partner.activity.R;
import com.lxj.xpopup.core.BottomPopupView;

public class JoinPopu extends BottomPopupView {
    private final Context context;
    private OnJoinListener onJoinListener;

    public void setOnJoinListener(OnJoinListener onJoinListener) {
        this.onJoinListener = onJoinListener;
    }

    public JoinPopu(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_join_popu;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_join).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onJoinListener != null) {
                    // The numeric type is the only way the listener can tell the two choices
                    // apart: 1 for tv_join and 2 for tv_un_join.
                    onJoinListener.join(1);
                }
                // The popup closes whether or not a listener was set.
                dismiss();
            }
        });
        findViewById(R.id.tv_un_join).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onJoinListener != null) {
                    onJoinListener.join(2);
                }
                dismiss();
            }
        });

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    public interface OnJoinListener {
        void join(int type);
    }
}
