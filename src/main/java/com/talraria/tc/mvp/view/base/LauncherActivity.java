/*
 * Launch screen that runs in fullscreen, asks the presenter for a list of Config entries and
 * routes the user on when setData receives a non-empty list. If a login flag is already stored, it
 * goes straight to HomeActivity. Otherwise the entry named "login" decides between opening
 * LoginActivity while also logging in with the device's ANDROID_ID, or opening HomeActivity. On
 * loginSuccess it saves the user fields to SPUtils, then opens HomeActivity and finishes. A notice
 * bean passed in the launch intent is re-posted as a sticky EventBus event, which subscribers that
 * register later still receive.
 */
package com.talraria.tc.mvp.view.base;

import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.appevents.AppEventsLogger;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.talraria.tc.R;
import com.talraria.tc.bean.NoticeMessageBean;
import com.talraria.tc.common.CommonActivity;
import com.talraria.tc.mvp.model.Config;
import com.talraria.tc.mvp.model.LoginInfo;
import com.talraria.tc.mvp.presenter.LauncherPresenterImpl;
import com.talraria.tc.mvp.view.BaseView;
import com.talraria.tc.utils.SPUtils;
import com.talraria.tc.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 启动页
 */

public class LauncherActivity extends CommonActivity implements BaseView.LauncherView {

    @BindView(R.id.iv_launcher_bg)
    ImageView mImageView;
    @BindView(R.id.progress)
    ProgressView progress;
    @BindView(R.id.rl_enter)
    RelativeLayout rlEnter;
    private LauncherPresenterImpl presenter;
    private boolean isClick = false;
    private AppEventsLogger appEventsLogger;
    /**
     * Uses addAll, so a second setData call appends to the earlier entries rather than replacing
     * them; checkLogin would then see both sets.
     */
    List<Config> homeConfigs = new ArrayList<>();
    private NoticeMessageBean messageBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initOrientation() {

    }

    @Override
    protected void initView() {
        // Null when the intent has no "bean" extra, and setData checks for that before posting.
        messageBean = getIntent().getParcelableExtra("bean");
        setCheckNetWork(true);
        ImmersionBar.with(this)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();

        presenter = new LauncherPresenterImpl(this, this);
        rlEnter.setOnClickListener(new View.OnClickListener() {//监听进入主页讯息
            @Override
            public void onClick(View v) {
                isClick = true;
            }
        });
        // Reports only when SPUtils marks a first run; loginSuccess reports again after a login
        // made here.
        if (SPUtils.getIsFirst()) {
            presenter.reportEventVIew();
        }
        // The result comes back through setData, or netWorkError on failure.
        presenter.loadData();

        progress.setPaintColor("#FF5599");
    }

    @Override
    protected void initData() {
        appEventsLogger = AppEventsLogger.newLogger(this);
        appEventsLogger.logEvent("OpenApp");
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Returns the opposite of the base class setting.
        return !super.isSupportSwipeBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through LauncherActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void setData(List<Config> list) {
        // On a null or empty list no screen is opened and the launcher stays, but the sticky
        // notice below is still posted.
        if (list != null && list.size() > 0) {
            homeConfigs.addAll(list);
            if (SPUtils.getIsLogin()) {
                startActivity(HomeActivity.class);
                finish();
            } else {
                checkLogin(homeConfigs);
            }
        }

        // Posted after the navigation calls, so the bean waits on the bus as a sticky event until
        // a subscriber takes it.
        if (messageBean != null) {
            EventBus.getDefault().postSticky(messageBean);
        }
    }

    /**
     * Checks every entry, and only those named "login" act. For example, code "0" with ifOpen 0
     * opens LoginActivity and starts a login with ANDROID_ID without finishing, while code "1"
     * opens Home and finishes. If several entries match, each one acts.
     */
    private void checkLogin(List<Config> homeConfigs) {
        for (int i = 0; i < homeConfigs.size(); i++) {
            Config config = homeConfigs.get(i);
            if (config.getName().equals("login")) {
                if (config.getCode().equals("0") && config.getIfOpen() == 0) {
                    // 显示登录界面
                    startActivity(LoginActivity.class);
                    //登录
                    presenter.login(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                } else {
                    startActivity(HomeActivity.class);
                    finish();
                }
            }
        }
    }


    @Override
    public void netWorkError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void loginSuccess(LoginInfo info) {
        SPUtils.setLogin(true);
        SPUtils.put("userId", String.valueOf(info.getLoginId()));
        SPUtils.put("cellphone", info.getMobile());
        SPUtils.put("userName", info.getUsername());
        SPUtils.put("userRole", info.getRoleId());
        SPUtils.put("sessionId", info.getSessionId());
        // Stores ifblack as its string form, with "-1" written when that form is empty.
        if (!TextUtils.isEmpty(String.valueOf(info.getIfblack()))) {
            SPUtils.put("ifblack", String.valueOf(info.getIfblack()));
        } else {
            SPUtils.put("ifblack", "-1");
        }

        presenter.reportEventVIew();
        startActivity(HomeActivity.class);
        finish();
    }
}
