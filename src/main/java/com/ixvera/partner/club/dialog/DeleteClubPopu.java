/*
 * Centre popup with two buttons. Back only closes it. Confirm calls the listener set through
 * setOnConfirmListener and then closes the popup.
 */
package com.ixvera.partner.club.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvera.partner.club.R;
import com.ixvera.partner.club.databinding.ItemDeleteClubPopuBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks before a club is closed; confirming tells the listener.
 */
public class DeleteClubPopu extends CenterPopupView {

    private OnConfirmListener listener;

    public DeleteClubPopu(@NonNull Context context) {
        super(context);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        // The popup content comes from this layout, which initPopupContent then binds.
        return R.layout.item_delete_club_popu;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Binds to the view inflated from getImplLayoutId, so the layout must contain tv_back and
        // tv_user.
        ItemDeleteClubPopuBinding binding = ItemDeleteClubPopuBinding.bind(getPopupImplView());
        binding.tvBack.setOnClickListener(v -> dismiss());
        binding.tvUser.setOnClickListener(v -> {
            if (listener != null) {
                // The listener runs before dismiss. With no listener set, confirming only closes
                // the popup.
                listener.confirm();
            }
            dismiss();
        });
    }

    public interface OnConfirmListener {
        void confirm();
    }
}
