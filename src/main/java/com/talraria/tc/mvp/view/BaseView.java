/*
 * Callback contracts that views implement to receive loaded data and error messages. The generic
 * BaseView<T> delivers a List<T> through setData and a failure message through netWorkError.
 * Nested interfaces either extend it, binding T to one model type, or stand alone with their own
 * setData overloads and a separate netWorkError. Some add callbacks for single results, such as
 * login outcomes, dialogs or sign results.
 */
package com.talraria.tc.mvp.view;

import com.talraria.tc.bean.HomeShowDialogBean;
import com.talraria.tc.mvp.model.Config;
import com.talraria.tc.mvp.model.HomeConfig;
import com.talraria.tc.mvp.model.HotRecommendInfo;
import com.talraria.tc.mvp.model.LoginInfo;
import com.talraria.tc.mvp.model.UserInfo;
import com.talraria.tc.mvp.model.response.BannerBean;
import com.talraria.tc.network.bean.ApproverInfo;
import com.talraria.tc.network.bean.LeaveRecordInfo;
import com.talraria.tc.network.bean.LeaveTypeInfo;
import com.talraria.tc.network.bean.MessageListInfo;
import com.talraria.tc.network.bean.NoticeItem;
import com.talraria.tc.network.bean.PersonWorkingDetailInfo;
import com.talraria.tc.network.bean.ProjectWorkingDetailInfo;
import com.talraria.tc.network.bean.TimeInfo;
import com.talraria.tc.network.bean.WorkingDetailInfo;
import com.talraria.tc.network.response.BaseResponse;

import java.util.List;

/**
 * T fixes the element type of the list passed to setData; each extending interface inherits both
 * methods with T bound.
 */
public interface BaseView<T> {
    void setData(List<T> list);
    void netWorkError(String msg);

    /**
     * This and the other interfaces that do not extend BaseView are not assignable to it, so each
     * declares its own netWorkError.
     */
    interface MainView {
        void setData(LoginInfo model);
        void netWorkError(String msg);
        void showDialog(HomeShowDialogBean.ModelBean dialogInfo);
    }
    interface LauncherView{
        void loginSuccess(LoginInfo info);
        void setData(List<Config> list);
        void netWorkError(String msg);
    }
    interface LoginView{
        void setSendCode();
        void resultData(boolean status);
        void setData(LoginInfo model);
        void netWorkError(String msg);
    }
    /**
     * HomeFragmentView and MyMattersView both bind T to LeaveRecordInfo, so one list callback type
     * serves both.
     */
    interface HomeFragmentView extends BaseView<LeaveRecordInfo>{

    }
    interface MessageFragmentView extends BaseView<MessageListInfo>{

    }
    interface MyMattersView extends BaseView<LeaveRecordInfo>{
        /**
         * Receives a single record, apart from the inherited list callback.
         */
        void setLeaveDetailData(LeaveRecordInfo model);
    }
    interface HomeView{
        void setData(HomeConfig bean);
        void netWorkError(String msg);
    }
    interface MineFragmentView{
        void setData(UserInfo model);
        void netWorkError(String msg);
    }
    interface CreditLifeView{
        void banner(List<BannerBean.ModelBean>  list);
        void setData(List<HotRecommendInfo> list);
        void noticeData(List<NoticeItem> list);
        void loanSelectData(List<HotRecommendInfo> list);
        /**
         * Passes an int id alongside the list.
         */
        void setData10_800(List<HotRecommendInfo> list,int id);
        void jumpWeb(HotRecommendInfo info);
        void netWorkError(String msg);
    }
    interface CreditShopView{
        void setData(List<HotRecommendInfo> list);
        void noticeData(List<NoticeItem> list);
        void setHomeData(HomeConfig homeconfig);
        void netWorkError(String msg);

    }
    interface FeedbackView {
        void setData(BaseResponse obj);

        void netWorkError(String msg);
    }
    interface LeaveView{
        void setTypeData(List<LeaveTypeInfo> list);
        void setApproverData(List<ApproverInfo> list);
        void leaveResult(String msg);
        void netWorkError(String msg);
    }
    /**
     * Binds T to MessageListInfo, the same element type as MessageFragmentView.
     */
    interface WorkingTimeView extends BaseView<MessageListInfo>{

    }
    interface WorkingDetailtView extends BaseView<WorkingDetailInfo>{
    }
    interface SignFragmentView {
        void setData(List<TimeInfo> list);
        void netWorkError(String msg);
        /**
         * Receives the sign result as a String, separate from the TimeInfo list delivered through
         * setData.
         */
        void onSign(String result);
    }
    interface PersonWorkingDetailView {
        void setData(PersonWorkingDetailInfo info);
        void netWorkError(String msg);
    }
    interface ProjectWorkingDetailtView {
        void setData(ProjectWorkingDetailInfo info);
        void netWorkError(String msg);
    }
}
