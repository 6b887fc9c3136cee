/*
 * Drives a home-tab view by requesting recommended products, notices and banners through
 * ApiMethods and by reporting visit events. Each request builds an ObserverOnNextListener, wraps
 * it in a MyObserver bound to the HomeActivity and hands it to an ApiMethods call. The reply
 * arrives later in onNext as a raw ResponseBody. That body is read to text and parsed only when it
 * starts with '{'. It then goes to a CreditLifeView callback on success or to netWorkError
 * otherwise, and transport errors also reach netWorkError. The three report methods fill an
 * EventProductlist from stored user, channel, province and city values and ignore the outcome.
 */
package com.talraria.tc.mvp.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.talraria.tc.mvp.model.EventProductlist;
import com.talraria.tc.mvp.model.response.BannerBean;
import com.talraria.tc.mvp.model.response.HotRecommendResponse;
import com.talraria.tc.mvp.model.response.NoticeResponse;
import com.talraria.tc.mvp.view.BaseView;
import com.talraria.tc.mvp.view.base.HomeActivity;
import com.talraria.tc.network.api.ApiMethods;
import com.talraria.tc.network.observer.MyObserver;
import com.talraria.tc.network.observer.ObserverOnNextListener;
import com.talraria.tc.utils.SPUtils;
import com.talraria.tc.utils.SystemUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Typed to CreditLifeView and HomeActivity, so the mView calls below resolve against
 * CreditLifeView and every observer is bound to the activity.
 */
public class CreditLifePresenterImpl extends BasePresenter<BaseView.CreditLifeView, HomeActivity> {

    public CreditLifePresenterImpl(BaseView.CreditLifeView baseView, HomeActivity mActivity) {
        super(baseView, mActivity);
    }

    /**
     * isUrl selects between two uses of the same endpoint: true sends the first item of the list
     * to jumpWeb, and false sends the whole list to setData.
     */
    public void getGuessLike(final boolean isUrl){
        ObserverOnNextListener observerOnNextListener = new ObserverOnNextListener<ResponseBody, Throwable>() {
            @Override
            public void onNext(ResponseBody body) {
                try {
                    // string() reads the whole body at once and can throw IOException, which is
                    // caught below and reported to netWorkError.
                    String result = body.string();
                    // Only a reply that starts as a JSON object is handled; any other body
                    // produces no view callback at all.
                    if(result.startsWith("{")){
                        HotRecommendResponse response = new Gson().fromJson(result, HotRecommendResponse.class);
                            if (response != null && response.isSuccess()){
                                // With isUrl true, an empty or missing list leads to no callback:
                                // neither jumpWeb nor netWorkError is called.
                                if (isUrl && response.getModel() != null && response.getModel().size() > 0){
                                    mView.jumpWeb(new Gson().fromJson(result, HotRecommendResponse.class).getModel().get(0));
                                }else if (!isUrl){
                                    // setData can receive a null list here, because only isSuccess
                                    // is checked on this path.
                                    mView.setData(response.getModel());
                                }
                            }else {
                                // A reply that is not a success hands the text from getMsgInfo to
                                // the view.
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
        // ifblack starts at "3" and takes the stored value only if that value is non-null and not
        // the literal text "null". For example, a stored "5" is used as "5", while a stored "null"
        // leaves "3".
        String ifblack ="3";
        String storedIfblack =(String) SPUtils.get("ifblack","3");
        if (storedIfblack != null && !storedIfblack.equals("null")) {
            ifblack = storedIfblack;
        }
        // The first two arguments are always "1" and "500", and the last two depend on isUrl. With
        // ifblack "5", isUrl true sends "800" and "5", while false sends "100" and "5,7".
        ApiMethods.GuessLike(new MyObserver<>(mActivity,observerOnNextListener), "1","500",isUrl?"800":"100",isUrl ? ifblack :ifblack+",7");
    }


    /**
     * Requests notices with the fixed argument "30" and passes the model's getArray result to
     * noticeData.
     */
    public void notice(){
        ObserverOnNextListener observerOnNextListener = new ObserverOnNextListener<ResponseBody, Throwable>() {
            @Override
            public void onNext(ResponseBody body) {
                try {
                    String result = body.string();
                    if(result.startsWith("{")){
                        // fastjson parses this reply, while getGuessLike parses its reply with
                        // Gson.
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

    /**
     * Fetches banners and passes the BannerBean model to banner. Unlike notice, a success with a
     * null model still reaches the view.
     */
    public void getBanner(){
        ObserverOnNextListener observerOnNextListener = new ObserverOnNextListener<ResponseBody, Throwable>() {
            @Override
            public void onNext(ResponseBody body) {
                try {
                    String result = body.string();
                    if(result.startsWith("{")){
                        BannerBean response = JSON.parseObject(result, BannerBean.class);
                        if (response != null && response.isSuccess()){
                            mView.banner(response.getModel());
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
        ApiMethods.getBanner(new MyObserver<>(mActivity,observerOnNextListener));
    }

    /**
     * Sends a loan product visit event for the given product id, so id 42 is sent as loan id "42".
     * Channel, user, province and city are each read from SPUtils with "" as the default.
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
        // The timestamp is the build time of the event in epoch milliseconds, written as decimal
        // text.
        eventProductlist.setTimestamp(String.valueOf(System.currentTimeMillis()));
        eventProductlist.setEventCst("VISIT");
        // Both callbacks are empty, so the report's reply and any failure are discarded and the
        // view is never told.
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
     * Builds the same event fields as reportEvent, but the event id comes from the caller and no
     * loan id is set. Replies and errors only write a log line.
     */
    public void reportEventBanner(String id){
        EventProductlist eventProductlist = new EventProductlist();
        eventProductlist.setId(id);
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
        ObserverOnNextListener observerOnNextListener = new ObserverOnNextListener<ResponseBody, Throwable>() {
            @Override
            public void onNext(ResponseBody body) {
                Log.i("qqqqq","onNext: ");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("qqqqq","onError: ");
            }
        };
        ApiMethods.reportEvent(new MyObserver<>(mActivity,observerOnNextListener),eventProductlist);
    }


    /**
     * Reports a home page access tagged from "loanList". No loan id is set here, whereas the other
     * two presenters set it to "".
     */
    public void reportEventVIew(){
        EventProductlist eventProductlist = new EventProductlist();
        eventProductlist.setId("ID_HOME_PAGE_ACCESS");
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
        eventProductlist.setFrom("loanList");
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
