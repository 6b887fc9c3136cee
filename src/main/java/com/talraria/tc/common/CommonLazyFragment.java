package com.talraria.tc.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of every page: inflates and binds the layout, and runs initView() then initData() once per
 * view, when the page is first shown (resumed and visible to the user, also inside a ViewPager).
 */
public abstract class CommonLazyFragment extends Fragment {

    private ImmersionBar mImmersionBar;
    private boolean mLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view needs its own setup.
        mLoaded = false;
    }

    private void lazyLoad() {
        if (mLoaded || getView() == null) {
            return;
        }
        mLoaded = true;
        if (isStatusBarEnabled()) {
            mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(statusBarDarkFont());
            if (getTitleBarId() != 0) {
                mImmersionBar.titleBar(findViewById(getTitleBarId()));
            }
            mImmersionBar.init();
        }
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    /**
     * The id of the layout's title bar, or 0 when the layout has none.
     */
    protected abstract int getTitleBarId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Whether this page sets its own status bar; false leaves it to the activity.
     */
    public boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * Dark status bar text, for light pages.
     */
    protected boolean statusBarDarkFont() {
        return true;
    }

    /**
     * The page's status bar settings, or null when isStatusBarEnabled() is false or the page has
     * not been shown yet.
     */
    public ImmersionBar getStatusBarConfig() {
        return mImmersionBar;
    }

    public FragmentActivity getSupportActivity() {
        return getActivity();
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    protected <V extends View> V findViewById(int id) {
        return getView().findViewById(id);
    }
}
