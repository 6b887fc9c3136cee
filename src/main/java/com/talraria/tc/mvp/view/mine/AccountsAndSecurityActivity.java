package com.talraria.tc.mvp.view.mine;

import android.text.TextUtils;
import android.widget.TextView;

import com.talraria.tc.R;
import com.talraria.tc.common.CommonActivity;
import com.talraria.tc.utils.SPUtils;

/**
 * 账户与安全: the stored phone number, or a not-logged-in note when none is stored.
 */
public class AccountsAndSecurityActivity extends CommonActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accounts_security;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.accounts_security_title;
    }

    @Override
    protected void initView() {
        String phone = (String) SPUtils.get("cellphone", "");
        ((TextView) findViewById(R.id.accounts_phone_tv)).setText("手机号：" + (TextUtils.isEmpty(phone) ? "未登录" : phone));
    }

    @Override
    protected void initData() {

    }
}
