/*
 * Adds to BaseResponse a model list of HotRecommendInfo; the presenters parse recommendation
 * replies into it with Gson and pass the list on.
 */
package com.talraria.tc.mvp.model.response;

import com.talraria.tc.mvp.model.HotRecommendInfo;
import com.talraria.tc.network.response.BaseResponse;

import java.util.List;

public class HotRecommendResponse extends BaseResponse {

    private List<HotRecommendInfo> model;

    public List<HotRecommendInfo> getModel() {
        return model;
    }

    public void setModel(List<HotRecommendInfo> model) {
        this.model = model;
    }
}
