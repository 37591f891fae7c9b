// Stands in for the mvvmhabit framework: string helpers.
package me.goldze.mvvmhabit.utils;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
