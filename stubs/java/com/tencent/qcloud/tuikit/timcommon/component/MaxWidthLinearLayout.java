// Stand-in for TUIKit's MaxWidthLinearLayout (com.tencent.qcloud.tuikit.timcommon.component): a
// plain LinearLayout.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MaxWidthLinearLayout extends LinearLayout {
    public MaxWidthLinearLayout(Context context) {
        super(context);
    }

    public MaxWidthLinearLayout(Context context, AttributeSet attrs) {
        // Reads and enforces no maximum width, unlike TUIKit's.
        super(context, attrs);
    }
}
