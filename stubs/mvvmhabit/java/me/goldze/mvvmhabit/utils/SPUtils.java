// Stands in for the mvvmhabit framework: SharedPreferences helper over the app's default preferences file.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import me.goldze.mvvmhabit.base.BaseApplication;

public class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    /**
     * Reads the preferences through the running application each time, so a new application
     * instance (e.g. in tests) never sees a stale file.
     */
    public static SPUtils getInstance() {
        Context context = BaseApplication.getInstance();
        return new SPUtils(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * "" when the key is not set.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    /**
     * false when the key is not set.
     */
    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }
}
