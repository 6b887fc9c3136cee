/*
 * For each request it copies the headers, and for a form body the fields, into maps, passes them
 * to the IBasicDynamic and rebuilds the request from the maps it returns. Instances come only from
 * Builder, and the callback is read afresh on every request.
 */
package com.talraria.tc.network.Interceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Lets an IBasicDynamic rewrite the form fields and the headers of each request.
 * Where it answers null (or is not set), that part of the request is sent as it is.
 */
public class BasicParamsInterceptor implements Interceptor {

    private IBasicDynamic iBasicDynamic;

    private BasicParamsInterceptor() {
    }

    public void setIBasicDynamic(IBasicDynamic iBasicDynamic) {
        this.iBasicDynamic = iBasicDynamic;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (iBasicDynamic == null) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder();
        Map<String, String> headMap = new HashMap<>();
        // request.header gives the last value of a repeated header, so duplicates reach the
        // callback as one entry.
        for (String name : request.headers().names()) {
            headMap.put(name, request.header(name));
        }
        Map<?, ?> heads = iBasicDynamic.signHeadParams(headMap);
        if (heads != null) {
            for (Map.Entry<?, ?> e : heads.entrySet()) {
                // header() replaces a same-named header; headers left out of the returned map stay
                // on the request unchanged.
                builder.header(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        RequestBody body = request.body();
        // JSON, multipart and bodiless requests skip this block and keep their body.
        if (body instanceof FormBody) {
            FormBody form = (FormBody) body;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < form.size(); i++) {
                params.put(form.name(i), form.value(i));
            }
            Map<?, ?> signed = iBasicDynamic.signParams(params);
            if (signed != null) {
                FormBody.Builder formBuilder = new FormBody.Builder();
                // The new form holds only the returned entries, so a field dropped from the map is
                // removed; a null value is sent as the text "null".
                for (Map.Entry<?, ?> e : signed.entrySet()) {
                    formBuilder.add(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
                builder.method(request.method(), formBuilder.build());
            }
        }
        return chain.proceed(builder.build());
    }

    /**
     * Has no settings of its own: build() gives an interceptor without an IBasicDynamic.
     */
    public static class Builder {

        public BasicParamsInterceptor build() {
            return new BasicParamsInterceptor();
        }
    }
}
