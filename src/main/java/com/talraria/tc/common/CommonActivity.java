package com.talraria.tc.common;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * Base of every screen: sets the layout, binds the views, wires the title bar, the status bar and
 * swipe back, then runs initView() and initData() in that order.
 */
public abstract class CommonActivity extends AppCompatActivity implements OnTitleBarListener, BGASwipeBackHelper.Delegate {

    private ImmersionBar mImmersionBar;
    private BGASwipeBackHelper mSwipeBackHelper;
    /** Set by screens that need the network at start; kept for them. */
    private boolean mCheckNetWork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initOrientation();
        setContentView(getLayoutId());
        // Bound here so initView can already use the fields.
        ButterKnife.bind(this);
        TitleBar titleBar = getTitleBarId() != 0 ? (TitleBar) findViewById(getTitleBarId()) : null;
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this);
        }
        mImmersionBar = ImmersionBar.with(this);
        if (titleBar != null) {
            mImmersionBar.titleBar(titleBar);
        }
        mImmersionBar.init();
        // The helper only wraps the content when isSupportSwipeBack() is true.
        mSwipeBackHelper = new BGASwipeBackHelper(this, this);
        initView();
        initData();
    }

    /**
     * Locks the screen to portrait; screens that must not fix it override this.
     */
    protected void initOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    protected abstract int getLayoutId();

    /**
     * The id of the layout's TitleBar, or 0 when the layout has none.
     */
    protected abstract int getTitleBarId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * The status bar settings of this screen; call init() after changing them.
     */
    public ImmersionBar getStatusBarConfig() {
        return mImmersionBar;
    }

    public void setCheckNetWork(boolean checkNetWork) {
        mCheckNetWork = checkNetWork;
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        mSwipeBackHelper.swipeBackward();
    }

    @Override
    public void onLeftClick(View v) {
        onBackPressed();
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onRightClick(View v) {
    }
}
