// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served here: the date/time picker.
// Six wheels (year, month, day, hour, min, second: in a custom layout the WheelViews with those id
// names), those that setType switches off hidden and keeping the setDate value. Years, months and
// days stay within setRangDate; returnData() hands the chosen moment to OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final String[] NAMES = {"year", "month", "day", "hour", "min", "second"};
    private final WheelView[] wheels = new WheelView[6];
    private final int[] value = new int[6];
    private final int[] low = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        if (pickerOptions.layoutRes == 0) {
            for (int i = 0; i < 6; i++) {
                wheels[i] = new WheelView(context);
            }
            initContent(wheels);
        } else {
            initContent();
            for (int i = 0; i < 6; i++) {
                wheels[i] = findWheel(NAMES[i]);
            }
        }
        start = pickerOptions.startDate != null ? pickerOptions.startDate : date(1900, Calendar.JANUARY, 1);
        end = pickerOptions.endDate != null ? pickerOptions.endDate : date(2100, Calendar.DECEMBER, 31);
        Calendar date = pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance();
        value[0] = date.get(Calendar.YEAR);
        value[1] = date.get(Calendar.MONTH) + 1;
        value[2] = date.get(Calendar.DAY_OF_MONTH);
        value[3] = date.get(Calendar.HOUR_OF_DAY);
        value[4] = date.get(Calendar.MINUTE);
        value[5] = date.get(Calendar.SECOND);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            final int wheel = i;
            style(wheels[i], pickerOptions.labels[i]);
            wheels[i].setVisibility(pickerOptions.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(index -> {
                value[wheel] = low[wheel] + index;
                updateWheels();
            });
        }
        updateWheels();
    }

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar;
    }

    /** Limits each value to what the range allows given the ones before it, and shows the rows. */
    private void updateWheels() {
        int sy = start.get(Calendar.YEAR), sm = start.get(Calendar.MONTH) + 1, sd = start.get(Calendar.DAY_OF_MONTH);
        int ey = end.get(Calendar.YEAR), em = end.get(Calendar.MONTH) + 1, ed = end.get(Calendar.DAY_OF_MONTH);
        int[] high = new int[6];
        low[0] = sy;
        high[0] = ey;
        value[0] = clamp(value[0], low[0], high[0]);
        low[1] = value[0] == sy ? sm : 1;
        high[1] = value[0] == ey ? em : 12;
        value[1] = clamp(value[1], low[1], high[1]);
        int days = date(value[0], value[1] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        low[2] = value[0] == sy && value[1] == sm ? sd : 1;
        high[2] = value[0] == ey && value[1] == em ? Math.min(ed, days) : days;
        value[2] = clamp(value[2], low[2], high[2]);
        high[3] = 23;
        high[4] = 59;
        high[5] = 59;
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                List<String> items = new ArrayList<>();
                for (int v = low[i]; v <= high[i]; v++) {
                    items.add(String.valueOf(v));
                }
                wheels[i].setItems(items);
                wheels[i].setCurrentItem(value[i] - low[i]);
            }
        }
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    @Override
    public void returnData() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(value[0], value[1] - 1, value[2], value[3], value[4], value[5]);
        calendar.set(Calendar.MILLISECOND, 0);
        // Android-PickerView checks that the time listener is set and passes the view that was
        // clicked; here an unset listener throws a NullPointerException and the view argument is
        // null.
        mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), null);
    }
}
