/*
 * Centred popup that reuses a shared dialog layout, replacing its title, message and two button
 * labels. tvBack calls share and tvUser calls groupChat on the listener, and each button then
 * closes the popup.
 */
package com.ixvera.partner.activity.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvera.partner.common.R;
import com.ixvera.partner.common.databinding.ItemBaseTitleDialogPopuBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Shown after signing up for an activity: share it, or go to its group chat.
 */
public class JoinedSuccessfullyPopu extends CenterPopupView {

    private OnJoinedClickListener listener;

    public JoinedSuccessfullyPopu(@NonNull Context context) {
        super(context);
    }

    /**
     * Takes this popup's own listener type, so it adds an overload and leaves View's click
     * listener alone. The listener is read at click time, so it may be set after the popup is
     * shown.
     */
    public void setOnClickListener(OnJoinedClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_base_title_dialog_popu;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Binds the view inflated from getImplLayoutId and replaces the shared layout's labels
        // with this popup's text.
        ItemBaseTitleDialogPopuBinding binding = ItemBaseTitleDialogPopuBinding.bind(getPopupImplView());
        binding.tvTitle.setText("报名成功");
        binding.tvContent.setText("快去分享给好友，或进入活动群聊吧");
        binding.tvBack.setText("分享");
        binding.tvUser.setText("进入群聊");
        binding.tvBack.setOnClickListener(v -> {
            if (listener != null) {
                listener.share();
            }
            // Dismisses whether or not a listener is set; the tvUser button below does the same.
            dismiss();
        });
        binding.tvUser.setOnClickListener(v -> {
            if (listener != null) {
                listener.groupChat();
            }
            dismiss();
        });
    }

    public interface OnJoinedClickListener {
        void share();

        void groupChat();
    }
}
