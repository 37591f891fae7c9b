/*
 * Formats a millisecond count as minutes and seconds, each zero-padded to two digits.
 */
package com.brivanix.learner.audio.media.utils;

public class Utils {
    public static String formatTime(long time) {
        // e.g. 65000 gives 1 minute and 5 seconds, so "01:05"; minutes aren't capped at 59, so
        // 6000000 gives "100:00".
        String min = time / (1000 * 60) + "";
        String sec = time % (1000 * 60) / 1000 + "";
        if (min.length() < 2) {
            //如果分钟的时间只有是一位,则前面补0 补齐两位
            min = 0 + min;
        }
        if (sec.length() < 2) {
            //秒同理,只有一位则前面补0
            sec = 0 + sec;
        }
        return min + ":" + sec;
    }
}
