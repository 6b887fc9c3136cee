/*
 * Two-tab screen backed by a ViewPager: the "browse" tab is page 0 and the "apply" tab is page 1.
 * A tap on a tab goes through selectBrowse or selectApply, which restyle both tabs and move the
 * pager. A swipe reaches onPageSelected, which calls the same methods, so tab styling follows the
 * pager whichever way the page changed. The activity listens to the pager from initView until
 * onDestroy.
 */
package com.talraria.tc.mvp.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.talraria.tc.R;
import com.talraria.tc.adapter.MyViewPagerAdapter;
import com.talraria.tc.common.CommonActivity;

public class LoanManagerActivity extends CommonActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.loan_manager_title)
    TitleBar loanManagerTitle;
    @BindView(R.id.loan_manager_vp)
    ViewPager loanManagerVp;
    @BindView(R.id.already_browse_tv)
    TextView alreadyBrowseTv;
    @BindView(R.id.already_browse_line)
    View alreadyBrowseLine;
    @BindView(R.id.already_browse_ll)
    LinearLayout alreadyBrowseLl;
    @BindView(R.id.already_apply_tv)
    TextView alreadyApplyTv;
    @BindView(R.id.already_apply_line)
    View alreadyApplyLine;
    @BindView(R.id.already_apply_ll)
    LinearLayout alreadyApplyLl;
    @BindView(R.id.loan_manager_tab)
    LinearLayout loanManagerTab;


    @Override
    protected void initView() {
        loanManagerVp
                .setAdapter(new MyViewPagerAdapter(this));
        loanManagerVp.addOnPageChangeListener(this);
        // Keeps up to two pages on each side alive, so neither tab's page is torn down when the
        // user switches between the two tabs.
        loanManagerVp.setOffscreenPageLimit(2);

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds the bound views in the activity's window, so binding has to follow
        // super.onCreate.
        ButterKnife.bind(this);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_manager;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.loan_manager_title;
    }

    @OnClick({R.id.already_apply_ll, R.id.already_browse_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.already_apply_ll:
                selectApply();
                break;
            case R.id.already_browse_ll:
                selectBrowse();
                break;
        }
    }

    /**
     * Styles the tabs so that only one underline is visible and one label uses the theme colour.
     * If the pager actually moves, it calls back into onPageSelected, which runs this again with
     * the same result.
     */
    private void selectBrowse() {
        alreadyApplyLine.setVisibility(View.INVISIBLE);
        alreadyApplyTv.setTextColor(getResources().getColor(R.color.text_black_normal));
        alreadyBrowseLine.setVisibility(View.VISIBLE);
        alreadyBrowseTv.setTextColor(getResources().getColor(R.color.app_theme));
        loanManagerVp.setCurrentItem(0);


    }

    private void selectApply() {
        alreadyApplyLine.setVisibility(View.VISIBLE);
        alreadyApplyTv.setTextColor(getResources().getColor(R.color.app_theme));
        alreadyBrowseLine.setVisibility(View.INVISIBLE);
        alreadyBrowseTv.setTextColor(getResources().getColor(R.color.text_black_normal));
        loanManagerVp.setCurrentItem(1);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            selectBrowse();
        } else {
            selectApply();
        }
        // Dark status bar icons are applied again after every page change, which replaces any
        // status bar setting made while the page was shown.
        ImmersionBar.with(this).statusBarDarkFont(true).init();

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        // The listener and adapter are detached before the base class is destroyed, so the pager
        // stops calling into this activity.
        loanManagerVp.removeOnPageChangeListener(this);
        loanManagerVp.setAdapter(null);
        super.onDestroy();
    }
}
