/*
 * Bottom sheet with three choices. Cancel only closes it. The other two call photo() or take() on
 * the listener set through setOnReportListener and then close the sheet.
 */
package com.ixvera.partner.common.dialog;

import android.content.Context;
import android.view.View;

import com.ixvera.partner.common.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom sheet to pick a picture from the album (photo) or take one (take).
 */
public class SelectImagePopu extends BottomPopupView {

    private OnReportListener onReportListener;

    public SelectImagePopu(Context context) {
        super(context);
    }

    public void setOnReportListener(OnReportListener onReportListener) {
        this.onReportListener = onReportListener;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain tv_cancel, tv_photo and tv_take, because onCreate looks them up
        // by id.
        return R.layout.item_select_image_popu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Cancel closes the sheet without calling the listener.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReportListener != null) {
                    // The listener is called before the sheet closes; with no listener, tapping
                    // only closes it.
                    onReportListener.photo();
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReportListener != null) {
                    // Same order as for photo: the listener first, then dismiss.
                    onReportListener.take();
                }
                dismiss();
            }
        });
    }

    /**
     * photo is called for the album choice and take for the camera choice.
     */
    public interface OnReportListener {
        void photo();

        void take();
    }
}
