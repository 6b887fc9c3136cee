/*
 * Supplies CommonActivity with the activity_contact_us layout and the contact_us_title title bar
 * id; both its initView and initData hooks are empty.
 */
package com.talraria.tc.mvp.view.mine;

import com.talraria.tc.R;
import com.talraria.tc.common.CommonActivity;

/**
 * 联系我们: its title bar.
 */
public class ContactUsActivity extends CommonActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.contact_us_title;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
