// Stand-in for TUIKit's TitleBarLayout (com.tencent.qcloud.tuikit.timcommon.component): a back
// button, a title and a right group with one button.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;

public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private final TextView leftTitle;
    private final TextView middleTitle;
    private final TextView rightTitle;
    private final LinearLayout rightGroup;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        leftTitle = new TextView(context);
        leftTitle.setText("返回");
        leftTitle.setPadding(pad, pad, pad, pad);
        middleTitle = new TextView(context);
        middleTitle.setGravity(Gravity.CENTER);
        middleTitle.setTextSize(17);
        rightGroup = new LinearLayout(context);
        rightTitle = new TextView(context);
        rightTitle.setPadding(pad, pad, pad, pad);
        rightGroup.addView(rightTitle);
        addView(leftTitle);
        addView(middleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightGroup);
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftTitle.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        rightTitle.setOnClickListener(listener);
    }

    /**
     * Every position other than RIGHT sets the middle title. TUIKit's Position also has LEFT,
     * which this stub lacks.
     */
    public void setTitle(String title, Position position) {
        (position == Position.RIGHT ? rightTitle : middleTitle).setText(title);
    }

    public LinearLayout getRightGroup() {
        return rightGroup;
    }
}
