/*
 * Inspects every response once the call completes. When a textual body parses to code 401 and the
 * current activity is not LoginActivity, it clears the stored token and userid and opens
 * LoginActivity from the current activity. Reading the body consumes it, so textual responses are
 * returned with a new body rebuilt from the same string and media type. Non-text responses pass
 * through untouched; isText decides which bodies get read and isUnauthorized does the parsing.
 */
package com.brivanix.learner.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivanix.learner.entity.BaseOnlyEntity;
import com.brivanix.learner.ui.login.LoginActivity;

import java.io.IOException;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.GsonUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * desc : 请求结果拦截
 */
public class LoginOutInterceptor implements Interceptor {
    private Context context;

    public LoginOutInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Response newRes = response.newBuilder().build();

        MediaType mediaType = newRes.body().contentType();
        String result;

        if (isText(mediaType)) {
            // string() drains the body, so from here on the response has to be rebuilt from
            // result.
            result = newRes.body().string();
            //这里统一处理，根据code拦截
            if (isUnauthorized(result)
                    && !(AppManager.getAppManager().currentActivity() instanceof LoginActivity)) {
                //跳转到登录页面
                SPUtils.getInstance().put("token", "");
                // With userid cleared, later requests through the header interceptor send an empty
                // app-user-id.
                SPUtils.getInstance().put("userid", "");
                Intent intent = new Intent(AppManager.getAppManager().currentActivity(), LoginActivity.class);
                AppManager.getAppManager().currentActivity().startActivity(intent);
            }
            // The body is rebuilt even when the response is not a 401, because the original body
            // was already consumed.
            ResponseBody responseBody = ResponseBody.create(mediaType, result);

            return response.newBuilder().body(responseBody).build();
        } else {
            // 非文本数据原样返回
            return response;
        }

    }

    /**
     * Gson returns null for an empty body and throws a RuntimeException for malformed JSON. Both
     * cases count as not unauthorized, as does any code other than 401.
     */
    private boolean isUnauthorized(String result) {
        try {
            BaseOnlyEntity entity = GsonUtils.getGSON().fromJson(result, BaseOnlyEntity.class);
            return entity != null && entity.getCode() == 401;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * For example, "application/json; charset=utf-8" has type application and subtype json, so it
     * is read; "image/png" passes through; a null type, when the response has no Content-Type, is
     * never read.
     */
    private boolean isText(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        } else {
            if (TextUtils.equals(mediaType.type(), "text")) {
                return true;
            } else {
                return TextUtils.equals(mediaType.subtype(), "json")
                        || TextUtils.equals(mediaType.subtype(), "xml")
                        || TextUtils.equals(mediaType.subtype(), "html")
                        || TextUtils.equals(mediaType.subtype(), "webviewhtml");
            }
        }
    }
}
