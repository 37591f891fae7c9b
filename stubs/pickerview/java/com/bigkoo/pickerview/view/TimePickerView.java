// Stand-in for Android-PickerView's TimePickerView: NumberPicker wheels inside the caller's custom layout, shown in a Dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.builder.PickerOptions;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int YEAR = 0, MONTH = 1, DAY = 2;

    private final PickerOptions options;
    private final View contentView;
    private final FrameLayout dialogContainerLayout;
    private final NumberPicker[] wheels = new NumberPicker[6];
    /** Lowest value of each wheel; a wheel's own value is the offset from it. */
    private final int[] wheelMin = new int[6];
    private Dialog mDialog;
    /** Supplies the fields that have no wheel. */
    private Calendar date = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        FrameLayout rootView = new FrameLayout(context);
        dialogContainerLayout = new FrameLayout(context);
        rootView.addView(dialogContainerLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView = LayoutInflater.from(context).inflate(options.layoutRes, dialogContainerLayout, false);
        dialogContainerLayout.addView(contentView);

        ViewGroup wheelArea = contentView.findViewById(R.id.pickerview_wheels);
        if (wheelArea == null) {
            throw new IllegalStateException("the picker layout has no ViewGroup with the id pickerview_wheels");
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // NumberPicker gets setTextSize and setTextColor only in Android 10, so on older
            // versions these settings are dropped here, unlike the library, which always applies
            // them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (options.contentTextSize > 0) {
                    wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            options.contentTextSize, context.getResources().getDisplayMetrics()));
                }
                if (options.hasTextColorCenter) {
                    wheel.setTextColor(options.textColorCenter);
                }
            }
            if (i == YEAR || i == MONTH) {
                wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        updateRanges(currentDate());
                    }
                });
            }
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        wheelArea.addView(row, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (options.customListener != null) {
            options.customListener.customLayout(contentView);
        }
        if (options.isDialog) {
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(rootView);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        setDate(Calendar.getInstance());
    }

    /**
     * Moves the wheels to the given date, kept inside the range set on the builder.
     */
    public void setDate(Calendar calendar) {
        Calendar c = (Calendar) calendar.clone();
        if (options.startDate != null && c.before(options.startDate)) {
            c.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && c.after(options.endDate)) {
            c.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        date = c;
        updateRanges(c);
    }

    /**
     * Hands the date on the wheels to the OnTimeSelectListener.
     */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(currentDate().getTime(), contentView);
        }
    }

    public void dismiss() {
        // Only a dialog is closed here, so with isDialog false this does nothing, whereas the
        // library removes the picker's view from the window it was shown in.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * The dialog the picker is shown in, or null when the builder was not set to isDialog(true).
     */
    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * The FrameLayout child of the dialog's root that holds the custom layout.
     */
    public ViewGroup getDialogContainerLayout() {
        return dialogContainerLayout;
    }

    private Calendar currentDate() {
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && i != DAY) {
                c.set(FIELDS[i], wheels[i].getValue() + wheelMin[i] - (i == MONTH ? 1 : 0));
            }
        }
        int day = wheels[DAY] != null ? wheels[DAY].getValue() + wheelMin[DAY] : date.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    /**
     * Sets each wheel's range for the year and month of c (the range ends limit the months and
     * days of the first and last year) and puts the wheel on c's value, clamped into that range.
     */
    private void updateRanges(Calendar c) {
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int minYear = start != null ? start.get(Calendar.YEAR) : 1900;
        int maxYear = end != null ? end.get(Calendar.YEAR) : 2100;
        year = clamp(year, minYear, maxYear);
        boolean firstYear = start != null && year == minYear;
        boolean lastYear = end != null && year == maxYear;
        int minMonth = firstYear ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = lastYear ? end.get(Calendar.MONTH) + 1 : 12;
        month = clamp(month, minMonth, maxMonth);
        Calendar first = (Calendar) c.clone();
        first.set(year, month - 1, 1);
        int minDay = firstYear && month == minMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = lastYear && month == maxMonth ? end.get(Calendar.DAY_OF_MONTH)
                : first.getActualMaximum(Calendar.DAY_OF_MONTH);

        setWheel(YEAR, minYear, maxYear, year);
        setWheel(MONTH, minMonth, maxMonth, month);
        setWheel(DAY, minDay, maxDay, c.get(Calendar.DAY_OF_MONTH));
        setWheel(3, 0, 23, c.get(Calendar.HOUR_OF_DAY));
        setWheel(4, 0, 59, c.get(Calendar.MINUTE));
        setWheel(5, 0, 59, c.get(Calendar.SECOND));
    }

    private void setWheel(int index, int min, int max, int value) {
        NumberPicker wheel = wheels[index];
        if (wheel == null) {
            return;
        }
        String[] values = new String[max - min + 1];
        for (int v = min; v <= max; v++) {
            // Every item carries its label in this stub, while the library's wheels by default
            // draw the label once, beside the centre item.
            values[v - min] = (index == YEAR ? String.valueOf(v) : String.format("%02d", v)) + options.labels[index];
        }
        wheelMin[index] = min;
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(clamp(value, min, max) - min);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
