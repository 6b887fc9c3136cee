package com.talraria.tc.mvp.view.fragment;

import com.talraria.tc.R;
import com.talraria.tc.common.CommonLazyFragment;

/**
 * One page of BorrowActivity. There is no record call yet, so the page shows nothing.
 */
public class EndFragment extends CommonLazyFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_end;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
