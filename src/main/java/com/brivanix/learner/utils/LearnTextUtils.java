/*
 * Checks that a string is a mainland mobile number: null or empty input is rejected first, then
 * the precompiled pattern must match the whole string.
 */
package com.brivanix.learner.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 文本校验
 */
public class LearnTextUtils {
    /**
     * 大陆手机号：11位，1开头，第二位3-9
     */
    private static final Pattern CHINA_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isChinaPhoneLegal(String phone) {
        return !TextUtils.isEmpty(phone) && CHINA_PHONE.matcher(phone).matches();
    }
}
