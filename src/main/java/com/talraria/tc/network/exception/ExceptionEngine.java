/*
 * Maps a failure to a fixed Chinese message by its type, checked in order, and wraps it with the
 * failure as cause in an ApiException.
 */
package com.talraria.tc.network.exception;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit2.HttpException;

/**
 * Turns a request failure into an ApiException whose message can be shown to the user.
 */
public class ExceptionEngine {

    public static ApiException handleException(Throwable e) {
        String message;
        if (e instanceof HttpException) {
            // For example, a 404 answer gives "网络错误（404）".
            message = "网络错误（" + ((HttpException) e).code() + "）";
        } else if (e instanceof SocketTimeoutException) {
            message = "网络连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            message = "网络连接失败";
        } else if (e instanceof JsonParseException || e instanceof com.alibaba.fastjson.JSONException
                || e instanceof org.json.JSONException || e instanceof ParseException) {
            message = "数据解析错误";
        } else {
            // Any other type, and a null argument, lands here.
            message = "未知错误";
        }
        return new ApiException(message, e);
    }
}
