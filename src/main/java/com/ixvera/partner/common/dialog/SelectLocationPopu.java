/*
 * Shows a bottom sheet with a cancel button and three map-choice buttons, found by id in onCreate
 * instead of through a binding class. Each map button calls its matching OnMapListener method when
 * a listener is set, and then dismisses. Cancel dismisses without any callback.
 */
package com.ixvera.partner.common.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.partner.common.R;
import com.lxj.xpopup.core.BottomPopupView;

public class SelectLocationPopu extends BottomPopupView {

    private final Context context;
    /**
     * Optional; when it is null, the three map buttons just close the sheet.
     */
    private SelectLocationPopu.OnMapListener onMapListener;

    public void setOnMapListener(OnMapListener onMapListener) {
        this.onMapListener = onMapListener;
    }

    public SelectLocationPopu(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_select_location_popu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // findViewById is called on the popup itself, and its result is used directly, so
        // tv_cancel, tv_amap, tv_Baidu and tv_Tencent must all exist in item_select_location_popu.
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_amap).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMapListener != null) {
                    // The callback runs before dismiss, while the sheet is still showing.
                    onMapListener.amap();
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_Baidu).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMapListener != null) {
                    onMapListener.baidu();
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_Tencent).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMapListener != null) {
                    onMapListener.tencent();
                }
                dismiss();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public interface OnMapListener {
        void amap();

        void baidu();

        void tencent();
    }
}
