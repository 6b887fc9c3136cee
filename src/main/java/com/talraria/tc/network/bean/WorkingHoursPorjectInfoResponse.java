/*
 * Extends BaseResponse with one ProjectWorkingDetailInfo object as its data payload, which stays
 * null until setData assigns it.
 */
package com.talraria.tc.network.bean;

import com.talraria.tc.network.response.BaseResponse;

public class WorkingHoursPorjectInfoResponse extends BaseResponse{

    private ProjectWorkingDetailInfo data;

    public ProjectWorkingDetailInfo getData() {
        return data;
    }

    public void setData(ProjectWorkingDetailInfo data) {
        this.data = data;
    }
}
