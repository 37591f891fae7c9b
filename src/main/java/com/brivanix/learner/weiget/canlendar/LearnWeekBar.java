/*
 * Shows the calendar's weekday header row, inflating its labels from the week_bar layout into
 * itself. On each date selection, the label at the previous index is unselected and the one
 * matching the new date is selected. A week start change relabels every child from a string array.
 */
package com.brivanix.learner.weiget.canlendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.brivanix.learner.R;

public class LearnWeekBar extends WeekBar {

    private int mPreSelectedIndex;

    public LearnWeekBar(Context context) {
        super(context);


        LayoutInflater.from(context).inflate(R.layout.week_bar, this, true);
        setBackgroundResource(R.drawable.shape_f9f9f9_6dp);

    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        // mPreSelectedIndex starts at 0, so the first selection clears the first child.
        getChildAt(mPreSelectedIndex).setSelected(false);
        int index = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(index).setSelected(true);
        mPreSelectedIndex = index;
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tvWeek = ((TextView) getChildAt(i));
            tvWeek.setText(getWeekString(i, weekStart));
        }
    }

    private String getWeekString(int index, int weekStart) {
        String[] weekText = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        if (weekStart == 1) {//周日开始
            return weekText[index];
        } else if (weekStart == 2) {
            // A start value of 2 shifts labels by one with wrap-around, so index 0 reads element 1
            // and index 6 reads element 0; any other value than 1 or 2 shifts the other way, with
            // index 0 reading element 6.
            return weekText[index == 6 ? 0 : index + 1];
        }

        return weekText[index == 0 ? 6 : index - 1];

    }

    private int dp(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
