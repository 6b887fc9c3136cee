/*
 * Adds to BaseResponse one HomeConfig model; loadData parses replies into it and passes a non-null
 * model to setHomeData.
 */
package com.talraria.tc.mvp.model.response;

import com.talraria.tc.mvp.model.HomeConfig;
import com.talraria.tc.network.response.BaseResponse;

public class HomeConfigResponse extends BaseResponse {

    private HomeConfig model;

    public HomeConfig getModel() {
        return model;
    }

    public void setModel(HomeConfig model) {
        this.model = model;
    }
}
