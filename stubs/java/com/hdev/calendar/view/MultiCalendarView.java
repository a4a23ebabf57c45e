// Stand-in for hdev0225's CalendarView (com.hdev.calendar.view), not served here: Android's own
// month calendar.
package com.hdev.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

public class MultiCalendarView extends CalendarView {
    public MultiCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
