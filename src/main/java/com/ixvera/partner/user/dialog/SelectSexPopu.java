/*
 * Bottom sheet for picking a sex, built on an image-picker layout whose two option rows get new
 * labels. Tapping either option calls the matching OnReportListener method, if one is set, and
 * then closes the sheet. Cancel only closes it.
 */
package com.ixvera.partner.user.dialog;

import android.content.Context;
import android.view.View;

import com.ixvera.partner.common.R;
import com.ixvera.partner.common.databinding.ItemSelectImagePopuBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class SelectSexPopu extends BottomPopupView {

    private final Context context;

    public void setOnReportListener(OnReportListener onReportListener) {
        this.onReportListener = onReportListener;
    }

    /**
     * Read at click time, so it can be set or replaced any time before the user taps; while null,
     * taps just close the sheet.
     */
    private OnReportListener onReportListener;

    public SelectSexPopu(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected int getImplLayoutId() {
        // This layout is shared with an image-selection popup; onCreate relabels its tvPhoto and
        // tvTake rows rather than using a layout of its own.
        return R.layout.item_select_image_popu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ItemSelectImagePopuBinding binding = ItemSelectImagePopuBinding.bind(getPopupImplView());
        // Cancel dismisses without calling the listener, so the caller gets no callback when the
        // user backs out.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // tvPhoto shows "女" and reports female(), while tvTake shows "男" and reports male().
        binding.tvPhoto.setText("女");
        binding.tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReportListener != null) {
                    onReportListener.female();
                }
                dismiss();
            }
        });
        binding.tvTake.setText("男");
        binding.tvTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReportListener != null) {
                    onReportListener.male();
                }
                dismiss();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public interface OnReportListener {
        void female();

        void male();
    }
}
