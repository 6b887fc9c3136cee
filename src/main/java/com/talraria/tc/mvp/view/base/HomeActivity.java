/*
 * Builds the main screen through the CommonActivity hooks. initView fills the pager and the tab
 * strip and links them in both directions, and initData then creates the presenter and starts its
 * two requests. Answers come back through the BaseView.MainView callbacks: errors become a toast,
 * the alert model opens a dialog, and the login info is accepted without any action.
 */
package com.talraria.tc.mvp.view.base;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.talraria.baselibrary.base.BaseFragmentPagerAdapter;
import com.talraria.tc.R;
import com.talraria.tc.bean.HomeShowDialogBean;
import com.talraria.tc.common.CommonActivity;
import com.talraria.tc.common.CommonLazyFragment;
import com.talraria.tc.mvp.model.LoginInfo;
import com.talraria.tc.mvp.presenter.HomeAcPresenterImpl;
import com.talraria.tc.mvp.view.BaseView;
import com.talraria.tc.mvp.view.creditsuper.CreditSuperFragment;
import com.talraria.tc.mvp.view.home.BlankFragment;
import com.talraria.tc.mvp.view.home.HomeFragment;
import com.talraria.tc.mvp.view.mine.MineFragment;

import java.util.List;

/**
 * Main screen: four pages in a ViewPager, switched by a tab strip kept in step with the pager.
 * At start it asks for the login status and the loan alert, which opens in a dialog.
 */
public class HomeActivity extends CommonActivity implements BaseView.MainView {
    /**
     * Created in initData, which CommonActivity runs after initView, so it is still null while
     * initView runs.
     */
    private HomeAcPresenterImpl presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected int getTitleBarId() {
        // 0 tells CommonActivity there is no title bar, so it sets no title listener and passes no
        // bar to ImmersionBar.
        return 0;
    }

    @Override
    protected void initView() {
        ViewPager viewPager = findViewById(R.id.home_vp);
        TabLayout tabLayout = findViewById(R.id.home_tab);
        // Page order here is the tab order of home_tabs.
        viewPager.setAdapter(new BaseFragmentPagerAdapter<CommonLazyFragment>(this) {
            @Override
            protected void init(FragmentManager manager, List<CommonLazyFragment> list) {
                // The adapter calls init from its own constructor, so all four pages are in the
                // list before setAdapter returns; index 0 is the page shown first.
                list.add(HomeFragment.newInstance());
                list.add(CreditSuperFragment.newInstance());
                list.add(BlankFragment.newInstance());
                list.add(MineFragment.newInstance());
            }
        });
        // One tab per array entry, added after the adapter is set; the count is not checked
        // against the four pages, so tab i matches page i only while the array holds exactly four
        // titles in page order.
        for (String title : getResources().getStringArray(R.array.home_tabs)) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        // Each direction needs its own listener: a swipe selects the tab at the new index, and a
        // tab tap moves the pager to that tab's index.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    @Override
    protected void initData() {
        presenter = new HomeAcPresenterImpl(this, this);
        // Both requests start one after the other without waiting; nothing here fixes the order in
        // which their answers arrive.
        presenter.getLoginStatus();
        presenter.showDialog();
    }

    /**
     * Receives the login status answer and does nothing with it.
     */
    @Override
    public void setData(LoginInfo model) {

    }

    @Override
    public void netWorkError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showDialog(HomeShowDialogBean.ModelBean dialogInfo) {
        // A null model shows nothing; the OK button has no listener, so tapping it only closes the
        // dialog.
        if (dialogInfo != null) {
            new AlertDialog.Builder(this)
                    .setTitle(dialogInfo.getTitle())
                    .setMessage(dialogInfo.getContent())
                    .setPositiveButton(R.string.home_dialog_ok, null)
                    .show();
        }
    }
}
