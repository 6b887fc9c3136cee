/*
 * Extends BaseResponse with a data field typed as a list of WorkingDetailInfo entries, null until
 * setData is called.
 */
package com.talraria.tc.network.bean;

import com.talraria.tc.network.response.BaseResponse;

import java.util.List;

public class WorkingHoursDateInfoResponse extends BaseResponse{

    private List<WorkingDetailInfo> data;

    public List<WorkingDetailInfo> getData() {
        return data;
    }

    public void setData(List<WorkingDetailInfo> data) {
        this.data = data;
    }

}
