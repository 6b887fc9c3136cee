/*
 * Drives the profile tab. ButterKnife binds the header views in onCreateView, and initView then
 * fills the account and ID labels from values stored through SPUtils. One click handler covers
 * every menu entry: some open activities, one opens a web link, some show a toast, and the credit
 * entry also reports an event through ApiMethods. The binding made in onCreateView is released in
 * onDestroyView.
 */
package com.talraria.tc.mvp.view.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;
import com.talraria.tc.R;
import com.talraria.tc.common.CommonLazyFragment;
import com.talraria.tc.mvp.model.EventProductlist;
import com.talraria.tc.mvp.model.UserInfo;
import com.talraria.tc.mvp.presenter.MinePresenterImpl;
import com.talraria.tc.mvp.view.BaseView;
import com.talraria.tc.mvp.view.BorrowActivity;
import com.talraria.tc.mvp.view.base.HomeActivity;
import com.talraria.tc.network.api.ApiMethods;
import com.talraria.tc.network.observer.MyObserver;
import com.talraria.tc.network.observer.ObserverOnNextListener;
import com.talraria.tc.utils.SPUtils;

import okhttp3.ResponseBody;

public class MineFragment extends CommonLazyFragment implements BaseView.MineFragmentView {


    @BindView(R.id.user_head_portrait_iv)
    ImageView userHeadPortraitIv;
    @BindView(R.id.user_account_tv)
    TextView userAccountTv;
    @BindView(R.id.user_id_tv)
    TextView userIdTv;
    @BindView(R.id.welfare_iv)
    ImageView welfareIv;
    /**
     * Holds the binding returned by ButterKnife.bind so onDestroyView can release it.
     */
    Unbinder unbinder;


    private MinePresenterImpl presenter;


    public static MineFragment newInstance() {
        return new MineFragment();
    }


    @Override
    protected void initView() {
        // Casts the host to HomeActivity, so hosting this fragment in any other activity throws
        // ClassCastException here.
        presenter = new MinePresenterImpl(this, (HomeActivity) getSupportActivity());
        // SPUtils.get returns the "" default when no phone is stored; only that empty case
        // replaces the label text, otherwise the layout's own text is kept.
        if (TextUtils.isEmpty((String) SPUtils.get("cellphone", ""))) {
            userAccountTv.setText("电话：未登录");
        }
        // A stored userId of "42" shows as "ID 42"; an empty or absent one shows the not-logged-in
        // placeholder after "ID ".
        if (!TextUtils.isEmpty((String) SPUtils.get("userId", ""))) {
            userIdTv.setText("ID " + SPUtils.get("userId", ""));
        }else {
            userIdTv.setText("ID " + "未登录");
        }
    }


    @Override
    public boolean isStatusBarEnabled() {
        return super.isStatusBarEnabled();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against this fragment's root, not the activity window, and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners; calling unbind a second time on the same
        // binding throws IllegalStateException.
        unbinder.unbind();
    }


    @Override
    protected int getTitleBarId() {
        // Returns 0, so this fragment supplies no title bar view id.
        return 0;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }


    @Override
    protected void initData() {

    }

    @Override
    public void setData(UserInfo data) {

    }

    @Override
    public void netWorkError(String msg) {

    }

    /**
     * Every listed id, all ten, routes here through the click listeners set up by the binding, and
     * the switch picks the action by view id.
     */
    @OnClick({R.id.tv_my_account, R.id.tv_safety, R.id.tv_about, R.id.welfare_iv, R.id.tv_relation, R.id.tv_setting, R.id.tv_wallet, R.id.tv_borrow, R.id.tv_vip, R.id.tv_control})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.welfare_iv:
                // Hands the URL to whichever installed app handles ACTION_VIEW for it, rather than
                // to an activity of this app.
                Uri uri = Uri.parse("https://vip.example/vip/user-base?rzj_s=a_blacklist_channel");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            case R.id.tv_my_account:
                ToastUtils.show("该功能正在开发中...");
                break;
            case R.id.tv_safety:
                // Explicit intents use the host activity as context to open screens in this
                // package.
                startActivity(new Intent(getActivity(), AccountsAndSecurityActivity.class));
                break;
            case R.id.tv_about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.tv_relation:
                startActivity(new Intent(getActivity(), ContactUsActivity.class));
                break;
            case R.id.tv_setting:
                startActivity(new Intent(getActivity(), PersonalDataActivity.class));
                break;
            case R.id.tv_wallet:
                ToastUtils.show("该功能正在开发中...");
                break;
            case R.id.tv_borrow:
                startActivity(new Intent(getActivity(), BorrowActivity.class));
                break;
            case R.id.tv_vip:
                ToastUtils.show("该功能正在开发中...");
                break;

            // Shows the in-development toast and also reports a credit-record event with the fixed
            // id ID_CREDIT_REPORTING.
            case R.id.tv_control:
                ToastUtils.show("该功能正在开发中...");
                //上报征信记录查询事件
                EventProductlist eventProductlist = new EventProductlist();
                eventProductlist.setId("ID_CREDIT_REPORTING");
                // The observer's onNext and onError are empty, so the response body and any
                // failure are both discarded.
                MyObserver<ResponseBody> subscriber = new MyObserver<>(getActivity(), new ObserverOnNextListener<ResponseBody, Throwable>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
                ApiMethods.reportEvent(subscriber, eventProductlist);
                break;

        }
    }


}
