// Stands in for the mvvmhabit framework: number helpers.
package me.goldze.mvvmhabit.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Utils {

    public static double round(double value, int scale, RoundingMode roundingMode) {
        return BigDecimal.valueOf(value).setScale(scale, roundingMode).doubleValue();
    }

    /**
     * Rounds the float's shortest decimal form, so 2.3f rounds down to 2.3, not 2.2.
     */
    public static double round(float value, int scale, RoundingMode roundingMode) {
        return new BigDecimal(Float.toString(value)).setScale(scale, roundingMode).doubleValue();
    }
}
