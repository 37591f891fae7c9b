/*
 * Reads the installed app's version name from the package manager. It returns an empty string when
 * the package cannot be found or the name is unset.
 */
package com.brivanix.learner.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息相关
 */
public class AppUtils {

    /**
     * 获取当前应用的版本名（versionName），取不到时返回空串
     */
    public static String getAppVersion(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
