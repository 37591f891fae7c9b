/*
 * Produces five-digit random codes from one shared Random: nextInt(90000) gives 0 to 89999, which
 * is then shifted up by 10000.
 */
package com.brivanix.learner.utils;

import java.util.Random;

/**
 * 随机数
 */
public class RandomUtils {
    private static final Random RANDOM = new Random();

    /**
     * 返回五位随机数字串，范围 10000 到 99999
     */
    public static String randomFiveNum() {
        return String.valueOf(10000 + RANDOM.nextInt(90000));
    }
}
