package com.talraria.tc.network.observer;

import com.google.gson.JsonElement;

/**
 * 解析Json的辅助类
 */
public interface ParseHelper {

    /**
     * 解析整个Json的方法
     */
    Object[] parse(JsonElement jsonObject);

}
