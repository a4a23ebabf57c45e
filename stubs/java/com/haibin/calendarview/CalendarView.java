// Stand-in for huanghaibin's CalendarView (com.haibin.calendarview), not served here: a week bar
// over a month grid of day cells (tap one to choose it), or, while the year layout shows, the 12
// months of a year. The layout's app:select_mode="multi_mode" (an attr the app's resources declare,
// format string) makes taps toggle days and report to OnCalendarMultiSelectListener; otherwise a tap
// selects one day for OnCalendarSelectListener. Days outside setRange go to the listener's
// out-of-range call, days the intercept listener claims to onCalendarInterceptClick.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashSet;
import java.util.Set;

public class CalendarView extends LinearLayout {
    /**
     * The week always starts on Sunday here, whereas the library's CalendarView lets its
     * week_start layout attribute move the first column to Monday or Saturday.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final boolean mMultiMode;
    private final java.util.Calendar mToday = java.util.Calendar.getInstance();
    private final LinearLayout mMonthView;
    private final LinearLayout mYearView;
    private final Set<Integer> mSelected = new LinkedHashSet<>();
    private int mYear;
    private int mMonth;
    private int mMinKey = 0;
    private int mMaxKey = Integer.MAX_VALUE;
    private OnCalendarSelectListener mSelectListener;
    private OnCalendarMultiSelectListener mMultiSelectListener;
    private OnCalendarRangeSelectListener mRangeSelectListener;
    private OnCalendarInterceptListener mInterceptListener;
    private OnYearChangeListener mYearChangeListener;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mMultiMode = attrs != null && "multi_mode".equals(
                attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "select_mode"));
        mYear = getCurYear();
        mMonth = getCurMonth();
        mMonthView = new LinearLayout(context);
        mMonthView.setOrientation(VERTICAL);
        mMonthView.addView(row(WEEK, null));
        for (int r = 0; r < 6; r++) {
            mMonthView.addView(row(new String[7], this::onDayClick));
        }
        addView(mMonthView);
        mYearView = new LinearLayout(context);
        mYearView.setOrientation(VERTICAL);
        for (int r = 0; r < 4; r++) {
            mYearView.addView(row(new String[3], this::onMonthClick));
        }
        mYearView.setVisibility(GONE);
        addView(mYearView);
        showMonth();
    }

    private LinearLayout row(String[] texts, OnClickListener listener) {
        LinearLayout row = new LinearLayout(getContext());
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        for (String text : texts) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setText(text);
            cell.setOnClickListener(listener);
            row.addView(cell, new LayoutParams(0, height, 1));
        }
        return row;
    }

    private TextView cell(LinearLayout grid, int row, int column) {
        return (TextView) ((LinearLayout) grid.getChildAt(row)).getChildAt(column);
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private void showMonth() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(mYear, mMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < 42; i++) {
            TextView cell = cell(mMonthView, 1 + i / 7, i % 7);
            int day = i - offset + 1;
            boolean inMonth = day >= 1 && day <= days;
            cell.setVisibility(inMonth ? VISIBLE : INVISIBLE);
            cell.setText(inMonth ? String.valueOf(day) : "");
            cell.setTag(inMonth ? new Calendar(mYear, mMonth, day) : null);
            int k = key(mYear, mMonth, day);
            boolean selected = inMonth && mSelected.contains(k);
            cell.setBackgroundColor(selected ? 0xFF9FCC34 : Color.TRANSPARENT);
            cell.setTextColor(k < mMinKey || k > mMaxKey ? Color.LTGRAY : selected ? Color.WHITE : Color.BLACK);
            cell.setTypeface(null, k == key(getCurYear(), getCurMonth(), getCurDay()) ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    private void showYear() {
        for (int m = 1; m <= 12; m++) {
            TextView cell = cell(mYearView, (m - 1) / 3, (m - 1) % 3);
            cell.setText(m + "月");
            cell.setTag(m);
            boolean open = key(mYear, m, 31) >= mMinKey && key(mYear, m, 1) <= mMaxKey;
            cell.setTextColor(open ? Color.BLACK : Color.LTGRAY);
        }
    }

    private void onDayClick(android.view.View view) {
        Calendar calendar = (Calendar) view.getTag();
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(calendar)) {
            mInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        boolean outOfRange = calendar.key() < mMinKey || calendar.key() > mMaxKey;
        if (mMultiMode) {
            if (outOfRange) {
                if (mMultiSelectListener != null) {
                    mMultiSelectListener.onCalendarMultiSelectOutOfRange(calendar);
                }
                return;
            }
            if (!mSelected.remove(calendar.key())) {
                mSelected.add(calendar.key());
            }
            showMonth();
            if (mMultiSelectListener != null) {
                // maxSize is always Integer.MAX_VALUE and onMultiSelectOutOfSize is never called
                // here; the library takes the multi-select limit from a layout attribute and
                // reports taps beyond it through that call.
                mMultiSelectListener.onCalendarMultiSelect(calendar, mSelected.size(), Integer.MAX_VALUE);
            }
        } else {
            if (outOfRange) {
                if (mSelectListener != null) {
                    mSelectListener.onCalendarOutOfRange(calendar);
                }
                return;
            }
            mSelected.clear();
            mSelected.add(calendar.key());
            showMonth();
            if (mSelectListener != null) {
                mSelectListener.onCalendarSelect(calendar, true);
            }
        }
    }

    private void onMonthClick(android.view.View view) {
        int month = (Integer) view.getTag();
        if (key(mYear, month, 31) < mMinKey || key(mYear, month, 1) > mMaxKey) {
            return;
        }
        mYearView.setVisibility(GONE);
        mMonthView.setVisibility(VISIBLE);
        moveTo(mYear, month);
    }

    /** Shows that month when the range allows it, telling the year and month listeners. */
    private void moveTo(int year, int month) {
        if (key(year, month, 31) < mMinKey || key(year, month, 1) > mMaxKey) {
            return;
        }
        boolean newYear = year != mYear;
        mYear = year;
        mMonth = month;
        showMonth();
        if (mYearView.getVisibility() == VISIBLE) {
            showYear();
        }
        if (newYear && mYearChangeListener != null) {
            mYearChangeListener.onYearChange(year);
        }
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    public int getCurYear() {
        return mToday.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return mToday.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return mToday.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMinKey = key(minYear, minYearMonth, minYearDay);
        mMaxKey = key(maxYear, maxYearMonth, maxYearDay);
        if (key(mYear, mMonth, 31) < mMinKey || key(mYear, mMonth, 1) > mMaxKey) {
            mYear = minYear;
            mMonth = minYearMonth;
        }
        showMonth();
    }

    /**
     * The month changes at once here and the grid cannot be swiped, whereas the library's
     * CalendarView pages through months in a ViewPager and also offers scrollToPre and
     * scrollToNext with a smooth-scroll flag.
     */
    public void scrollToPre() {
        moveTo(mMonth == 1 ? mYear - 1 : mYear, mMonth == 1 ? 12 : mMonth - 1);
    }

    public void scrollToNext() {
        moveTo(mMonth == 12 ? mYear + 1 : mYear, mMonth == 12 ? 1 : mMonth + 1);
    }

    public void scrollToYear(int year) {
        moveTo(year, mMonth);
    }

    public void showYearSelectLayout(int year) {
        mYear = year;
        showYear();
        mMonthView.setVisibility(GONE);
        mYearView.setVisibility(VISIBLE);
    }

    public boolean isYearSelectLayoutVisible() {
        return mYearView.getVisibility() == VISIBLE;
    }

    /** Range selection is not supported here: no minimum or maximum. */
    public int getMinSelectRange() {
        return -1;
    }

    public int getMaxSelectRange() {
        return -1;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) {
        mMultiSelectListener = listener;
    }

    /**
     * The range listener is stored but never called, so a layout with select_mode range_mode gets
     * single-day selection here instead of the library's onCalendarRangeSelect calls.
     */
    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mRangeSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearChangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarMultiSelectListener {
        void onCalendarMultiSelectOutOfRange(Calendar calendar);

        void onMultiSelectOutOfSize(Calendar calendar, int maxSize);

        void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
