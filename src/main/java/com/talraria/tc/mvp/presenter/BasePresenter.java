package com.talraria.tc.mvp.presenter;

import android.app.Activity;

/**
 * Holds the view a presenter reports to and the activity its requests run in.
 */
public abstract class BasePresenter<V, A extends Activity> {

    protected V mView;
    protected A mActivity;

    public BasePresenter(V view, A activity) {
        mView = view;
        mActivity = activity;
    }
}
