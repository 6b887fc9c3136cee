package com.talraria.tc.network.function;

import com.google.gson.Gson;
import com.talraria.tc.utils.LogUtils;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

/**
 * Turns the raw response body into text, strips quoting and backslashes, and re-encodes the text
 * as a JSON string.
 */
public class ServerResultFunction implements Function<ResponseBody, Object> {


    @Override
    public Object apply(ResponseBody responseBody) throws Exception {
        // Decodes with the platform default charset. The body can be read only once.
        String json = new String(responseBody.bytes());
        LogUtils.e("返回数据：" + json);
        // A body that starts with a quote has its first character and its last two characters
        // dropped before the backslashes are removed.
        if (json.startsWith("\"")) {
            json = json.substring(1, json.length() - 2);
            if (json.contains("\\")) {
                json = json.replace("\\", "");
            }
        } else {
            if (json.contains("\\")) {
                json = json.replace("\\", "");
            }
        }
        // Serializes the cleaned text as a JSON string literal, so the result is quoted text
        // rather than a parsed object.
        return new Gson().toJson(json);

    }
}
