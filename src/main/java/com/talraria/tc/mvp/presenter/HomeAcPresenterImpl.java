/*
 * Makes the home screen's background requests: a login-status check, a fetch that decides whether
 * to show a home dialog, and a visit event report. Each method wraps an ObserverOnNextListener in
 * a MyObserver bound to mActivity and passes it to an ApiMethods call. Only showDialog acts on the
 * reply; the other two listeners are empty, so their results and errors are not used here.
 */
package com.talraria.tc.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.talraria.tc.bean.HomeShowDialogBean;
import com.talraria.tc.mvp.model.EventProductlist;
import com.talraria.tc.mvp.view.BaseView;
import com.talraria.tc.mvp.view.base.HomeActivity;
import com.talraria.tc.network.api.ApiMethods;
import com.talraria.tc.network.observer.MyObserver;
import com.talraria.tc.network.observer.ObserverOnNextListener;
import com.talraria.tc.utils.SPUtils;
import com.talraria.tc.utils.SystemUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

public class HomeAcPresenterImpl extends BasePresenter<BaseView.MainView, HomeActivity> {

    public HomeAcPresenterImpl(BaseView.MainView baseView, HomeActivity activity) {
        super(baseView, activity);
    }

    public void getLoginStatus() {
        // Both callbacks are empty. The request is sent, but its reply and any error are dropped.
        ObserverOnNextListener<ResponseBody, Throwable> listener = new ObserverOnNextListener<ResponseBody, Throwable>() {
            @Override
            public void onNext(ResponseBody responseBody) {

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        ApiMethods.loginstatus(new MyObserver(mActivity, listener));
    }

    public void showDialog() {

        ObserverOnNextListener<ResponseBody, Throwable> listener = new ObserverOnNextListener<ResponseBody, Throwable>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String responseBodyStr = responseBody.string();
                    // The body is parsed with fastjson and with no '{' check before parsing.
                    HomeShowDialogBean showDialogBean = JSON.parseObject(responseBodyStr, HomeShowDialogBean.class);
                    // The view is asked to show the dialog only when the bean's success flag is
                    // set. Otherwise nothing happens.
                    if(showDialogBean.isSuccess()){
                        mView.showDialog(showDialogBean.getModel());
                    }
                } catch (IOException e) {
                    // A read failure is only printed, and the view is not told about it.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        ApiMethods.showDiolog(new MyObserver(mActivity, listener));
    }

    /**
     * Builds a VISIT event for the given id. Channel, user, province and city come from SPUtils
     * with "" as the fallback, joined by the host IP and the current time. The event is then
     * posted, and its outcome is ignored.
     */
    public void reportEvent(String id){
        EventProductlist model = new EventProductlist();
        model.setId(id);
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
        // The timestamp is epoch milliseconds written as a decimal string; for example, 12345
        // becomes "12345".
        model.setTimestamp(String.valueOf(System.currentTimeMillis()));
        model.setEventCst("VISIT");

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

}
