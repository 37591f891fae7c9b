// Stand-in for CalendarView's CalendarLayout: the vertical container of a CalendarView and the content below it.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * The CalendarView here always shows its whole month, so it is already expanded.
     */
    public void expand() {
    }
}
