// Stands in for the mvvmhabit framework: the shared Gson instance.
package me.goldze.mvvmhabit.utils;

import com.google.gson.Gson;

public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static Gson getGSON() {
        return GSON;
    }
}
