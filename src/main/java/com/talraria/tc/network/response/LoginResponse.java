package com.talraria.tc.network.response;

import com.talraria.tc.mvp.model.LoginInfo;

/**
 * Response wrapper whose "model" field carries the logged-in user.
 */
public class LoginResponse extends BaseResponse {

    private LoginInfo model;

    public LoginInfo getModel() {
        return model;
    }

    public void setModel(LoginInfo model) {
        this.model = model;
    }
}
