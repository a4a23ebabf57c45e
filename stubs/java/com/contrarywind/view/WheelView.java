// Stand-in for the wheel view of Android-PickerView (com.contrarywind.view), not served here: a
// vertical ScrollView of rows, five visible; tapping a row selects it (drawn in the centre colour,
// scrolled to the middle) and tells the OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ScrollView {
    private final LinearLayout mRows;
    private List<String> mItems = new ArrayList<>();
    private String mLabel = "";
    private int mCurrentItem;
    private int mVisibleItems = 5;
    private float mTextSize = 16;
    private float mCenterTextSize;
    private int mTextColorCenter = Color.BLACK;
    private int mTextColorOut = Color.GRAY;
    private OnItemSelectedListener mListener;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        mRows = new LinearLayout(context);
        mRows.setOrientation(LinearLayout.VERTICAL);
        addView(mRows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int rowHeight() {
        return (int) (40 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = mVisibleItems * rowHeight();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Shows these rows (each followed by the label); the selection stays where it fits. */
    public void setItems(List<String> items) {
        if (items.equals(mItems)) {
            return;
        }
        mItems = new ArrayList<>(items);
        mRows.removeAllViews();
        for (int i = 0; i < mItems.size(); i++) {
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            row.setText(mItems.get(i) + mLabel);
            final int index = i;
            // A row is chosen here only by tapping it; the library's WheelView is a View that
            // draws its own rows and picks the item under the centre line once a drag or fling
            // comes to rest, then calls onItemSelected.
            row.setOnClickListener(v -> {
                setCurrentItem(index);
                if (mListener != null) {
                    mListener.onItemSelected(index);
                }
            });
            mRows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight()));
        }
        setCurrentItem(mCurrentItem);
    }

    public void setLabel(String label) {
        mLabel = label == null ? "" : label;
        for (int i = 0; i < mRows.getChildCount(); i++) {
            ((TextView) mRows.getChildAt(i)).setText(mItems.get(i) + mLabel);
        }
    }

    public void setCurrentItem(int index) {
        mCurrentItem = Math.max(0, Math.min(index, mItems.size() - 1));
        for (int i = 0; i < mRows.getChildCount(); i++) {
            TextView row = (TextView) mRows.getChildAt(i);
            boolean selected = i == mCurrentItem;
            row.setTextColor(selected ? mTextColorCenter : mTextColorOut);
            row.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected && mCenterTextSize > 0 ? mCenterTextSize : mTextSize);
        }
        post(() -> scrollTo(0, Math.max(0, mCurrentItem * rowHeight() - (getHeight() - rowHeight()) / 2)));
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setVisibleItems(int count) {
        mVisibleItems = count;
        requestLayout();
    }

    /** Text size in sp; centerTextSize 0 means the same for the selected row. */
    public void setTextSize(float textSize, float centerTextSize) {
        mTextSize = textSize;
        mCenterTextSize = centerTextSize;
        setCurrentItem(mCurrentItem);
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        setCurrentItem(mCurrentItem);
    }

    public void setDividerColor(int color) {
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(color);
        divider.setSize(1, 1);
        mRows.setDividerDrawable(divider);
        mRows.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
        setCurrentItem(mCurrentItem);
    }
}
