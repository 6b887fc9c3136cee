/*
 * Shows a credit screen with a fixed maximum amount, a vertical list of authentication groups, and
 * a tab strip that has one tab per group and stays in step with the list. initData fills mDatalist
 * and adds the tabs, and initView gives that same list object to the outer adapter, whose rows
 * each hold a two-column grid of the group's items. The isClick flag links the two directions of
 * sync: a tab tap sets it and scrolls the list, and scroll callbacks leave the tabs alone until
 * scrolling goes idle. Tapping a group row or a grid cell opens CreditPersonalActivity.
 */
package com.talraria.tc.mvp.view.credit;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.talraria.tc.R;
import com.talraria.tc.bean.AuthBean;
import com.talraria.tc.bean.AuthItemBean;
import com.talraria.tc.common.CommonActivity;
import com.talraria.tc.widget.decorator.HorizontaltemDecoration;
import com.talraria.tc.widget.decorator.VerticalltemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CreditReportActivity extends CommonActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.max_amount_tv)
    TextView maxAmountTv;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.auth_rv)
    RecyclerView authRv;

    /**
     * Shared by initData, which fills it, and MyAdapter, which shows it; an entry's index is both
     * its list position and its tab index.
     */
    private List<AuthBean> mDatalist = new ArrayList<>();
    /**
     * True from a tab tap until the list next reports the idle scroll state; while it is true,
     * onScrolled does not move the tab indicator, so the scroll started by the tap cannot pull the
     * indicator back to another tab.
     */
    private boolean isClick = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_report;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window; none of them may be used before
        // this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Formats with two decimals in the default locale, so 3000.0 is shown as "3000.00" or with
        // that locale's decimal separator.
        maxAmountTv.setText(String.format("%.2f", 3000.0));

        final MyAdapter adapter = new MyAdapter(mDatalist);
        // Both scroll and tab listeners cast the layout manager to LinearLayoutManager, so this
        // must stay a LinearLayoutManager or a subclass.
        authRv.setLayoutManager(new LinearLayoutManager(this));
        authRv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(CreditPersonalActivity.class);
            }
        });

        // Scrollable mode lets the five tabs added in initData run past the screen width instead
        // of being squeezed.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        authRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.i("zkd", "[TablayoutWithRecyclerActivity][onScrollStateChanged]==> State : " + newState);
                // The tap-driven scroll has ended, so user scrolling syncs the tabs again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isClick = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only user scrolling moves the tabs: the first visible row's position becomes the
                // tab indicator's position. For example, scrolling until row 2 is topmost puts the
                // indicator on tab 2. setScrollPosition moves only the indicator and does not fire
                // onTabSelected.
                if (!isClick) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastPosition = layoutManager.findLastVisibleItemPosition();
                    // lastPosition and all feed only the log line below.
                    int all = layoutManager.getItemCount();

                    tabLayout.setScrollPosition(firstPosition, 0, true);
                    Log.i("zkd", "[TablayoutWithRecyclerActivity][onScrollStateChanged]==> firstPosition : " + firstPosition
                            + ",\nlastPosition:" + lastPosition
                            + ",\nall:" + all);
                }

            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i("zkd", "[TablayoutWithRecyclerActivity][onTabSelected]==>  : =====================点击================");
                // Set before any scrolling starts, so the onScrolled calls caused by this tap skip
                // the tab update.
                isClick = true;
                int position = tab.getPosition();
                LinearLayoutManager layoutManager = (LinearLayoutManager) authRv.getLayoutManager();
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // Tapping a tab whose row is off screen brings it into view with
                // smoothScrollToPosition. Example: with rows 1 to 3 visible, tab 4 takes this
                // branch and tab 0 takes the next one.
                if (position > lastPosition) {
                    authRv.smoothScrollToPosition(position);
                } else {
                    if (position < firstPosition) {
                        authRv.smoothScrollToPosition(position);
                    } else {
                        // Children are in adapter order starting at the first visible row, so with
                        // first = 1, tab 2 is child 1. Scrolling by its top moves that row's top
                        // edge to the top of the list; a negative top scrolls upward.
                        View child = authRv.getChildAt(position - firstPosition);
                        int top = child.getTop();
                        authRv.smoothScrollBy(0, top);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initData() {
        // Builds five groups. Only the first gets grid items (four, each with a name and an icon
        // id) and the content "5000"; the other four set only a title.
        AuthBean authBean = new AuthBean();
        authBean.setTitle("基础认证");
        ArrayList<AuthItemBean> itemBeans = new ArrayList<>();
        AuthItemBean base1 = new AuthItemBean();
        base1.setItemName("实名认证（身份证）");
        base1.setDrawableId(R.drawable.icon_real_name);
        AuthItemBean base2 = new AuthItemBean();
        base2.setItemName("手机号认证");
        base2.setDrawableId(R.drawable.icon_mobile_auth);
        AuthItemBean base3 = new AuthItemBean();
        base3.setItemName("运营商认证");
        base3.setDrawableId(R.drawable.icon_operator_certification);
        AuthItemBean base4 = new AuthItemBean();
        base4.setItemName("活体认证");
        base4.setDrawableId(R.drawable.icon_ocr_auth);
        itemBeans.add(base1);
        itemBeans.add(base2);
        itemBeans.add(base3);
        itemBeans.add(base4);
        authBean.setAuthItemBeans(itemBeans);
        authBean.setContent("5000");

        AuthBean knifeBean = new AuthBean();
        knifeBean.setTitle("剁手一族");

        AuthBean cardBean = new AuthBean();
        cardBean.setTitle("卡神专区");

        AuthBean jobBean = new AuthBean();
        jobBean.setTitle("工作认证");

        AuthBean vipBean = new AuthBean();
        vipBean.setTitle("开通会员");

        // The order of these adds fixes each group's list position and, through the loop below,
        // its tab index.
        mDatalist.add(authBean);
        mDatalist.add(knifeBean);
        mDatalist.add(cardBean);
        mDatalist.add(jobBean);
        mDatalist.add(vipBean);

        // One tab per entry. Tab i maps to list position i, which the tab listener relies on.
        for (int i = 0; i < mDatalist.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(mDatalist.get(i).getTitle());
            tabLayout.addTab(tab);
        }
    }

    /**
     * One row per AuthBean, inflated from item_auth_type, with a title, a nested grid, and an
     * amount line.
     */
    private class MyAdapter extends BaseQuickAdapter<AuthBean, BaseViewHolder> {

        public MyAdapter(List<AuthBean> mDatalist) {
            super(R.layout.item_auth_type, mDatalist);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AuthBean authBean) {
            baseViewHolder.setText(R.id.type_text_tv, authBean.getTitle());
            RecyclerView recyclerView = baseViewHolder.getView(R.id.gridview_item_rv);
            recyclerView.setLayoutManager(new GridLayoutManager(getBaseContext(), 2));
            MyItemAdapter adapter = new MyItemAdapter(authBean.getAuthItemBeans());
            recyclerView.setAdapter(adapter);
            // A recycled row already has its decorations.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new VerticalltemDecoration(10));
                recyclerView.addItemDecoration(new HorizontaltemDecoration(10));
            }
            adapter.notifyDataSetChanged();

            // A grid cell tap goes to the same screen as a tap on the whole row.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(CreditPersonalActivity.class);
                }
            });

            // The can_max_amount string is used as a format and filled with the group's content;
            // for the first group that value is "5000".
            baseViewHolder.setText(R.id.lines_show_tv, String.format(getResources().getString(R.string.can_max_amount), authBean.getContent()));
        }
    }

    private class MyItemAdapter extends BaseQuickAdapter<AuthItemBean, BaseViewHolder> {

        /**
         * One grid cell per AuthItemBean, inflated from gridview_item.
         */
        public MyItemAdapter(List<AuthItemBean> authItemBeans) {
            super(R.layout.gridview_item, authItemBeans);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AuthItemBean authItemBean) {
            // Only the cell's text is set, to the item's name.
            baseViewHolder.setText(R.id.text, authItemBean.getItemName());
        }
    }
}
