/*
 * Supplies CommonActivity with the activity_accounts_security layout and the
 * accounts_security_title title bar id; its initView and initData hooks are left empty, so it adds
 * no behaviour.
 */
package com.talraria.tc.mvp.view.mine;

import com.talraria.tc.R;
import com.talraria.tc.common.CommonActivity;

/**
 * 账户与安全: its title bar.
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

    }

    @Override
    protected void initData() {

    }
}
