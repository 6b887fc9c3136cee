/*
 * Adds to BaseResponse a model list of BannerInfo, filled from the reply's "model" key when JSON
 * is parsed into it.
 */
package com.talraria.tc.mvp.model.response;

import com.talraria.tc.mvp.model.BannerInfo;
import com.talraria.tc.network.response.BaseResponse;

import java.util.List;

public class BannerResponse extends BaseResponse {

    private List<BannerInfo> model;

    public List<BannerInfo> getModel() {
        return model;
    }

    public void setModel(List<BannerInfo> model) {
        this.model = model;
    }
}
