/*
 * Loads recommended products for a CreditShopActivity screen and reports visit events.
 * getHotRecommendInfos builds a listener, wraps it in a ProgressObserver bound to the activity,
 * and passes the caller's page, amount and period filters to hotRecommended. The reply text is
 * parsed with Gson only when it starts with '{' and then goes to setData or netWorkError. The two
 * report methods build an EventProductlist from stored channel, user, province and city values.
 * They send it through MyObserver with empty callbacks, so their outcome is ignored.
 */
package com.talraria.tc.mvp.presenter;

import com.google.gson.Gson;
import com.talraria.tc.mvp.model.EventProductlist;
import com.talraria.tc.mvp.model.response.HotRecommendResponse;
import com.talraria.tc.mvp.view.BaseView;
import com.talraria.tc.mvp.view.creditsuper.CreditShopActivity;
import com.talraria.tc.network.api.ApiMethods;
import com.talraria.tc.network.observer.MyObserver;
import com.talraria.tc.network.observer.ObserverOnNextListener;
import com.talraria.tc.network.progress.ProgressObserver;
import com.talraria.tc.utils.SPUtils;
import com.talraria.tc.utils.SystemUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Bound to CreditShopActivity; the same CreditShopView methods are also driven by
 * CreditShopFragPresenterImpl for HomeActivity.
 */
public class CreditShopPresenterImpl extends BasePresenter<BaseView.CreditShopView, CreditShopActivity> {
    public CreditShopPresenterImpl(BaseView.CreditShopView baseView, CreditShopActivity mActivity) {
        super(baseView, mActivity);
    }

    /**
     * Sends "2" and "20" as fixed arguments, while the caller's page, amount range and period
     * range strings pass through unchanged.
     */
    public void getHotRecommendInfos(String page,String amountFrom,String amountTo, String periodFrom,String periodTo){
        ObserverOnNextListener observerOnNextListener = new ObserverOnNextListener<ResponseBody, Throwable>() {
            @Override
            public void onNext(ResponseBody body) {
                try {
                    // string() reads the body in one go, and an IOException there is reported to
                    // netWorkError.
                    String result = body.string();
                    // Replies that do not start with '{' are dropped without any view callback.
                    if (result.startsWith("{")) {
                        HotRecommendResponse response = new Gson().fromJson(result, HotRecommendResponse.class);
                        if (response != null && response.isSuccess()){
                            // Only isSuccess is checked, so the view's setData may receive a null
                            // list.
                            mView.setData(response.getModel());
                        }else {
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
                mView.netWorkError(e.getMessage());
            }
        };
        // The last argument is an empty string, not the stored ifblack value with ",7" that the
        // fragment presenter sends.
        ApiMethods.hotRecommended(new ProgressObserver<>(mActivity, observerOnNextListener),"2",page,"20",amountFrom, amountTo, periodFrom,periodTo,"");
    }

    /**
     * Sends a loan product visit event, so id 7 becomes loan id "7". Channel, user, province and
     * city are read from SPUtils with "" as the default, and the time is the current epoch
     * milliseconds as text.
     */
    public void reportEvent(int id){
        EventProductlist eventProductlist = new EventProductlist();
        eventProductlist.setId("ID_VISIT_PAGE_LOAN_PRODUCT");
        eventProductlist.setLoanId(String.valueOf(id));
        EventProductlist.ChannelVOBean channelVOBean = new EventProductlist.ChannelVOBean();
        channelVOBean.setChannelID((String) SPUtils.get("channel_id",""));
        eventProductlist.setChannelVO(channelVOBean);
        EventProductlist.UserVOBean userVOBean = new EventProductlist.UserVOBean();
        userVOBean.setUserID((String) SPUtils.get("userId",""));
        eventProductlist.setUserVO(userVOBean);
        eventProductlist.setAppID("Android");
        eventProductlist.setAppId("Android");
        eventProductlist.setIp(SystemUtil.getHostIP());
        eventProductlist.setProvince((String) SPUtils.get("province",""));
        eventProductlist.setCity((String) SPUtils.get("city",""));
        eventProductlist.setTimestamp(String.valueOf(System.currentTimeMillis()));
        eventProductlist.setEventCst("VISIT");
        // Both callbacks are empty, so the report's reply and any failure are discarded.
        ObserverOnNextListener observerOnNextListener = new ObserverOnNextListener<ResponseBody, Throwable>() {
            @Override
            public void onNext(ResponseBody body) {

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        ApiMethods.reportEvent(new MyObserver<>(mActivity,observerOnNextListener),eventProductlist);
    }

    /**
     * Reports a home page access tagged "AllLoanList" with an empty loan id. Apart from the
     * activity binding, it builds the same event as CreditShopFragPresenterImpl.reportEventVIew.
     */
    public void reportEventVIew(){
        EventProductlist eventProductlist = new EventProductlist();
        eventProductlist.setId("ID_HOME_PAGE_ACCESS");
        eventProductlist.setLoanId("");
        EventProductlist.ChannelVOBean channelVOBean = new EventProductlist.ChannelVOBean();
        channelVOBean.setChannelID((String) SPUtils.get("channel_id",""));
        eventProductlist.setChannelVO(channelVOBean);
        EventProductlist.UserVOBean userVOBean = new EventProductlist.UserVOBean();
        userVOBean.setUserID((String) SPUtils.get("userId",""));
        eventProductlist.setUserVO(userVOBean);
        eventProductlist.setAppID("Android");
        eventProductlist.setAppId("Android");
        eventProductlist.setIp(SystemUtil.getHostIP());
        eventProductlist.setProvince((String) SPUtils.get("province",""));
        eventProductlist.setCity((String) SPUtils.get("city",""));
        eventProductlist.setTimestamp(String.valueOf(System.currentTimeMillis()));
        eventProductlist.setEventCst("VISIT");
        eventProductlist.setFrom("AllLoanList");
        ObserverOnNextListener observerOnNextListener = new ObserverOnNextListener<ResponseBody, Throwable>() {
            @Override
            public void onNext(ResponseBody body) {

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        ApiMethods.reportEvent(new MyObserver<>(mActivity,observerOnNextListener),eventProductlist);
    }
}
