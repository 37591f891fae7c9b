/*
 * Checks whether this app is exempt from Android battery optimizations, and builds the system
 * request to exempt it.
 */
package com.brivanix.learner.keepalive;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

/**
 * 适配加白名单
 */
public class Utils {

    /**
     * 判断 app 是否已经被加入白名单
     */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        // Stays false below Android 6.0 (API 23), where this check does not exist, and also when
        // no PowerManager is returned.
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        return isIgnoring;
    }

    /**
     * 申请加入白名单
     */
    public static Intent requestIgnoreBatteryOptimizations(Activity context) {
        // Returns null when the app is already exempt or when building the intent throws.
        // Otherwise it returns an intent for the system exemption prompt for this package, which
        // the caller must start.
        if (isIgnoringBatteryOptimizations(context)) {
            return null;
        } else {
            try {
                // The suppression silences the lint warning about requesting this exemption
                // directly.
                @SuppressLint("BatteryLife") Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return intent;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
