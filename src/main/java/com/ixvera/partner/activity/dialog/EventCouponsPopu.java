/*
 * A centered popup that shows an optional title and two buttons. Each button first calls the
 * matching method on the optional OnUserCoupListener and then dismisses the popup. The listener is
 * kept in a field and read only at click time, so it can be set before or after the popup is
 * shown.
 */
package com.ixvera.partner.activity.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.partner.activity.R;
import com.lxj.xpopup.core.CenterPopupView;

public class EventCouponsPopu extends CenterPopupView {
    private final Context context;
    private final String title;
    private OnUserCoupListener onUserCoupListener;

    public void setOnUserCoupListener(OnUserCoupListener onUserCoupListener) {
        this.onUserCoupListener = onUserCoupListener;
    }

    public EventCouponsPopu(@NonNull Context context, String title) {
        super(context);
        this.context = context;
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_event_coupons_popu;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvTitle = findViewById(R.id.tv_title);
        // When StringUtils.isEmpty reports the title empty, tv_title keeps the text given by the
        // layout.
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        findViewById(R.id.tv_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener set, the click still dismisses the popup but reports nothing.
                if (onUserCoupListener != null) {
                    onUserCoupListener.back();
                }
                dismiss();
            }
        });

        findViewById(R.id.tv_user).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onUserCoupListener != null) {
                    onUserCoupListener.user();
                }
                dismiss();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    /**
     * back() is called for tv_back and user() for tv_user, each just before the popup closes.
     */
    public interface OnUserCoupListener {
        void back();
        void user();
    }
}
