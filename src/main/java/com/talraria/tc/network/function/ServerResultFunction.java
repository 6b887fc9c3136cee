package com.talraria.tc.network.function;

import com.google.gson.Gson;
import com.talraria.tc.utils.LogUtils;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

/**
 * Turns the raw response body into text, unquotes a body sent as a JSON string, and re-encodes the
 * text as a JSON string.
 */
public class ServerResultFunction implements Function<ResponseBody, Object> {


    @Override
    public Object apply(ResponseBody responseBody) throws Exception {
        // Decodes with the platform default charset. The body can be read only once.
        String json = new String(responseBody.bytes());
        LogUtils.e("返回数据：" + json);
        // A body that starts with a quote is a JSON string: it is decoded, escapes included.
        if (json.startsWith("\"")) {
            json = new Gson().fromJson(json, String.class);
        }
        // Serializes the text as a JSON string literal, so the result is quoted text
        // rather than a parsed object.
        return new Gson().toJson(json);

    }
}
