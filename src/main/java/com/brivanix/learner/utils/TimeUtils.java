/*
 * Date helpers that group timestamps by week, month or year, test for the same day or month, count
 * calendar days between two times, label a past time as today, yesterday, the day before or a day
 * of month, and format or parse dates in several patterns. The Calendar-based methods share one
 * static Calendar: each call resets its time and then reads fields from it, so the methods rely on
 * calls not overlapping across threads. Formatting and parsing use the default time zone and
 * locale.
 */
package com.brivanix.learner.utils;

import android.text.TextUtils;

import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 时间操作的所有工具类
 */
public class TimeUtils {
    public static final int SECONDS_IN_DAY = 60 * 60 * 24;
    public static final long MILLIS_IN_DAY = 1000L * SECONDS_IN_DAY;
    /**
     * Every method that uses this calendar sets its time before reading, so no value carries over
     * from a previous call.
     */
    private static Calendar calendar = Calendar.getInstance();

    /**
     * 返回时间所在的周、月或年
     *
     * @param type 0是按周  1是按月  2是按年
     */
    public static int getMonthorWeek(long timeLong, int type) {
        calendar.setTimeInMillis(timeLong);
        if (type == 0) {
            // Week numbering follows the default locale's first-day-of-week rules, so dates near
            // New Year can report a week belonging to the adjacent year.
            return calendar.get(Calendar.WEEK_OF_YEAR);
        } else if (type == 1) {
            // Calendar months are zero-based, so adding 1 gives 1 to 12.
            return calendar.get(Calendar.MONTH) + 1;
        } else if (type == 2) {
            return calendar.get(Calendar.YEAR);
        }
        // Any type other than 0, 1 or 2 returns 0.
        return 0;
    }

    /**
     * 判断是不是在同一年，同一月
     */
    public static boolean isSameYear_Month(long a, long b) {
        calendar.setTimeInMillis(a);
        int ayear = calendar.get(Calendar.YEAR);
        int amonth = calendar.get(Calendar.MONTH);
        calendar.setTimeInMillis(b);
        int byear = calendar.get(Calendar.YEAR);
        int bmonth = calendar.get(Calendar.MONTH);

        return ayear == byear && amonth == bmonth;
    }

    public static String getMonth(long a) {
        calendar.setTimeInMillis(a);
        int amonth = calendar.get(Calendar.MONTH) + 1;
        return amonth + "月";
    }

    /**
     * 判断是否在同一天
     */
    public static boolean isSameDay(long time1, long time2) {
        long delta = time1 - time2;
        // The delta test rejects pairs a full day or more apart before toDay compares the local
        // day numbers.
        if (delta < MILLIS_IN_DAY && delta > -MILLIS_IN_DAY && toDay(time1) == toDay(time2)) {//所传时间值的差是不是在一天之内
            return true;
        }
        return false;
    }

    /**
     * 给定的时间在本地时区下距1970-01-01的天数
     */
    private static long toDay(long time) {
        // Shifting by the local offset makes the division count local days: in UTC+8, 57,600,000
        // ms plus 28,800,000 ms gives 86,400,000, which is day 1, local midnight of the second
        // day.
        return (time + TimeZone.getDefault().getOffset(time)) / MILLIS_IN_DAY;
    }

    /**
     * 两个时间相差多少天
     */
    public static int daysOfTwo(long time1, long time2) {
        calendar.setTimeInMillis(time1);
        int year1 = calendar.get(Calendar.YEAR);
        int day1 = calendar.get(Calendar.DAY_OF_YEAR);

        calendar.setTimeInMillis(time2);
        int year2 = calendar.get(Calendar.YEAR);
        int day2 = calendar.get(Calendar.DAY_OF_YEAR);
        int days;
        if (year1 == year2) {
            // Within one year, the difference of day-of-year values is the gap regardless of
            // order.
            days = Math.abs(day2 - day1);//返回数据的绝对值
        } else if (year1 > year2) {
            // Example: day 1 of 2021 and day 366 of 2020 give 1 - 366 + 365 + leapYearNum(2020,
            // 2021) - 0 = 1. The later year's own leap day is not between the two dates.
            days = day1 - day2 + Math.abs(year1 - year2) * 365 + leapYearNum(year2, year1) - (isLeapYear(year1) ? 1 : 0);
        } else {
            // Mirror of the branch above with time2 later: day 365 of a common year to day 2 of
            // the following leap year gives 2 - 365 + 365 + 1 - 1 = 2.
            days = day2 - day1 + Math.abs(year1 - year2) * 365 + leapYearNum(year1, year2) - (isLeapYear(year2) ? 1 : 0);
        }
        // Non-positive results are clamped to 0.
        if (days <= 0) {
            days = 0;
        }
        return days;
    }

    public static boolean isLeapYear(int year) {
        // Gregorian rule: 2000 and 2024 are leap years, 1900 is not.
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
    }

    /**
     * 判断两个年份之间会有多少个闰年
     */
    public static int leapYearNum(int y1, int y2) {
        if (y1 == y2) {
            return 0;
        }
        //保证y1小于y2
        if (y1 > y2) {
            int temp = y1;
            y1 = y2;
            y2 = temp;
        }
        int i = 0;
        // Both end years are counted, so leapYearNum(2020, 2024) is 2; daysOfTwo subtracts one
        // when the later year is leap to make up for this.
        for (int y = y1; y <= y2; y++) {
            if (isLeapYear(y)) {
                i++;
            }
        }
        return i;
    }

    /**
     * 获取：今天，昨天，前天，x号
     */
    public static String getBetweenDays(long time) {
        // The day count is unsigned, so it measures calendar days on either side of now.
        int oldDay = daysOfTwo(time, System.currentTimeMillis());
        if (oldDay == 0) {
            return "今天";
        } else if (oldDay == 1) {
            return "昨天";
        } else if (oldDay == 2) {
            return "前天";
        } else {
            calendar.setTimeInMillis(time);
            int tdate = calendar.get(Calendar.DAY_OF_MONTH);
            // Older times give only the day of the month, without the month.
            return tdate + "号";//x号
        }
    }

    /**
     * 时间戳转年月日时分
     */
    public static String formatTime(long time) {
        // A new formatter on every call means callers share no formatter state.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date();
        date.setTime(time);
        return format.format(date);
    }

    /**
     * 生成当前时刻的时间字符串（精确到秒）
     */
    public static String formatTodayTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date();
        date.setTime(System.currentTimeMillis());
        return format.format(date);
    }

    /**
     * 时间戳转年月日
     */
    public static String format_Time(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        date.setTime(time);
        return format.format(date);
    }

    public static String format_Time1(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        Date date = new Date();
        date.setTime(time);
        return format.format(date);
    }

    /**
     * 日期转年月日    UI层用
     */
    public static String format_Time_date(Date dt) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(dt);
    }

    /**
     * 日期转年月        UI层用
     */
    public static String format_Time_str(Date dt) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(dt);
    }

    public static String format_Time_str1(Date dt) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(dt);
    }

    /**
     * 日期转年月日
     */
    public static String format_Time_str2(Date dt) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(dt);
    }

    /**
     * 字符串转时间：年月日
     */
    public static long formatDate(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // This local Calendar shadows the static field, so the shared calendar is left untouched.
        Calendar calendar = Calendar.getInstance();
        // Input that fails to parse is logged and yields 0, the epoch, not the current time.
        long timeInMillis = 0;
        try {
            calendar.setTime(format.parse(time));
            timeInMillis = calendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }

    /**
     * 按格式把字符串解析为日期，为空或解析失败时返回当前时间
     */
    public static Date parse(String date, String format) {
        // Null, empty and unparseable input all return the current time, so callers cannot tell
        // them apart from a real match.
        if (TextUtils.isEmpty(date)) {
            return new Date();
        }
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        try {
            return formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }

    /**
     * 得到下一次到达给定时刻（HH:mm）的时间戳，今天已过则取明天
     */
    public static long dateDiff(String stringTime) {
        long mytime = System.currentTimeMillis();
        String mytimee = TimeUtils.format_Time(mytime);
        // Today's date joined with "HH:mm" gives "yyyy-MM-dd HH:mm:00"; when it is 09:00, "07:30"
        // has already passed, so one day is added and the result is tomorrow at 07:30.
        stringTime = mytimee + " " + stringTime + ":00";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date parse = formatter.parse(stringTime);
            long stime = parse.getTime();
            // A time equal to now counts as passed.
            if (stime - mytime <= 0) {
                stime = stime + MILLIS_IN_DAY;
            }
            return stime;
        } catch (ParseException e) {
            e.printStackTrace();
            // When parsing fails, the current time is returned.
            return mytime;
        }
    }

    public static String dateLongToStringMS(long date) {
        // Treats date as a duration in milliseconds; whole days are taken off and dropped, so 25
        // hours shows as "01:00:00".
        long day = date / MILLIS_IN_DAY;
        date = date - day * MILLIS_IN_DAY;
        long hour = date / (1000 * 60 * 60);
        date = date - hour * 1000 * 60 * 60;
        long min = date / (1000 * 60);
        date = date - min * 1000 * 60;
        long seconds = date / 1000;
        String mins = String.valueOf(min);
        String hours = String.valueOf(hour);
        String secondss = String.valueOf(seconds);
        if (hour < 10) {
            hours = "0" + hours;
        }
        if (min < 10) {
            mins = "0" + mins;
        }
        if (seconds < 10) {
            secondss = "0" + secondss;
        }
        // 3,725,000 ms gives 1 h, 2 min, 5 s and prints "01:02:05"; 65,000 ms has no hours and
        // prints "01:05".
        if (hour > 0) {
            return MessageFormat.format("{0}:{1}:{2}", hours, mins, secondss);
        } else {
            return MessageFormat.format("{0}:{1}", mins, secondss);
        }
    }
}
