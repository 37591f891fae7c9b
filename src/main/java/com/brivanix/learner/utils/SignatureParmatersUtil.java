/*
 * Builds a request signature: the map's keys are sorted, each key's value is appended in that
 * order, then the stored token and a fixed app key are appended, and the MD5 of the whole string
 * is returned. Callers get one shared instance from getInstance, which creates it on first use.
 */
package com.brivanix.learner.utils;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 签名相关
 */
public class SignatureParmatersUtil {
    public static SignatureParmatersUtil signatureParmatersUtil;

    private SignatureParmatersUtil() {
    }

    public static SignatureParmatersUtil getInstance() {
        if (signatureParmatersUtil == null) {
            signatureParmatersUtil = new SignatureParmatersUtil();
        }
        return signatureParmatersUtil;
    }

    /**
     * 按键名排序拼接参数值，再拼上token和app_key后取MD5
     */
    public String signatureParmas(Map parmaters) {
        // Only values enter the string, never keys, so the key order set by the sort alone decides
        // the output.
        StringBuffer pr = new StringBuffer();
        if (!parmaters.isEmpty()) {
            ArrayList list = new ArrayList<>(parmaters.keySet());
            Log.d("排序前的list======", list.toString());
            Object[] arr = list.toArray();
            // Sorting an Object array uses natural ordering, so all keys must be mutually
            // comparable, such as all Strings, or the sort throws ClassCastException.
            Arrays.sort(arr);
            for (int i = 0; i < arr.length; i++) {
                Object o = arr[i];
                if (o instanceof String) {
                    Log.d("888888", o.toString());
                    Object val = parmaters.get(o);
                    // Each value must be non-null, because toString is called on it for the log.
                    Log.d("参数" + i + "===", val.toString());
                    // Doubles are floored to int first, so 3.7 adds "3" and 2.0 adds "2" rather
                    // than "2.0".
                    if (val instanceof Double) {
                        pr.append((int) Math.floor((double) val));
                    } else {
                        pr.append(parmaters.get(o));
                    }
                    Log.d("参数" + i + "添加后的信息是===", pr.toString());
                } else {
                    Log.d("99999", o.toString());
                    // Non-String keys are looked up by their string form.
                    pr.append(parmaters.get(o.toString()));
                }
            }
        }
        String token = SPUtils.getInstance().getString("token");
        pr.append(token);
        String app_key = "APP_KEY_PLACEHOLDER";
        pr.append(app_key);
        return MD5Utils.MD5(pr.toString());
    }
}
