/*
 * Shows a centered popup with a title, a message and a single button, with all texts set from the
 * constructor. initPopupContent binds the layout and wires tvUser to call the optional
 * OnBaseClickListener and then close the popup. No other view gets a click action here.
 */
package com.ixvera.partner.common.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.partner.common.R;
import com.ixvera.partner.common.databinding.ItemBaseOneDialogPopuBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class BaseOneDialogPopu extends CenterPopupView {

    private final Context context;
    private final String title;
    private final String content;
    private final String right;
    private ItemBaseOneDialogPopuBinding binding;
    /**
     * It is read when the button is tapped, so setting it after the popup is shown still takes
     * effect.
     */
    private OnBaseClickListener onBaseClickListener;

    public void setOnBaseClickListener(OnBaseClickListener onBaseClickListener) {
        this.onBaseClickListener = onBaseClickListener;
    }

    public BaseOneDialogPopu(@NonNull Context context, String title, String content, String right) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.right = right;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_base_one_dialog_popu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = ItemBaseOneDialogPopuBinding.bind(getPopupImplView());
        // title, content and right fill tvTitle, tvContent and tvUser, in that order.
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.tvUser.setText(right);
        binding.tvUser.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens whether or not a listener is set.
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
