// Stand-in for Android-PickerView: the options a TimePickerBuilder collects for its TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * itemVisibleCount, lineSpacingMultiplier, textColorOut and isAlphaGradient are kept but not
 * applied: the wheels are framework NumberPickers, which have no such settings.
 */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    /** year, month, day, hours, minutes, seconds */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public String[] labels = new String[]{"", "", "", "", "", ""};
    public boolean isDialog;
    public int itemVisibleCount = 3;
    /** in sp */
    public int contentTextSize;
    public float lineSpacingMultiplier = 1f;
    public int textColorCenter;
    public boolean hasTextColorCenter;
    public int textColorOut;
    public boolean isAlphaGradient;
    public Calendar startDate;
    public Calendar endDate;
}
