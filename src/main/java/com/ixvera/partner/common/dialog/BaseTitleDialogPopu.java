/*
 * Shows a centered popup with an optional title, a message and two buttons, with texts from the
 * constructor. initPopupContent binds the layout and hides the title view when the title is empty.
 * The left button only dismisses. The right button notifies the optional OnBaseClickListener and
 * then dismisses.
 */
package com.ixvera.partner.common.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.databinding.ItemBaseTitleDialogPopuBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class BaseTitleDialogPopu extends CenterPopupView {

    private final Context context;
    private final String title;
    private final String content;
    private final String left;
    private final String right;
    private ItemBaseTitleDialogPopuBinding binding;
    /**
     * Read at click time, so it may be set before or after the popup is shown.
     */
    private OnBaseClickListener onBaseClickListener;

    public void setOnBaseClickListener(OnBaseClickListener onBaseClickListener) {
        this.onBaseClickListener = onBaseClickListener;
    }

    public BaseTitleDialogPopu(@NonNull Context context, String title, String content, String left, String right) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.left = left;
        this.right = right;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_base_title_dialog_popu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = ItemBaseTitleDialogPopuBinding.bind(getPopupImplView());
        // INVISIBLE rather than GONE keeps the space the title takes, so the other views are laid
        // out as if the title were present.
        if (StringUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.INVISIBLE);
        }
        // setText still runs for an empty title; the text is just not seen.
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.tvUser.setText(right);
        binding.tvBack.setText(left);
        binding.tvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels without notifying the listener.
                dismiss();
            }
        });
        binding.tvUser.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; the popup closes either way.
                if (onBaseClickListener != null) {
                    onBaseClickListener.baseClick();
                }
                dismiss();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public interface OnBaseClickListener {
        void baseClick();
    }
}
