/*
 * Image view clipped to a rounded rectangle over its full bounds, with a corner radius of
 * DensityUtil.dp2px(8).
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixvera.base.utils.DensityUtil;

/**
 * 圆角图片, 圆角 8dp
 */
public class RadiusImageView extends AppCompatImageView {
    private final float radius = DensityUtil.dp2px(8);

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Makes the drawn image, not just its shadow, take the rounded shape built from the view's
        // current width and height.
        setClipToOutline(true);
    }
}
