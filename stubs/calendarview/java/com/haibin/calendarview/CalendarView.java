// Stand-in for CalendarView's CalendarView: a WeekBar over a MonthView showing one month, moved by the app and by taps on days.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * The classes of the month view and week bar come from the XML attributes month_view and
 * week_bar_view; both need a public (Context) constructor.
 */
public class CalendarView extends LinearLayout {

    private final MonthView mMonthView;
    private WeekBar mWeekBar;
    private final Map<String, Calendar> mSchemeMap = new HashMap<>();
    private int mWeekStart = java.util.Calendar.SUNDAY;
    /** Month on show, 1-based. */
    private int mYear;
    private int mMonth;
    private Calendar mSelected;

    private OnCalendarSelectListener mCalendarSelectListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnViewChangeListener mViewChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String monthViewClass = array.getString(R.styleable.CalendarView_month_view);
        String weekBarClass = array.getString(R.styleable.CalendarView_week_bar_view);
        // A missing month_view throws here, whereas the library falls back to its default month
        // view.
        if (monthViewClass == null) {
            array.recycle();
            throw new IllegalStateException("CalendarView needs the month_view attribute");
        }
        mMonthView = (MonthView) newView(context, monthViewClass);
        mMonthView.mCalendarView = this;
        float density = getResources().getDisplayMetrics().density;
        float textSize = array.getDimension(R.styleable.CalendarView_day_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        mMonthView.mCurMonthTextPaint.setColor(array.getColor(R.styleable.CalendarView_current_month_text_color, 0xFF333333));
        mMonthView.mOtherMonthTextPaint.setColor(array.getColor(R.styleable.CalendarView_other_month_text_color, 0xFFCCCCCC));
        mMonthView.mSchemeTextPaint.setColor(array.getColor(R.styleable.CalendarView_scheme_text_color, 0xFF333333));
        mMonthView.mSelectTextPaint.setColor(array.getColor(R.styleable.CalendarView_selected_text_color, Color.WHITE));
        mMonthView.mSelectedPaint.setColor(array.getColor(R.styleable.CalendarView_selected_theme_color, Color.DKGRAY));
        mMonthView.mCurMonthTextPaint.setTextSize(textSize);
        mMonthView.mOtherMonthTextPaint.setTextSize(textSize);
        mMonthView.mSchemeTextPaint.setTextSize(textSize);
        mMonthView.mSelectTextPaint.setTextSize(textSize);
        mMonthView.setItemHeight((int) array.getDimension(R.styleable.CalendarView_calendar_item_height, 56 * density));
        array.recycle();

        // Without week_bar_view this stub adds no week bar, whereas the library then uses its
        // plain WeekBar class.
        if (weekBarClass != null) {
            mWeekBar = (WeekBar) newView(context, weekBarClass);
            addView(mWeekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        addView(mMonthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        java.util.Calendar today = java.util.Calendar.getInstance();
        mSelected = day(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH));
        mYear = mSelected.getYear();
        mMonth = mSelected.getMonth();
        if (mWeekBar != null) {
            mWeekBar.onWeekStartChange(mWeekStart);
            mWeekBar.onDateSelected(mSelected, mWeekStart, false);
        }
        buildMonth();
    }

    public void setWeekStarWithMon() {
        mWeekStart = java.util.Calendar.MONDAY;
        if (mWeekBar != null) {
            mWeekBar.onWeekStartChange(mWeekStart);
            mWeekBar.onDateSelected(mSelected, mWeekStart, false);
        }
        buildMonth();
    }

    /** Shows the previous month, selecting today if it falls in it, else its first day. */
    public void scrollToPre() {
        showMonth(mMonth == 1 ? mYear - 1 : mYear, mMonth == 1 ? 12 : mMonth - 1);
    }

    /** Shows the next month, selecting today if it falls in it, else its first day. */
    public void scrollToNext() {
        showMonth(mMonth == 12 ? mYear + 1 : mYear, mMonth == 12 ? 1 : mMonth + 1);
    }

    /**
     * Shows the month of the given day (month 1-based) and selects the day. A day that does not
     * exist goes to onCalendarOutOfRange instead.
     */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = day(year, month, day);
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, Math.max(0, month - 1), 1);
        // Unlike the library, no minimum or maximum year is checked here, so only an impossible
        // month or day counts as out of range.
        if (month < 1 || month > 12 || day < 1 || day > first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
            if (mCalendarSelectListener != null) {
                mCalendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        select(calendar, false);
    }

    /**
     * Adds the marks, keyed by Calendar.toString(), to those already shown; a day already marked
     * takes the new mark.
     */
    public void addSchemeDate(Map<String, Calendar> schemes) {
        if (schemes == null) {
            return;
        }
        mSchemeMap.putAll(schemes);
        buildMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    /**
     * Kept for the caller; this calendar always shows the whole month, so the view never changes
     * and the listener is not called.
     */
    public void setOnViewChangeListener(OnViewChangeListener listener) {
        mViewChangeListener = listener;
    }

    void onDayClick(Calendar calendar) {
        select(day(calendar.getYear(), calendar.getMonth(), calendar.getDay()), true);
    }

    private void showMonth(int year, int month) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        boolean thisMonth = today.get(java.util.Calendar.YEAR) == year && today.get(java.util.Calendar.MONTH) + 1 == month;
        select(day(year, month, thisMonth ? today.get(java.util.Calendar.DAY_OF_MONTH) : 1), false);
    }

    private void select(Calendar calendar, boolean isClick) {
        boolean monthChanged = calendar.getYear() != mYear || calendar.getMonth() != mMonth;
        mYear = calendar.getYear();
        mMonth = calendar.getMonth();
        mSelected = calendar;
        buildMonth();
        if (mWeekBar != null) {
            mWeekBar.onDateSelected(calendar, mWeekStart, isClick);
        }
        if (monthChanged && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(mYear, mMonth);
        }
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    /** Fills the grid with whole weeks covering the month on show. */
    private void buildMonth() {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(mYear, mMonth - 1, 1);
        int leading = (date.get(java.util.Calendar.DAY_OF_WEEK) - mWeekStart + 7) % 7;
        // Only the weeks the month needs are laid out: a 31-day month that starts in the last
        // column has leading 6 and (6 + 31 + 6) / 7 * 7 = 42 cells, but a 28-day month that starts
        // in the first column has 28. The library's default mode always shows six weeks.
        int cells = (leading + date.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7 * 7;
        date.add(java.util.Calendar.DAY_OF_MONTH, -leading);
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar today = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        mMonthView.mItems.clear();
        for (int i = 0; i < cells; i++) {
            Calendar calendar = day(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1,
                    date.get(java.util.Calendar.DAY_OF_MONTH));
            calendar.setCurrentMonth(calendar.getYear() == mYear && calendar.getMonth() == mMonth);
            calendar.setCurrentDay(calendar.equals(today));
            Calendar marked = mSchemeMap.get(calendar.toString());
            if (marked != null) {
                calendar.setSchemes(marked.getSchemes());
            }
            mMonthView.mItems.add(calendar);
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mMonthView.mSelected = mSelected;
        mMonthView.requestLayout();
        mMonthView.invalidate();
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private static Object newView(Context context, String className) {
        try {
            return Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + className, e);
        }
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }
}
