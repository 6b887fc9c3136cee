/*
 * Drives the launcher screen: it fetches the app configuration, can log in with a phone number,
 * and reports an activation event. Each request goes through ApiMethods with an
 * ObserverOnNextListener. Config and login wrap it in a ProgressObserver; the event report wraps
 * it in a MyObserver. loadData saves the raw config JSON in SPUtils under "userObject" before
 * parsing it. reportEventVIew clears the first-launch flag once the report finishes, whether it
 * succeeds or fails.
 */
package com.talraria.tc.mvp.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.talraria.tc.mvp.model.EventProductlist;
import com.talraria.tc.mvp.model.response.ConfigResponse;
import com.talraria.tc.mvp.view.BaseView;
import com.talraria.tc.mvp.view.base.LauncherActivity;
import com.talraria.tc.network.api.ApiMethods;
import com.talraria.tc.network.observer.MyObserver;
import com.talraria.tc.network.observer.ObserverOnNextListener;
import com.talraria.tc.network.progress.ProgressObserver;
import com.talraria.tc.network.response.LoginResponse;
import com.talraria.tc.utils.LogUtils;
import com.talraria.tc.utils.SPUtils;
import com.talraria.tc.utils.SystemUtil;

import java.io.IOException;
import java.util.UUID;

import okhttp3.ResponseBody;

public class LauncherPresenterImpl extends BasePresenter<BaseView.LauncherView, LauncherActivity> {
    public LauncherPresenterImpl(BaseView.LauncherView baseView, LauncherActivity activity) {
        super(baseView, activity);
    }

    public void loadData() {
        ObserverOnNextListener<ResponseBody, Throwable> listener = new ObserverOnNextListener<ResponseBody, Throwable>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String responseBodyStr = responseBody.string();
                    if (responseBodyStr.startsWith("{")) {
                        // The raw text is stored before parsing and before the success check, so a
                        // failure reply also overwrites the saved "userObject".
                        SPUtils.put("userObject", responseBodyStr);
                        ConfigResponse configResponse = new Gson().fromJson(responseBodyStr, ConfigResponse.class);
                        // This branch needs both success and a non-null model. Otherwise the
                        // server's msgInfo goes to netWorkError.
                        if (configResponse.isSuccess() && configResponse.getModel() != null) {
                            mView.setData(configResponse.getModel());
                        } else {
                            mView.netWorkError(configResponse.getMsgInfo());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.netWorkError(e.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.netWorkError(e.getMessage());

                Log.i("qqqqqqqqqqqqqqqqqqq", "onError: ");
            }
        };

        ApiMethods.Config(new ProgressObserver<>(mActivity, listener));
    }

    public void login(String phone) {
        ObserverOnNextListener<ResponseBody, Throwable> listener = new ObserverOnNextListener<ResponseBody, Throwable>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String responseBodyStr = responseBody.string();
                    if (responseBodyStr.startsWith("{")) {
                        // The login reply is parsed with fastjson, while the config reply above
                        // uses Gson.
                        LoginResponse loginResponse = JSON.parseObject(responseBodyStr, LoginResponse.class);
                        if (loginResponse.isSuccess()) {
                            mView.loginSuccess(loginResponse.getModel());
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
        // The phone number is sent with the fixed code "0000" instead of a value from the user. On
        // success, the model goes to loginSuccess instead of setData.
        ApiMethods.login(new ProgressObserver(mActivity, listener), phone, "0000");
    }

    /**
     * 上报
     */
    public void reportEventVIew() {
        EventProductlist model = new EventProductlist();
        model.setId("ID_APP_ACTIVATION");
        EventProductlist.ChannelVOBean channelVO = new EventProductlist.ChannelVOBean();
        channelVO.setChannelID((String) SPUtils.get("channel_id", ""));
        model.setChannelVO(channelVO);
        EventProductlist.UserVOBean userVO = new EventProductlist.UserVOBean();
        // Each call makes a fresh random UUID as the user id, so this event does not use the
        // stored "userId" that the other reports read.
        String userId = UUID.randomUUID().toString().trim();
        userVO.setUserID(userId);
        model.setUserVO(userVO);
        model.setAppID("Android");
        model.setAppId("Android");
        model.setIp(SystemUtil.getHostIP());
        model.setProvince((String) SPUtils.get("province", ""));
        model.setCity((String) SPUtils.get("city", ""));
        model.setTimestamp(String.valueOf(System.currentTimeMillis()));
        model.setEventCst("VISIT");

        LogUtils.i("first____" + new Gson().toJson(model));
        ObserverOnNextListener<ResponseBody, Throwable> listener = new ObserverOnNextListener<ResponseBody, Throwable>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                // The flag is cleared here and in onError, so it is set to false whichever way the
                // report ends.
                SPUtils.setFirst(false);
            }

            @Override
            public void onError(Throwable e) {
                SPUtils.setFirst(false);
            }
        };
        ApiMethods.reportEvent(new MyObserver(mActivity, listener), model);
    }
}
