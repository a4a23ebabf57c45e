// Stand-in for LabelsView (com.donkingliang.labels), not served here: shows each label as an
// outlined text, wrapping onto new lines, on the served FlexboxLayout.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class LabelsView extends FlexboxLayout {
    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    /**
     * Text colour, padding, outline and margins are fixed here, whereas LabelsView reads them from
     * layout attributes such as labelTextColor and labelBackground.
     */
    public <T> void setLabels(List<T> labels) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (T label : labels) {
            TextView view = new TextView(getContext());
            view.setText(String.valueOf(label));
            view.setTextColor(Color.DKGRAY);
            view.setPadding((int) (10 * density), (int) (4 * density), (int) (10 * density), (int) (4 * density));
            GradientDrawable outline = new GradientDrawable();
            outline.setCornerRadius(12 * density);
            outline.setStroke((int) density, Color.GRAY);
            view.setBackground(outline);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, (int) (8 * density), (int) (8 * density));
            addView(view, lp);
        }
    }
}
