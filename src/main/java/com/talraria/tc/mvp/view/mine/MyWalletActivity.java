/*
 * Supplies the wallet layout and its title bar id to CommonActivity, and leaves initView and
 * initData empty.
 */
package com.talraria.tc.mvp.view.mine;

import com.talraria.tc.R;
import com.talraria.tc.common.CommonActivity;

public class MyWalletActivity extends CommonActivity {





    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.my_wallet_title;
    }

    @Override
    protected void initData() {

    }
}
