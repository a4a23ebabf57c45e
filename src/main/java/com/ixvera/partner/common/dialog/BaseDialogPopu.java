/*
 * Shows a centered popup with a message and two buttons, all of whose texts come from the
 * constructor. initPopupContent binds the layout and wires the buttons. The left button only
 * dismisses. The right button first calls the optional OnBaseClickListener and then dismisses.
 */
package com.ixvera.partner.common.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.partner.common.R;
import com.ixvera.partner.common.databinding.ItemBaseDialogPopuBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class BaseDialogPopu extends CenterPopupView {

    private final Context context;
    private final String title;
    private final String left;
    private final String right;
    private ItemBaseDialogPopuBinding binding;
    /**
     * The click handler reads this field at click time, so it can be set any time before the right
     * button is tapped.
     */
    private OnBaseClickListener onBaseClickListener;

    public void setOnBaseClickListener(OnBaseClickListener onBaseClickListener) {
        this.onBaseClickListener = onBaseClickListener;
    }

    public BaseDialogPopu(@NonNull Context context, String title, String left, String right) {
        super(context);
        this.context = context;
        this.title = title;
        this.left = left;
        this.right = right;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_base_dialog_popu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = ItemBaseDialogPopuBinding.bind(getPopupImplView());
        // The constructor's title is shown in the content view, not a title view; left labels
        // tvBack and right labels tvUser.
        binding.tvContent.setText(title);
        binding.tvUser.setText(right);
        binding.tvBack.setText(left);
        binding.tvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling the listener.
                dismiss();
            }
        });
        binding.tvUser.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the popup still closes.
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
