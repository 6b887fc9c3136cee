/*
 * Shows a paged list of recommended loan offers, filtered by a row of amount-range labels, with a
 * bulletin bar above it. initView wires the adapters and listeners. initData asks the presenter
 * for the config, the notices and the first page, and the results come back through setHomeData,
 * noticeData, setData or netWorkError. Each request sets either isRefresh or isLoadMore and then
 * calls filtrate. The callback clears that flag and uses it to decide whether the result replaces
 * the list or is appended to it. Label taps and pull-to-refresh restart at page 1; load-more
 * advances page.
 */
package com.talraria.tc.mvp.view.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talraria.tc.R;
import com.talraria.tc.adapter.BlankLabelAdapter;
import com.talraria.tc.adapter.SelectLoanAdapter;
import com.talraria.tc.adapter.SimpleBulletinAdapter;
import com.talraria.tc.bean.BlankLabelBean;
import com.talraria.tc.common.CommonLazyFragment;
import com.talraria.tc.mvp.model.HomeConfig;
import com.talraria.tc.mvp.model.HotRecommendInfo;
import com.talraria.tc.mvp.presenter.CreditShopFragPresenterImpl;
import com.talraria.tc.mvp.view.BaseView;
import com.talraria.tc.mvp.view.NewWebViewActivity;
import com.talraria.tc.mvp.view.base.HomeActivity;
import com.talraria.tc.network.bean.NoticeItem;
import com.talraria.tc.widget.BulletinView;
import com.talraria.tc.widget.decorator.VerticalltemDecoration;
import com.talraria.tc.widget.popupwindow.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 优选贷款Fragment
 */
public class BlankFragment extends CommonLazyFragment implements SwipeRefreshLayout.OnRefreshListener, BaseView.CreditShopView {
    @BindView(R.id.credit_life_rv)
    RecyclerView creditLifeRv;
    @BindView(R.id.credit_life_swrl)
    SwipeRefreshLayout creditLifeSwrl;
    @BindView(R.id.credit_super_bv)
    BulletinView creditSuperBv;
    @BindView(R.id.rv_label)
    RecyclerView rvLabal;
    private SimpleBulletinAdapter simpleBulletinAdapter;
    private SelectLoanAdapter selectLoanAdapter;//贷款信息的Adppter
    /**
     * The item and child click handlers index this list by adapter position, so it must hold
     * exactly what the adapter shows.
     */
    private List<HotRecommendInfo> selectLoanInfos = new ArrayList<>();//为你优选的数据集合

    private CreditShopFragPresenterImpl presenter;
    private HomeConfig homeConfig;
    private List<BlankLabelBean> lists;
    /**
     * One-based page number sent with every list request: reset to 1 by refresh and label taps,
     * incremented by load-more.
     */
    private int page = 1;
    private BlankLabelAdapter blankLabelAdapter;
    /**
     * Index of the selected label, which filtrate maps to an amount range; it starts at 0, the
     * unfiltered label.
     */
    private int adapterPosition;
    private String amount_from = "";
    private String amount_to = "";
    private String period_from = "";
    private String period_to = "";
    /**
     * Only one of these two flags is expected to be set per request; setData and netWorkError
     * clear whichever is set.
     */
    private boolean isLoadMore = false;
    private boolean isRefresh = false;
    private String isamount = "";
    private CustomPopWindow mCustomPopWindow;

    //通过newInstance方法得到该fragment
    public static BlankFragment newInstance() {
        BlankFragment fragment = new BlankFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_credit_shop;
    }

    @Override
    protected void initView() {
        // The host activity is cast to HomeActivity, so this fragment throws ClassCastException
        // inside any other activity.
        presenter = new CreditShopFragPresenterImpl(this, (HomeActivity) getSupportActivity());
        creditLifeSwrl.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        creditLifeSwrl.setOnRefreshListener(this);
        blankLabelAdapter = new BlankLabelAdapter();
        rvLabal.setLayoutManager( new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        rvLabal.setAdapter(blankLabelAdapter);
        // Unchecks every label, checks the tapped one and redraws. It then restarts at page 1 in
        // refresh mode so the new range replaces the old results.
        blankLabelAdapter.setOnItemClickListener((adapter, view, position) -> {
            cleanStatu();
            lists.get(position).setCheck(true);
            adapter.notifyDataSetChanged();
            page = 1;
            isRefresh = true;
            adapterPosition = position;
            filtrate();
        });
        //RecyclerView 初始化设置
        creditLifeRv.setNestedScrollingEnabled(false);//禁止嵌套滑动
        creditLifeRv.addItemDecoration(new VerticalltemDecoration(1));
        creditLifeRv.setLayoutManager(new LinearLayoutManager(getContext()));
        selectLoanAdapter = new SelectLoanAdapter(2);
        creditLifeRv.setAdapter(selectLoanAdapter);

        //为你优选接口adapter的条目点击事件
        selectLoanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reports the offer's id before opening its URL; an offer with an empty URL is
                // only reported.
                HotRecommendInfo hotRecommendInfo = selectLoanInfos.get(position);
                presenter.reportEvent(hotRecommendInfo.getId());
                if (!TextUtils.isEmpty(hotRecommendInfo.getUrl())) {
                    Intent intent = new Intent(getActivity(), NewWebViewActivity.class);
                    intent.putExtra("url", hotRecommendInfo.getUrl());
                    startActivity(intent);
                }
            }
        });

        //为你优选贷款列表Adapter点击事件
        selectLoanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a child view of a row behaves the same as tapping the row: report the
                // id, then open the URL if there is one.
                HotRecommendInfo hotRecommendInfo = selectLoanInfos.get(position);
                presenter.reportEvent(hotRecommendInfo.getId());
                if (!TextUtils.isEmpty(hotRecommendInfo.getUrl())) {
                    startActivity(new Intent(getActivity(), NewWebViewActivity.class).putExtra("url", hotRecommendInfo.getUrl()));
                }
            }
        });

        //上拉加载监听
        selectLoanAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The flag must be set before filtrate so setData appends the next page instead of
                // replacing the list.
                isLoadMore = true;
                page++;
                filtrate();
            }
        }, creditLifeRv);
        //顶部广告列表bar接口adapter的条目单机事件
        creditSuperBv.setOnBulletinItemClickListener(new BulletinView.OnBulletinItemClickListener() {
            @Override
            public void onBulletinItemClick(int position) {
                //暂无点击事件
            }
        });
    }

    /**
     * Sends page as a string with the given amount bounds; empty bounds mean no amount filter.
     * period_from is still empty here, and the last argument is always empty.
     */
    private void getData(String m_from, String m_to) {
        presenter.getHotRecommendInfos(String.valueOf(page), m_from, m_to, period_from, "");
    }

    /**
     * Requires lists to be set, which happens in setHomeData before any label can be shown or
     * tapped.
     */
    private void cleanStatu() {
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).setCheck(false);
        }
    }

    @Override
    protected void initData() {
        // The config request comes first; its callback builds the label row. The notices are
        // requested next, then the first page of offers through onRefresh.
        presenter.loadData();
        presenter.notice();
        onRefresh();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // presenter is null until initView runs, so a visibility change before then reports
        // nothing.
        if (presenter != null && isVisibleToUser) {
            presenter.reportEventVIew();
        }
    }

    /**
     * SwipeRefreshLayout 下拉监听
     */
    @Override
    public void onRefresh() {
        // Refresh mode with page 1 makes setData clear and refill the list with the current
        // label's range.
        isRefresh = true;
        page = 1;
        filtrate();

    }


    @Override
    public void setData(List<HotRecommendInfo> recommends) {
        // Stops the pull-to-refresh spinner, which may have been started by a swipe.
        creditLifeSwrl.setRefreshing(false);
        // Load-more stays armed after every result until loadMoreEnd.
        selectLoanAdapter.setEnableLoadMore(true);
        if (isRefresh) {
            isRefresh = false;
            // The list is cleared and refilled in place rather than replaced, so the click
            // handlers and the adapter keep sharing the same list object.
            selectLoanInfos.clear();
            if (null != recommends && recommends.size() > 0) {
                selectLoanInfos.addAll(recommends);
            }
            selectLoanAdapter.setNewData(selectLoanInfos);
        }

        if (isLoadMore) {
            isLoadMore = false;
            if (null != recommends && recommends.size() > 0) {
                // The adapter holds selectLoanInfos itself since setNewData, so addData extends it.
                selectLoanAdapter.addData(recommends);
            }
            selectLoanAdapter.loadMoreComplete();
        }
        // A page shorter than 20 items, or a null one, is the last one, so paging ends there.
        if (recommends == null || recommends.size() < 20) {
            selectLoanAdapter.loadMoreEnd();
        }
        selectLoanAdapter.notifyDataSetChanged();
    }

    /**
     * 设置服务器数据
     *
     * @param homeConfig 首页配置
     */
    @Override
    public void setHomeData(HomeConfig homeConfig) {
        // homeConfig is only stored. The labels are fixed: the first is checked to match
        // adapterPosition 0, and indexes 1 to 3 line up with the cases in filtrate.
        this.homeConfig = homeConfig;
        lists = new ArrayList<>();
        lists.add(new BlankLabelBean(getResources().getString(R.string.quanbu), true));
        lists.add(new BlankLabelBean("PHP 1000\u20145000", false));
        lists.add(new BlankLabelBean("PHP 5000\u201410000", false));
        lists.add(new BlankLabelBean("PHP 10000\u201420000", false));
        blankLabelAdapter.setNewData(lists);
    }

    /**
     * Maps the selected label to its amount range, for example position 2 to "5000" and "10000".
     * Any position other than 0 to 3 sends no request.
     */
    private void filtrate() {
        switch (adapterPosition) {
            case 0:
                getData("", "");
                break;
            case 1:
                getData("1000", "5000");
                break;
            case 2:
                getData("5000", "10000");
                break;
            case 3:
                getData("10000", "20000");
                break;
            default:
                break;
        }

    }

    /**
     * 广告数据填充
     *
     * @param noticeItems 广告集合
     */
    @Override
    public void noticeData(List<NoticeItem> noticeItems) {
        // The bulletin adapter is only replaced when there are notices; an empty or null result
        // leaves the previous bulletin in place.
        if (null != noticeItems && noticeItems.size() > 0) {
            simpleBulletinAdapter = new SimpleBulletinAdapter(getContext(), noticeItems);
            creditSuperBv.setAdapter(simpleBulletinAdapter);
        }
    }

    /**
     * 网络连接出错后处理
     *
     * @param errorMsg 异常信息
     */
    @Override
    public void netWorkError(String errorMsg) {
        // On failure the spinner stops and load-more is disabled. A failed refresh leaves an empty
        // list, and a failed load-more ends paging. page keeps the value it was advanced to.
        creditLifeSwrl.setRefreshing(false);
        selectLoanAdapter.setEnableLoadMore(false);
        if (isRefresh) {
            isRefresh = false;
            selectLoanInfos.clear();
            selectLoanAdapter.setNewData(selectLoanInfos);
        }

        if (isLoadMore) {
            isLoadMore = false;
            selectLoanAdapter.loadMoreComplete();
            selectLoanAdapter.loadMoreEnd();
        }
        selectLoanAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

}
