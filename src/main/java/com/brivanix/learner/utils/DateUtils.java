/*
 * Formats the current time with the caller's SimpleDateFormat pattern in the device's default
 * locale, building a new formatter on each call.
 */
package com.brivanix.learner.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtils {

    /**
     * 按给定格式返回当前日期，例如 "yyyy-MM-dd" 得到 "2024-03-05"
     */
    public static String getCurrDate(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }
}
