/*
 * Supplies CommonActivity with the activity_about layout and the about_title title bar id; its
 * initView and initData hooks do nothing.
 */
package com.talraria.tc.mvp.view.mine;

import com.talraria.tc.R;
import com.talraria.tc.common.CommonActivity;

/**
 * 关于我们: its title bar.
 */
public class AboutActivity extends CommonActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.about_title;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
