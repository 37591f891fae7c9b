/*
 * Reports whether the app may post notifications, and opens the system page where the user can
 * change that.
 */
package com.brivanix.learner.audio.media.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知权限：检查是否已开启，以及打开本应用的通知设置页
 */
public class NotificationHelper {

    public static boolean isNotifyEnabled(Activity activity) {
        // Returns false when the user has turned off notifications for the whole app.
        return NotificationManagerCompat.from(activity).areNotificationsEnabled();
    }

    /**
     * API 26+ opens the app's notification settings, older versions the app details page.
     */
    public static void openNotificationSettingsForApp(Activity activity) {
        Intent intent;
        // The per-app notification screen and its package extra exist from API 26. Before that,
        // the app's details page, addressed by a package: URI, is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }
}
