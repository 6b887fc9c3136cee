/*
 * Login screen that passes the phone field to the presenter's login with a fixed "0000" code,
 * stores the returned user data in SPUtils and moves to HomeActivity. Half a second after setup it
 * reads a cached ConfigResponse JSON and may overlay a real-name popup. Confirming the popup sets
 * isPopShow and logs in with the popup's mobile number. setData then sends the real-name details
 * through realNameAuth instead of opening Home, and resultData closes the popup and opens Home.
 */
package com.talraria.tc.mvp.view.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.hjq.toast.ToastUtils;
import com.talraria.baselibrary.utils.EditTextInputHelper;
import com.talraria.tc.R;
import com.talraria.tc.common.CommonActivity;
import com.talraria.tc.mvp.model.Config;
import com.talraria.tc.mvp.model.LoginInfo;
import com.talraria.tc.mvp.model.response.ConfigResponse;
import com.talraria.tc.mvp.presenter.LoginPresenterImpl;
import com.talraria.tc.mvp.view.BaseView;
import com.talraria.tc.utils.SPUtils;
import com.talraria.tc.utils.Utils;
import com.talraria.tc.widget.popupwindow.CustomPopWindow;

import java.util.List;

/**
 * 登录页
 */

public class LoginActivity extends CommonActivity implements View.OnClickListener, BaseView.LoginView {
    @BindView(R.id.et_login_phone)
    EditText mPhoneView;
    @BindView(R.id.mobile_num_error_tip_tv)
    TextView mobileNumErrorTipTv;
    @BindView(R.id.btn_login_commit)
    Button mCommitView;
    private EditTextInputHelper mEditTextInputHelper;
    private LoginPresenterImpl presenter;
    /**
     * Chooses the branch in setData. Only the popup's confirm button sets it true, and nothing
     * resets it.
     */
    private boolean isPopShow = false;
    /**
     * idcard, mobileNum and realName are captured when the popup is confirmed and read later in
     * setData for realNameAuth.
     */
    private String idcard;
    private String mobileNum;
    private String realName;
    /**
     * Null until showPopupWindow runs; resultData and the cancel icon both dismiss it.
     */
    private CustomPopWindow mCustomPopWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {
        setCheckNetWork(true);
        getStatusBarConfig()
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .transparentNavigationBar()
                .transparentStatusBar()
                .init();

        presenter = new LoginPresenterImpl(this, this);
        mCommitView.setOnClickListener(this);
        // 输入验证助手
        mEditTextInputHelper = new EditTextInputHelper(mCommitView, false);
        mEditTextInputHelper.addViews(mPhoneView);

        // The config check runs 500 ms later on the UI thread, after initView has returned.
        mPhoneView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // An empty default means no popup when the key was never stored.
                String configJson = (String) SPUtils.get("userObject","");
                if (!TextUtils.isEmpty(configJson)) {
                    Gson gson = new Gson();
                    ConfigResponse response = gson.fromJson(configJson, ConfigResponse.class);
                    List<Config> responseModel = response.getModel();
                    for (int i = 0; i < responseModel.size(); i++) {
                        Config bean = responseModel.get(i);
                        // For example, an entry named "ifBlack" with ifOpen 0 and code "0" shows
                        // the popup, while ifOpen 1 or code "1" shows nothing. Each matching entry
                        // calls showPopupWindow again and replaces mCustomPopWindow.
                        if("ifBlack".equals(bean.getName())&&bean.getIfOpen() == 0){
                            if ("0".equals(bean.getCode())) showPopupWindow(mPhoneView);
                        }
                    }
                }
            }
        }, 500);
    }

    @Override
    public void onRightClick(View v) {
        startActivity(RegisterActivity.class);
    }

    @Override
    protected void onDestroy() {
        // Detaches the views added to the helper in initView before the activity is destroyed.
        mEditTextInputHelper.removeViews();
        super.onDestroy();
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean isSupportSwipeBack() {
        // Returns the opposite of the base class setting.
        return !super.isSupportSwipeBack();
    }

    @Override
    public void onClick(View v) {
        if (v == mCommitView) {
            // 隐藏提示信息
            mobileNumErrorTipTv.setVisibility(View.INVISIBLE);
            String phone = mPhoneView.getText().toString();
            // The result comes back through setData on success or netWorkError on failure.
            presenter.login(phone, "0000");
            InputMethodManager inputMethodManager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null, so the keyboard is hidden only when the service
            // exists.
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setSendCode() {
        Toast.makeText(this, "send success", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setData(LoginInfo info) {
        // A null info saves nothing and leaves the screen as it is.
        if (info != null) {
            SPUtils.setLogin(true);
            SPUtils.put("userId", String.valueOf(info.getLoginId()));
            SPUtils.put("cellphone", info.getMobile());
            SPUtils.put("userName", info.getUsername());
            SPUtils.put("userRole", info.getRoleId());
            SPUtils.put("sessionId", info.getSessionId());
            if (!TextUtils.isEmpty(String.valueOf(info.getIfblack()))) {
                SPUtils.put("ifblack", String.valueOf(info.getIfblack()));
            } else {
                SPUtils.put("ifblack", "-1");
            }

            presenter.reportEventVIew();
            // If the popup was confirmed, the new login id and the three captured fields go to
            // realNameAuth, and Home opens later from resultData. Otherwise Home opens here.
            if (isPopShow) {
                presenter.realNameAuth(String.valueOf(info.getLoginId()), mobileNum, realName, idcard);
            } else {
                startActivity(HomeActivity.class);
                SPUtils.setLogin(true);
                // 结束当前页面
                finish();
            }

        }
    }

    @Override
    public void resultData(boolean status) {
        // status is not read, so Home opens on either result. This needs mCustomPopWindow, which
        // is set only when the popup was shown.
        mCustomPopWindow.dissmiss();
        startActivity(HomeActivity.class);
        SPUtils.setLogin(true);
        // 结束当前页面
        finish();
    }

    @Override
    public void netWorkError(String msg) {
        ToastUtils.show(msg);
    }


    @Override
    public void onBackPressed() {
        // Back closes only this screen and opens no other.
        finish();
    }

    /**
     * Builds a full-screen popup with a dimmed background, centred over the given view.
     * handleLogic wires the buttons before the window is created.
     */
    private void showPopupWindow(View view) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popup_real_name, null);
        handleLogic(contentView, view);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    private void handleLogic(View contentView, View view) {
        EditText mobileNumEt = contentView.findViewById(R.id.mobile_num_et);
        EditText realNameEt = contentView.findViewById(R.id.real_name_et);
        EditText idcardEt = contentView.findViewById(R.id.idcard_et);
        TextView confirmBt = contentView.findViewById(R.id.confirm_bt);
        ImageView cancelIv = contentView.findViewById(R.id.cancel_iv);

        // 只允许用户输入字母和数字
        idcardEt.setKeyListener(DigitsKeyListener.getInstance("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        confirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the checks below, so even a tap that fails validation leaves it true
                // for later setData calls.
                isPopShow = true;
                mobileNum = mobileNumEt.getText().toString().trim();
                realName = realNameEt.getText().toString().trim();
                idcard = idcardEt.getText().toString().trim();
                // Checks run in order; the first one that fails shows a toast and returns without
                // logging in.
                if (TextUtils.isEmpty(mobileNum)) {
                    ToastUtils.show("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                if (TextUtils.isEmpty(realName)) {
                    ToastUtils.show("\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                if (TextUtils.isEmpty(idcard)) {
                    ToastUtils.show("\u8eab\u4efd\u8bc1\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                // Format check done by Utils.isChinaMobileNO after all three fields are non-empty.
                if (!Utils.isChinaMobileNO(mobileNum)) {
                    ToastUtils.show("\u624b\u673a\u53f7\u683c\u5f0f\u6709\u8bef");
                    return;
                }
                // Same login call as the main button, so setData handles the result, with
                // isPopShow now true.
                presenter.login(mobileNum, "0000");
            }
        });

        cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow.dissmiss();
            }
        });

    }
}
