// Stands in for YImagePicker (com.ypx.imagepicker.utils.PViewSizeUtils): dp to pixels.
package com.ypx.imagepicker.utils;

import android.content.Context;

public class PViewSizeUtils {

    public static int dp(Context context, int dp) {
        return dp(context, (float) dp);
    }

    public static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
