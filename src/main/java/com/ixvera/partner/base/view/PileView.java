package com.ixvera.partner.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row whose children overlap: each after the first moves left over its neighbour by a third of
 * its width.
 */
public class PileView extends LinearLayout {

    public PileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (indexOfChild(child) > 0) {
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            if (params.width > 0) {
                params.leftMargin = -params.width / 3;
            }
        }
    }
}
