/*
 * Validates the form in the click handler set in initView and passes a valid name and ID card to
 * submit. submit calls ApiMethods.user with the user id and phone read back from SPUtils. On a
 * success answer it stores ifblack as "0" and closes the screen; otherwise it shows the server's
 * message.
 */
package com.talraria.tc.mvp.view.credit;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.talraria.tc.R;
import com.talraria.tc.common.CommonActivity;
import com.talraria.tc.network.api.ApiMethods;
import com.talraria.tc.network.observer.ObserverOnNextListener;
import com.talraria.tc.network.progress.ProgressObserver;
import com.talraria.tc.network.response.BaseResponse;
import com.talraria.tc.utils.SPUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 个人信息: the personal-information form. Submit sends name and ID card with the stored user id
 * and phone, the same call AttestationActivity makes.
 */
public class CreditPersonalActivity extends CommonActivity {
    @BindView(R.id.credit_personal_title)
    TitleBar creditPersonalTitle;
    @BindView(R.id.username_et)
    EditText usernameEt;
    @BindView(R.id.username_ll)
    LinearLayout usernameLl;
    @BindView(R.id.user_idcard_et)
    EditText userIdcardEt;
    @BindView(R.id.idcard_ll)
    LinearLayout idcardLl;
    @BindView(R.id.user_education_et)
    EditText userEducationEt;
    @BindView(R.id.education_degree_ll)
    LinearLayout educationDegreeLl;
    @BindView(R.id.user_professional_et)
    EditText userProfessionalEt;
    @BindView(R.id.bank_account_ll)
    LinearLayout professionalCategoryLl;
    @BindView(R.id.agree_cb)
    CheckBox agreeCb;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.personal_submit_bt)
    Button personalSubmitBt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_personal;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.credit_personal_title;
    }

    @Override
    protected void initView() {
        // Checked in order agreement, name, ID card; only the first failure is reported.
        personalSubmitBt.setOnClickListener(v -> {
            // Trimmed, so spaces alone count as empty; the trimmed values are the ones submit
            // sends.
            String name = usernameEt.getText().toString().trim();
            String idcard = userIdcardEt.getText().toString().trim();
            if (!agreeCb.isChecked()) {
                ToastUtils.show("请先阅读并同意协议");
            } else if (TextUtils.isEmpty(name)) {
                ToastUtils.show("请填写姓名");
            } else if (TextUtils.isEmpty(idcard)) {
                ToastUtils.show("请填写身份证号码");
            } else {
                // Reached only when all three checks pass; nothing checks the ID card's length or
                // format before sending.
                submit(name, idcard);
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void submit(String name, String idcard) {
        ObserverOnNextListener<ResponseBody, Throwable> listener = new ObserverOnNextListener<ResponseBody, Throwable>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                // An IOException while reading is only logged, so the screen stays open and shows
                // no message.
                try {
                    String responseBodyStr = responseBody.string();
                    // A body that does not start with "{" is ignored: no toast and no finish.
                    if (responseBodyStr.startsWith("{")) {
                        BaseResponse response = JSON.parseObject(responseBodyStr, BaseResponse.class);
                        // Same success test as AttestationActivity: the flag and msgCode 200.
                        if (response.isSuccess() && response.getMsgCode() == 200) {
                            // The same key that saveUser in RegisterActivity writes after login;
                            // it is set before finish so the value is stored by the time the
                            // screen closes.
                            SPUtils.put("ifblack", "0");
                            finish();
                        } else {
                            ToastUtils.show(response.getMsgInfo());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Shows the throwable's message; a null throwable shows nothing.
                if (e != null) ToastUtils.show(e.getMessage());
            }
        };
        // Both stored values default to "" when nothing was saved, and the empty strings are sent
        // as they are. The String casts hold while those keys contain strings, which is how
        // saveUser in RegisterActivity writes them.
        ApiMethods.user(new ProgressObserver(this, listener), (String) SPUtils.get("userId", ""),
                name, idcard, (String) SPUtils.get("cellphone", ""));
    }
}
