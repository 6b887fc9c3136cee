/*
 * Adds to BaseResponse one NoticeInfo model; the notice handlers parse it with fastjson and pass
 * its getArray result on.
 */
package com.talraria.tc.mvp.model.response;

import com.talraria.tc.network.bean.NoticeInfo;
import com.talraria.tc.network.response.BaseResponse;

public class NoticeResponse extends BaseResponse{
    private NoticeInfo model;

    public NoticeInfo getModel() {
        return model;
    }

    public void setModel(NoticeInfo model) {
        this.model = model;
    }
}
