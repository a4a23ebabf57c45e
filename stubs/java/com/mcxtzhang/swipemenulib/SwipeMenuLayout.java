// Stand-in for SwipeDelMenuLayout (com.mcxtzhang.swipemenulib), not served here: a plain row. The
// first child is the item, the children after it are its menu, shown at its right end (no swipe
// needed) while swiping is enabled and hidden while it is not.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SwipeMenuLayout extends LinearLayout {
    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            LayoutParams lp = (LayoutParams) getChildAt(0).getLayoutParams();
            lp.width = 0;
            lp.weight = 1;
        }
    }

    public void setSwipeEnable(boolean swipeEnable) {
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(swipeEnable ? VISIBLE : GONE);
        }
    }
}
