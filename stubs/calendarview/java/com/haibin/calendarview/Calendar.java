// Stand-in for CalendarView's Calendar: one day of the grid (month 1-based) with the schemes marked on it.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Calendar {

    private int year;
    private int month;
    private int day;
    private boolean currentDay;
    private boolean currentMonth;
    private List<Scheme> schemes = new ArrayList<>();

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** Whether this day is today. */
    public boolean isCurrentDay() {
        return currentDay;
    }

    void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    /** Whether this day belongs to the month on show (and is not a neighbouring month's day). */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public void addScheme(int schemeColor, String scheme) {
        schemes.add(new Scheme(schemeColor, scheme));
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }

    void setSchemes(List<Scheme> schemes) {
        this.schemes = schemes;
    }

    boolean hasScheme() {
        return !schemes.isEmpty();
    }

    /** Text of the first scheme, or null when none is marked. */
    public String getScheme() {
        return schemes.isEmpty() ? null : schemes.get(0).scheme;
    }

    /** Colour of the first scheme, or 0 when none is marked. */
    public int getSchemeColor() {
        return schemes.isEmpty() ? 0 : schemes.get(0).schemeColor;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar other = (Calendar) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /**
     * yyyyMMdd. CalendarView looks the schemes of a day up under this key.
     */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }

    public static final class Scheme {
        private final int schemeColor;
        private final String scheme;

        public Scheme(int schemeColor, String scheme) {
            this.schemeColor = schemeColor;
            this.scheme = scheme;
        }

        public String getScheme() {
            return scheme;
        }
    }
}
