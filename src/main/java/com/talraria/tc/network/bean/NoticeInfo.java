package com.talraria.tc.network.bean;

import java.util.List;

/**
 * Payload of the notice answer: the notice entries under "array".
 */
public class NoticeInfo {

    private List<NoticeItem> array;

    public List<NoticeItem> getArray() {
        return array;
    }

    public void setArray(List<NoticeItem> array) {
        this.array = array;
    }
}
