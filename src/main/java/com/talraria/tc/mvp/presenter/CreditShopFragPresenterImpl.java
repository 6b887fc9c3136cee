/*
 * Drives a product list and home configuration view hosted by HomeActivity: it loads filtered
 * recommended products, the home configuration and notices, and it reports visit events. Each
 * method builds an ObserverOnNextListener, wraps it in an observer bound to the activity and
 * passes it to ApiMethods. The later reply arrives as a raw ResponseBody. Replies are read as
 * text, parsed only when they start with '{', and routed to a CreditShopView callback or to
 * netWorkError. The list and configuration calls wrap their listener in ProgressObserver, while
 * notice and the reports use MyObserver.
 */
package com.talraria.tc.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.talraria.tc.mvp.model.EventProductlist;
import com.talraria.tc.mvp.model.response.HomeConfigResponse;
import com.talraria.tc.mvp.model.response.HotRecommendResponse;
import com.talraria.tc.mvp.model.response.NoticeResponse;
import com.talraria.tc.mvp.view.BaseView;
import com.talraria.tc.mvp.view.base.HomeActivity;
import com.talraria.tc.network.api.ApiMethods;
import com.talraria.tc.network.observer.MyObserver;
import com.talraria.tc.network.observer.ObserverOnNextListener;
import com.talraria.tc.network.progress.ProgressObserver;
import com.talraria.tc.utils.SPUtils;
import com.talraria.tc.utils.SystemUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Shares the CreditShopView contract with CreditShopPresenterImpl but is bound to HomeActivity
 * instead of CreditShopActivity.
 */
public class CreditShopFragPresenterImpl extends BasePresenter<BaseView.CreditShopView, HomeActivity> {
    public CreditShopFragPresenterImpl(BaseView.CreditShopView baseView, HomeActivity mActivity) {
        super(baseView, mActivity);
    }

    /**
     * The status is fixed at "2" (all) and the page size at "20"; the other filters are passed
     * straight through.
     */
    public void getHotRecommendInfos(String page,String amountFrom,String amountTo, String periodFrom,String periodTo){
        // The listener is built first and only runs once hotRecommended delivers a reply through
        // the observer.
        ObserverOnNextListener observerOnNextListener = new ObserverOnNextListener<ResponseBody, Throwable>() {
            @Override
            public void onNext(ResponseBody body) {
                try {
                    // string() consumes the whole body at once and can throw IOException, which is
                    // reported to netWorkError below.
                    String result = body.string();
                    // A reply whose text does not start with '{' is ignored, with no view
                    // callback.
                    if(result.startsWith("{")){
                        // Gson fills the model list. Only isSuccess is checked, so setData may
                        // receive a null list.
                        HotRecommendResponse response = new Gson().fromJson(result, HotRecommendResponse.class);
                        if (response != null && response.isSuccess()){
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
        // Uses the same ifblack rule as the home presenter: the default is "3", replaced by the
        // stored value unless that value is null or the text "null".
        String ifblack ="3";
        String storedIfblack =(String) SPUtils.get("ifblack","3");
        if (storedIfblack != null&&!storedIfblack.equals("null")){
            ifblack=storedIfblack;
        }
        // The last argument is ifblack with ",7" appended, so a stored "3" or no stored value
        // gives "3,7". CreditShopPresenterImpl sends "" in this position instead.
        ApiMethods.hotRecommended(new ProgressObserver<>(mActivity, observerOnNextListener),"2",page,"20",amountFrom, amountTo, periodFrom,periodTo,ifblack+",7");
    }

    /**
     * Sends a loan product visit event for id, written as decimal text. It carries channel, user,
     * province and city read from SPUtils with "" as the default, plus the current
     * epoch-millisecond time.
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
        // Both callbacks are empty, so the report's reply and failures are dropped without
        // reaching the view.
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
     * Reports a home page access tagged from "AllLoanList", with the loan id set to an empty
     * string rather than left unset.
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


    /**
     * Loads the home configuration and passes a non-null model to setHomeData. A success reply
     * without a model goes to netWorkError, like a failure.
     */
    public void loadData() {
        ObserverOnNextListener observerOnNextListener = new ObserverOnNextListener<ResponseBody, Throwable>() {
            @Override
            public void onNext(ResponseBody body) {
                try {
                    String result = body.string();
                    if (result.startsWith("{")) {
                        HomeConfigResponse homeConfigResponse = new Gson().fromJson(result, HomeConfigResponse.class);
                        if (homeConfigResponse.isSuccess()&& homeConfigResponse.getModel() != null){
                            mView.setHomeData(homeConfigResponse.getModel());
                        }else {
                            mView.netWorkError(homeConfigResponse.getMsgInfo());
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
        ApiMethods.homeConfig(new ProgressObserver<>(mActivity, observerOnNextListener));
    }


    /**
     * Requests notices with the fixed argument "30" and passes the model's getArray result to
     * noticeData, the same handling as the home presenter's notice.
     */
    public void notice(){
        ObserverOnNextListener observerOnNextListener = new ObserverOnNextListener<ResponseBody, Throwable>() {
            @Override
            public void onNext(ResponseBody body) {
                try {
                    String result = body.string();
                    if(result.startsWith("{")){
                        // fastjson parses this reply, while the product list and configuration
                        // replies go through Gson.
                        NoticeResponse response = JSON.parseObject(result, NoticeResponse.class);
                        // A success reply without a model goes to netWorkError like a failure.
                        if (response != null && response.isSuccess() && response.getModel() != null){
                            mView.noticeData(response.getModel().getArray());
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
        ApiMethods.notice(new MyObserver<>(mActivity,observerOnNextListener),"30");
    }



}
