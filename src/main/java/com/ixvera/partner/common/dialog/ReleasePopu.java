/*
 * Shows a centered popup whose three buttons are wired in onCreate. tvConfirm closes the popup.
 * tvModel and tvOpen forward to the model and open methods of OnReleaseClickListener and leave the
 * popup open. The listener must be set before either of those two is tapped, because both handlers
 * call it directly.
 */
package com.ixvera.partner.common.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.partner.common.R;
import com.ixvera.partner.common.databinding.ItemReleaseBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class ReleasePopu extends CenterPopupView {

    private final Context context;
    private OnReleaseClickListener onReleaseClickListener;
    private ItemReleaseBinding bind;

    public void setOnReleaseClickListener(OnReleaseClickListener onReleaseClickListener) {
        this.onReleaseClickListener = onReleaseClickListener;
    }

    public ReleasePopu(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_release;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding happens in onCreate, once getPopupImplView holds the inflated item_release
        // layout.
        bind = ItemReleaseBinding.bind(getPopupImplView());
        bind.tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the only button here that closes the popup.
                dismiss();
            }
        });

        bind.tvModel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not dismiss; the popup stays on screen after the callback.
                onReleaseClickListener.model();
            }
        });

        bind.tvOpen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onReleaseClickListener.open();
            }
        });

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public interface OnReleaseClickListener {
        void model();

        void open();
    }
}
