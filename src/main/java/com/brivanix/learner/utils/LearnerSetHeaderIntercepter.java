/*
 * Adds signing headers to each request before forwarding it. For POST, the body's JSON is read
 * into a map and passed to SignatureParmatersUtil to get a signature; an empty POST body signs an
 * empty map. GET and every other method leave the signature null, so they get no signature header.
 * All requests then gain app-user-id from the stored userid and a millisecond timestamp.
 */
package com.brivanix.learner.utils;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class LearnerSetHeaderIntercepter implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        Log.d("LearnerLOG","开始设置header");
        Request request = chain.request();
        RequestBody body = request.body();
        Map<String, Object> parmas = new HashMap<>();
        String signature = null;
        // The match is endsWith, so any method name ending in GET takes this empty branch and is
        // not signed.
        if (request.method().endsWith("GET")) {

        } else if (request.method().endsWith("POST")) {
            String bodyStr = bodyToString(request.body());
            Log.d("bodystring111===",bodyStr);
            if (bodyStr.isEmpty()) {
                signature = SignatureParmatersUtil.getInstance().signatureParmas(parmas);
                Log.d("加密后的数据===",signature);
            } else {
                // The do-while(false) body runs exactly once. Gson parses into an untyped Map, so
                // JSON numbers arrive as Double: {"id":3} becomes {id=3.0} before signing. A body
                // that is not a JSON object makes Gson throw, and that exception propagates out of
                // intercept.
                do {
                    Gson gson = new Gson();
                    parmas = gson.fromJson(bodyStr, Map.class);
                    Log.d("bodystring222===",parmas.toString());
                    signature = SignatureParmatersUtil.getInstance().signatureParmas(parmas);
                    Log.d("加密后的数据===",signature);
                } while (false);
            }
        }

        Log.d("LearnerLOG",String.valueOf(body));
        // Adds the signature (when one was computed), the stored userid and the current time in
        // milliseconds as headers to the forwarded request.
        Request.Builder builder = request.newBuilder();
        if (signature != null) {
            builder.addHeader("signature", signature);
        }
        builder.addHeader("app-user-id", SPUtils.getInstance().getString("userid"))
                .addHeader("timestamp", System.currentTimeMillis() + "");

        Log.d("设置进去的Header","signature="+signature);
        Log.d("设置进去的Header","app-user-id="+SPUtils.getInstance().getString("userid"));
        // This is a new clock read, so the logged value can differ slightly from the timestamp
        // header that was actually sent.
        Log.d("设置进去的Header","timestamp="+System.currentTimeMillis());

        return chain.proceed(builder.build());
    }

    /**
     * Reads the whole request body into memory as UTF-8. A null body gives an empty string, which
     * the POST branch handles the same way as an empty body.
     */
    private String bodyToString(final RequestBody request) throws IOException {
        final Buffer buffer = new Buffer();
        if (request != null) {
            request.writeTo(buffer);
        } else {
            return "";
        }
        return buffer.readUtf8();
    }
}
