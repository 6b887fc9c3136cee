/*
 * Adds to BaseResponse one LoanSelectList model, filled from the reply's "model" key during JSON
 * parsing.
 */
package com.talraria.tc.mvp.model.response;

import com.talraria.tc.mvp.model.LoanSelectList;
import com.talraria.tc.network.response.BaseResponse;

public class LoanSelectListResponse extends BaseResponse {
    private LoanSelectList model;

    public LoanSelectList getModel() {
        return model;
    }

    public void setModel(LoanSelectList model) {
        this.model = model;
    }
}
