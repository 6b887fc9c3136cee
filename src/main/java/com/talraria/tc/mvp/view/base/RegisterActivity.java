/*
 * One click listener serves both the countdown and the commit button and tells them apart by
 * identity. A countdown tap sends the phone to ApiMethods.sendCode and starts the countdown. A
 * commit tap checks four fields and then calls ApiMethods.login. Both answers go through parse(),
 * and a successful login goes through saveUser before HomeActivity opens and this screen closes.
 */
package com.talraria.tc.mvp.view.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.talraria.baselibrary.widget.CountdownView;
import com.talraria.tc.R;
import com.talraria.tc.common.CommonActivity;
import com.talraria.tc.mvp.model.LoginInfo;
import com.talraria.tc.network.api.ApiMethods;
import com.talraria.tc.network.observer.ObserverOnNextListener;
import com.talraria.tc.network.progress.ProgressObserver;
import com.talraria.tc.network.response.BaseResponse;
import com.talraria.tc.network.response.LoginResponse;
import com.talraria.tc.utils.SPUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 注册页: the countdown sends a code for the phone; commit signs in with phone and code.
 */
public class RegisterActivity extends CommonActivity implements View.OnClickListener {
    @BindView(R.id.et_register_phone)
    EditText mPhoneView;
    @BindView(R.id.cv_register_countdown)
    CountdownView mCountdownView;
    @BindView(R.id.et_register_code)
    EditText mCodeView;
    @BindView(R.id.et_register_password1)
    EditText mPasswordView1;
    @BindView(R.id.et_register_password2)
    EditText mPasswordView2;
    @BindView(R.id.btn_register_commit)
    Button mCommitView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.register_title;
    }

    @Override
    protected void initView() {
        mCountdownView.setOnClickListener(this);
        mCommitView.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Read before branching because both buttons use it; trim makes a field of only spaces
        // count as empty. sendCode receives it with no emptiness check.
        String phone = mPhoneView.getText().toString().trim();
        if (v == mCountdownView) {
            ApiMethods.sendCode(new ProgressObserver(this, new ObserverOnNextListener<ResponseBody, Throwable>() {
                @Override
                public void onNext(ResponseBody responseBody) {
                    BaseResponse response = parse(responseBody, BaseResponse.class);
                    // A null parse result is skipped without a message; only a parsed answer that
                    // reports failure shows its text, so a successful send shows nothing.
                    if (response != null && !response.isSuccess()) {
                        ToastUtils.show(response.getMsgInfo());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (e != null) ToastUtils.show(e.getMessage());
                }
            }), phone);
            // Runs as soon as sendCode is called, not when it succeeds, so the button stays
            // disabled for the whole count even if sending fails.
            mCountdownView.start();
        } else if (v == mCommitView) {
            String code = mCodeView.getText().toString().trim();
            String password = mPasswordView1.getText().toString();
            // TextUtils.isEmpty treats null and "" alike. Phone and code are trimmed, but the
            // passwords are tested as raw text, so a password of spaces passes.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)
                    || TextUtils.isEmpty(password) || TextUtils.isEmpty(mPasswordView2.getText())) {
                ToastUtils.show("请填写完整信息");
                return;
            }
            // An exact, case-sensitive match of untrimmed text, so "abc" and "abc " differ. The
            // passwords are checked only here; login receives just phone and code.
            if (!password.equals(mPasswordView2.getText().toString())) {
                ToastUtils.show("两次密码输入不一致");
                return;
            }
            ApiMethods.login(new ProgressObserver(this, new ObserverOnNextListener<ResponseBody, Throwable>() {
                @Override
                public void onNext(ResponseBody responseBody) {
                    LoginResponse response = parse(responseBody, LoginResponse.class);
                    if (response == null) {
                        return;
                    }
                    // Needs both the success flag and a model; a success with no model falls
                    // through to the toast branch.
                    if (response.isSuccess() && response.getModel() != null) {
                        saveUser(response.getModel());
                        // saveUser runs first so the stored values exist before the next screen
                        // starts; finish then removes this screen, so Back does not return to it.
                        startActivity(HomeActivity.class);
                        finish();
                    } else {
                        ToastUtils.show(response.getMsgInfo());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (e != null) ToastUtils.show(e.getMessage());
                }
            }), phone, code);
        }
    }

    /**
     * Reads a JSON object body into type; any other body, or a failed read, gives null.
     */
    private static <T> T parse(ResponseBody responseBody, Class<T> type) {
        try {
            // OkHttp's ResponseBody.string() consumes the body, so it can be read only once; parse
            // is the only place that reads it.
            String responseBodyStr = responseBody.string();
            // Only text that starts with "{" is parsed, so a plain-text body, or one with leading
            // whitespace, gives null.
            return responseBodyStr.startsWith("{") ? JSON.parseObject(responseBodyStr, type) : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stores the signed-in user under the same keys as LoginActivity.
     */
    private void saveUser(LoginInfo info) {
        SPUtils.setLogin(true);
        // The long id is stored as decimal text, so 12 becomes "12".
        SPUtils.put("userId", String.valueOf(info.getLoginId()));
        SPUtils.put("cellphone", info.getMobile());
        SPUtils.put("userName", info.getUsername());
        SPUtils.put("userRole", info.getRoleId());
        SPUtils.put("sessionId", info.getSessionId());
        // String.valueOf turns a null ifblack into the text "null" rather than storing null.
        SPUtils.put("ifblack", String.valueOf(info.getIfblack()));
    }
}
