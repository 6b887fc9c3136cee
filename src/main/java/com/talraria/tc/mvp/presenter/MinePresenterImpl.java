/*
 * Binds the mine fragment's view to the home activity through BasePresenter and adds no requests
 * or logic of its own.
 */
package com.talraria.tc.mvp.presenter;

import com.talraria.tc.mvp.view.BaseView;
import com.talraria.tc.mvp.view.base.HomeActivity;

public class MinePresenterImpl extends BasePresenter<BaseView.MineFragmentView, HomeActivity> {

    public MinePresenterImpl(BaseView.MineFragmentView baseView, HomeActivity activity) {
        super(baseView, activity);
    }
}
