/*
 * Callback contract for rewriting form parameter maps, a JSON body string, and header maps.
 */
package com.talraria.tc.network.Interceptor;

import java.util.Map;

public interface IBasicDynamic {

    /**
     * 自定义参数实体集合
     */
    Map signParams(Map paramsMap);

    /**
     * 自定义Json参数
     */
    String signParams(String signParams);

    /**
     * 自定义头部参数
     */
    Map signHeadParams(Map headMap);
}
