/*
 * Adds to BaseResponse a model list of Config items, filled from the reply's "model" key during
 * JSON parsing.
 */
package com.talraria.tc.mvp.model.response;

import com.talraria.tc.mvp.model.Config;
import com.talraria.tc.network.response.BaseResponse;

import java.util.List;

public class ConfigResponse extends BaseResponse {

    private List<Config> model;

    public List<Config> getModel() {
        return model;
    }

    public void setModel(List<Config> model) {
        this.model = model;
    }
}
