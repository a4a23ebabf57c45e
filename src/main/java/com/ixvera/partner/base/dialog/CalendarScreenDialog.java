/*
 * Shows a date picker dialog built on the haibin CalendarView. Its header tracks the visible year
 * and month, and its buttons step by month or switch into year selection. onCreate inflates the
 * layout and wires the buttons, then calls initCalendar to register the view's listeners and seeds
 * mYear and mMonth, which the change listeners keep in sync afterwards. Picking a day in
 * multi-select mode formats it as year-month-day, hands it to the registered listener and closes
 * the dialog. setIntercept relies on mCalendarView, which is assigned only in onCreate.
 */
package com.ixvera.partner.base.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.partner.base.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

/**
 * 类描述 : 日历筛选工具
 */

public class CalendarScreenDialog extends AlertDialog {
    /**
     * Receives the chosen date string; when it is null, picks still close the dialog but nothing
     * is reported.
     */
    private setOnCalendarListener listener;

    Context mContext;
    CalendarView mCalendarView;
    TextView tvTime;
    private String mLeftDate, mRightDate;
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * The year and month shown in tvTime. The year buttons step mYear, while the calendar's year
     * and month listeners overwrite these values.
     */
    private int mYear, mMonth;
    /**
     * Holds the picked date plus a trailing comma. It is recreated in onCreate and again on each
     * multi-select pick.
     */
    private StringBuilder sb;

    public CalendarScreenDialog(Context context) {
        super(context, R.style.dialog_custom);
        mContext = context;
    }

    /**
     * Limits selection to the span from today to the same month and day one year later; for
     * example, year Y, month M, day D gives Y-M-D through (Y+1)-M-D. Calling this before onCreate
     * has run throws NullPointerException, because mCalendarView is still null.
     */
    public void setIntercept() {
        int year = mCalendarView.getCurYear();
        int month = mCalendarView.getCurMonth();
        int curDay = mCalendarView.getCurDay();
        mCalendarView.setRange(year, month, curDay, year + 1, month, curDay);
    }


    /**
     * Every call site in this dialog passes an empty string as the second argument.
     */
    public interface setOnCalendarListener {
        void OnCalendarListener(String calendar, String name);
    }

    public void setOnCalendarListener(setOnCalendarListener mOnCalendarListener) {
        this.listener = mOnCalendarListener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh builder each time onCreate runs, so the confirm button starts with no selection.
        sb = new StringBuilder();
        setContentView(R.layout.dialog_calendar_screen);
        mCalendarView = findViewById(R.id.calendarView);

        tvTime = findViewById(R.id.tv_time);

        ImageView ivLaterYear = findViewById(R.id.iv_later_year);
        ImageView ivLastMonth = findViewById(R.id.iv_last_month);
        ImageView ivLaterMonth = findViewById(R.id.iv_later_month);
        ImageView ivLastYear = findViewById(R.id.iv_last_year);


        findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.btn_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming needs a picked date; without one, a toast appears and the dialog
                // stays open. The substring drops the comma that the pick appended.
                if (StringUtils.isEmpty(sb.toString())) {
                    ToastUtils.show(mContext, "请选择日期");
                    return;
                }
                if (listener != null) {
                    listener.OnCalendarListener(sb.substring(0, sb.length() - 1), "");
                }
                dismiss();
            }
        });

        // Listeners are registered first; then the header is seeded from the calendar's current
        // year and month. The month is not padded, so month 3 shows as 3 followed by 月.
        initCalendar();
        mYear = mCalendarView.getCurYear();
        mMonth = mCalendarView.getCurMonth();
        tvTime.setText(mYear + "年" + mMonth + "月");


        ivLaterYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the year list is open, each tap moves it one year back; otherwise the tap
                // only opens the list at mYear.
                if (mCalendarView.isYearSelectLayoutVisible()) {
                    mYear -= 1;
                    mCalendarView.scrollToYear(mYear);
                } else {
                    mCalendarView.showYearSelectLayout(mYear);
                }
            }
        });

        ivLastMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.scrollToPre();
            }
        });

        ivLaterMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.scrollToNext();
            }
        });

        ivLastYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the other year button, but each tap while the list is open moves it one
                // year forward.
                if (mCalendarView.isYearSelectLayoutVisible()) {
                    mYear += 1;
                    mCalendarView.scrollToYear(mYear);
                } else {
                    mCalendarView.showYearSelectLayout(mYear);
                }
            }
        });


        // A transparent window background lets the layout's own shape show through behind the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back closes the dialog directly and returns true so that no other handler
                // receives the key; all other keys fall through.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }


    private void initCalendar() {

        // Multi-select is the only path here that reports a date; its out-of-range and out-of-size
        // callbacks only show toasts.
        mCalendarView.setOnCalendarMultiSelectListener(new CalendarView.OnCalendarMultiSelectListener() {
            @Override
            public void onCalendarMultiSelectOutOfRange(Calendar calendar) {
                ToastUtils.show(mContext, calendar.toString() + "小于当前日期");
            }

            @Override
            public void onMultiSelectOutOfSize(Calendar calendar, int maxSize) {
                ToastUtils.show(mContext, "最多选择" + maxSize + "个日期");
            }

            @Override
            public void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize) {

                // A fresh builder on each pick keeps only the latest date. The callback delivers
                // it and dismisses right away, so one pick ends the dialog. The year comes from
                // the picked day itself. Month and day are zero padded, e.g. month 3 and day 7
                // become "-03-07".
                sb = new StringBuilder();
                String month = calendar.getMonth() < 10 ? "0" + calendar.getMonth() : calendar.getMonth() + "";
                String day = calendar.getDay() < 10 ? "0" + calendar.getDay() : calendar.getDay() + "";
                sb.append(calendar.getYear() + "-" + month + "-" + day).append(",");

                if (listener != null) {
                    listener.OnCalendarListener(sb.substring(0, sb.length() - 1), "");
                }
                dismiss();
            }
        });

        // The single-select and range listeners only show toasts for rejected days; their
        // selection callbacks do nothing.
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
                ToastUtils.show(mContext, calendar.toString() + "小于当前日期");
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {

            }
        });

        mCalendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {

            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
                ToastUtils.show(mContext, calendar.toString() + (isOutOfMinRange ? "小于最小选择范围" : "超过最大选择范围"));
            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {

            }
        });


        // A year change updates mYear but leaves mMonth unchanged, so the header shows the new
        // year with the last known month.
        mCalendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                mYear = year;
                tvTime.setText(mYear + "年" + mMonth + "月");
            }
        });

        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                mYear = year;
                mMonth = month;
                tvTime.setText(mYear + "年" + mMonth + "月");
            }
        });

        // Returns false for every day, so this listener intercepts none of them.
        mCalendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                return false;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
                ToastUtils.show(mContext, calendar.toString() + (isClick ? "拦截不可点击" : "拦截设定为无效日期"));
            }
        });

        // Writes the calendar's configured minimum and maximum select range values to the error
        // log.
        Log.e("getSelectRangeMin:", String.format("min range = %s", mCalendarView.getMinSelectRange()));
        Log.e("getSelectRangeMax:", String.format("min range = %s", mCalendarView.getMaxSelectRange()));
    }

    @Override
    public void show() {
        super.show();

    }

    /**
     * Takes a View so it matches the shape of an XML onClick handler; the view is ignored.
     */
    public void close(View view) {
        dismiss();
    }
}
