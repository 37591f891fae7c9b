/*
 * Logs each outgoing request's body, method, URL and headers, passes the request on, then logs the
 * whole response body as UTF-8 before returning the response unchanged. The response text is read
 * from a cloned buffer, so callers further along can still consume the body.
 */
package com.brivanix.learner.utils;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class LearnerLogIntercepter implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Log.d("LearnerLOG", "请求开始=========");
        Request request = chain.request();
        if (request.body() != null) {
            Log.d("LearnerLOG", "BODY==" + bodyToString(request.body()));
        }
        Log.d("LearnerLOG", "METHOD==" + request.method());
        Log.d("LearnerLOG", "URL==" + request.url());
        Log.d("LearnerLOG", "HEADERS==" + request.headers().toString());
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        BufferedSource source = body.source();
        // Requesting Long.MAX_VALUE bytes buffers the entire body in memory. Cloning that buffer
        // lets it be read here without draining what the caller reads later.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer().clone();
        String bodyString = buffer.readString(StandardCharsets.UTF_8);
        Log.e("LearnerLOG", "返回结果=========" + bodyString);
        Log.d("LearnerLOG", "请求结束=========");
        return response;
    }

    /**
     * Writes the request body into a fresh buffer and decodes it as UTF-8; a null body yields an
     * empty string.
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
