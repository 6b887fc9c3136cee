/*
 * Serves the login screen. It can request a code for a phone number, log in with phone and code,
 * report a login-channel event, and submit real-name verification. The request methods wrap their
 * listener in a ProgressObserver on mActivity; the event report uses a MyObserver with an empty
 * listener. Replies are read as text and parsed with fastjson only when they start with '{'. They
 * then go to a LoginView callback on success, or to netWorkError with the server's msgInfo.
 * realNameAuth also writes the "ifblack" flag to SPUtils when verification passes.
 */
package com.talraria.tc.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.talraria.tc.mvp.model.EventProductlist;
import com.talraria.tc.mvp.view.BaseView;
import com.talraria.tc.mvp.view.base.LoginActivity;
import com.talraria.tc.network.api.ApiMethods;
import com.talraria.tc.network.observer.MyObserver;
import com.talraria.tc.network.observer.ObserverOnNextListener;
import com.talraria.tc.network.progress.ProgressObserver;
import com.talraria.tc.network.response.BaseResponse;
import com.talraria.tc.network.response.LoginResponse;
import com.talraria.tc.utils.LogUtils;
import com.talraria.tc.utils.SPUtils;
import com.talraria.tc.utils.SystemUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

public class LoginPresenterImpl extends BasePresenter<BaseView.LoginView, LoginActivity> {

    public LoginPresenterImpl(BaseView.LoginView baseView, LoginActivity activity) {
        super(baseView, activity);
    }

    /**
     * Logs in with the code the user entered. A successful reply's model goes to setData.
     */
    public void login(String phone, String code) {
        ObserverOnNextListener<ResponseBody, Throwable> listener = new ObserverOnNextListener<ResponseBody, Throwable>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String responseBodyStr = responseBody.string();
                    // A body that is not a JSON object triggers neither setData nor netWorkError,
                    // so the view gets no answer.
                    if (responseBodyStr.startsWith("{")) {
                        LoginResponse loginResponse = JSON.parseObject(responseBodyStr, LoginResponse.class);
                        if (loginResponse.isSuccess()) {
                            mView.setData(loginResponse.getModel());
                        } else {
                            mView.netWorkError(loginResponse.getMsgInfo());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.netWorkError(e.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The null check stops getMessage from being called on a null throwable.
                if (e != null) mView.netWorkError(e.getMessage());
            }
        };
        ApiMethods.login(new ProgressObserver(mActivity, listener), phone, code);
    }

    /**
     * Asks the server to send a code to the phone. setSendCode carries no data and is called only
     * on a success reply.
     */
    public void sendCode(String phone) {
        ObserverOnNextListener<ResponseBody, Throwable> listener = new ObserverOnNextListener<ResponseBody, Throwable>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String responseBodyStr = responseBody.string();
                    if (responseBodyStr.startsWith("{")) {
                        BaseResponse response = JSON.parseObject(responseBodyStr, BaseResponse.class);
                        if (response.isSuccess()) {
                            mView.setSendCode();
                        } else {
                            mView.netWorkError(response.getMsgInfo());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.netWorkError(e.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e != null) mView.netWorkError(e.getMessage());
            }
        };

        ApiMethods.sendCode(new ProgressObserver(mActivity, listener), phone);
    }

    /**
     * 上报
     */
    public void reportEventVIew() {
        EventProductlist model = new EventProductlist();
        // The user id comes from the stored "userId", with "" as the fallback, not from a fresh
        // UUID as in the launcher's activation report.
        model.setId("ID_LOGIN_CHANNEL");
        EventProductlist.ChannelVOBean channelVO = new EventProductlist.ChannelVOBean();
        channelVO.setChannelID((String) SPUtils.get("channel_id", ""));
        model.setChannelVO(channelVO);
        EventProductlist.UserVOBean userVO = new EventProductlist.UserVOBean();
        userVO.setUserID((String) SPUtils.get("userId", ""));
        model.setUserVO(userVO);
        model.setAppID("Android");
        model.setAppId("Android");
        model.setIp(SystemUtil.getHostIP());
        model.setProvince((String) SPUtils.get("province", ""));
        model.setCity((String) SPUtils.get("city", ""));
        model.setTimestamp(String.valueOf(System.currentTimeMillis()));
        model.setEventCst("VISIT");

        // The whole event is logged as JSON before it is sent. The empty listener ignores the
        // reply and any error.
        LogUtils.i("login____" + new Gson().toJson(model));
        ObserverOnNextListener<ResponseBody, Throwable> listener = new ObserverOnNextListener<ResponseBody, Throwable>() {
            @Override
            public void onNext(ResponseBody responseBody) {

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        ApiMethods.reportEvent(new MyObserver(mActivity, listener), model);
    }


    /**
     * Submits the name and ID card with the token. ApiMethods.user receives them in the order
     * token, realName, idCard, name, which differs from this method's parameter order.
     */
    public void realNameAuth(String token, String name, String realName, String idCard) {
        ObserverOnNextListener<ResponseBody, Throwable> listener = new ObserverOnNextListener<ResponseBody, Throwable>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String responseBodyStr = responseBody.string();
                    if (responseBodyStr.startsWith("{")) {
                        BaseResponse response = JSON.parseObject(responseBodyStr, BaseResponse.class);
                        // Success needs both the flag and msgCode 200. For example, a reply with
                        // success true and msgCode 500 goes to netWorkError.
                        if (response.isSuccess() && response.getMsgCode() == 200) {
                            // The flag is written before the view is told. resultData always
                            // receives true in this branch, because the branch requires isSuccess.
                            SPUtils.put("ifblack", "0");//实名认证成功 0为通过
                            mView.resultData(response.isSuccess());
                        } else {
                            mView.netWorkError(response.getMsgInfo());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.netWorkError(e.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e != null) mView.netWorkError(e.getMessage());
            }
        };
        ApiMethods.user(new ProgressObserver(mActivity, listener), token, realName, idCard, name);
    }

}
