/*
 * Extends BaseResponse with a typed data field holding a list of MessageListInfo entries; the list
 * stays null until setData assigns it.
 */
package com.talraria.tc.network.bean;

import com.talraria.tc.network.response.BaseResponse;

import java.util.List;

public class MessageListInfoResponse extends BaseResponse{

    private List<MessageListInfo> data;

    public List<MessageListInfo> getData() {
        return data;
    }

    public void setData(List<MessageListInfo> data) {
        this.data = data;
    }
}
