/*
 * Extends BaseResponse with a single PersonWorkingDetailInfo object as its data rather than a
 * list; the field is null until set.
 */
package com.talraria.tc.network.bean;

import com.talraria.tc.network.response.BaseResponse;

public class WorkingHoursPersonInfoResponse extends BaseResponse{

    public static class DataBean {

    }

    private PersonWorkingDetailInfo data;

    public PersonWorkingDetailInfo getData() {
        return data;
    }

    public void setData(PersonWorkingDetailInfo data) {
        this.data = data;
    }
}
