/*
 * Builds a BasicParamsInterceptor with default builder settings, attaches an anonymous
 * IBasicDynamic callback for parameter, JSON and header signing, and hands the same instance out
 * as an OkHttp Interceptor.
 */
package com.talraria.tc.network.Interceptor;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Interceptor;

public class BasicParamsInject {

    private BasicParamsInterceptor interceptor;

    public BasicParamsInject() {

        interceptor = new BasicParamsInterceptor
                .Builder().build();

        interceptor.setIBasicDynamic(new IBasicDynamic() {

            @Override
            public Map signParams(Map paramsMap) {

                // Copying into a TreeMap orders the parameters by ascending key, so any signature
                // over them follows key order.
                Map<String, String> signParamsMap = new TreeMap<>(paramsMap);

                // 这里实现自己的签名逻辑

                return null;
            }

            @Override
            public String signParams(String signParams) {

                // 实现 Json 数据签名逻辑

                return null;
            }

            @Override
            public Map signHeadParams(Map headMap) {


                return null;
            }
        });
    }

    public Interceptor getInterceptor() {
        return interceptor;
    }
}
