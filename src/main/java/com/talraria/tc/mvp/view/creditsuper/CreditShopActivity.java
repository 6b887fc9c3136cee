/*
 * Shows a pull-to-refresh, paged list of loan offers that the user can narrow with range filters
 * picked from a drop-down popup. initView wires the list, adapter and presenter, and initData
 * reads a stored HomeConfig and starts the first load. Every request goes through
 * CreditShopPresenterImpl.getHotRecommendInfos with the current page and the four range bounds.
 * The answer comes back to setData or netWorkError, which use the isRefresh and isLoadMore flags
 * to decide whether to replace or extend selectLoanInfos. Picking a range in the popup rewrites
 * those bounds and reloads from page 1.
 */
package com.talraria.tc.mvp.view.creditsuper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talraria.tc.R;
import com.talraria.tc.adapter.ItemSelectAdapter;
import com.talraria.tc.adapter.SelectLoanAdapter;
import com.talraria.tc.common.CommonActivity;
import com.talraria.tc.mvp.model.HomeConfig;
import com.talraria.tc.mvp.model.HotRecommendInfo;
import com.talraria.tc.mvp.model.Item;
import com.talraria.tc.mvp.presenter.CreditShopPresenterImpl;
import com.talraria.tc.mvp.view.BaseView;
import com.talraria.tc.network.bean.NoticeItem;
import com.talraria.tc.utils.SPUtils;
import com.talraria.tc.widget.decorator.VerticalltemDecoration;
import com.talraria.tc.widget.popupwindow.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as the SwipeRefreshLayout listener and as the CreditShopView that the presenter sends
 * results and errors to.
 */
public class CreditShopActivity extends CommonActivity implements SwipeRefreshLayout.OnRefreshListener, BaseView.CreditShopView {


    @BindView(R.id.credit_life_rv)
    RecyclerView creditLifeRv;
    @BindView(R.id.credit_life_swrl)
    SwipeRefreshLayout creditLifeSwrl;
    @BindView(R.id.amount_range_ll)
    LinearLayout amountRangeLl;
    @BindView(R.id.loan_limit_ll)
    LinearLayout loanLimitLl;
    @BindView(R.id.sort_ll)
    LinearLayout sortLl;
    @BindView(R.id.tab_search_ll)
    LinearLayout tabSearchLl;
    @BindView(R.id.amount_range_tv)
    TextView amountRangeTv;
    @BindView(R.id.loan_limit_tv)
    TextView loanLimitTv;
    @BindView(R.id.sort_tv)
    TextView sortTv;
    @BindView(R.id.amount_range_iv)
        ImageView amountRangeIv;
    @BindView(R.id.loan_limit_iv)
        ImageView loanLimitIv;
    @BindView(R.id.sort_iv)
        ImageView sortIv;
    @BindView(R.id.apply_status_tv)
    TextView applyStatusTv;
    @BindView(R.id.apply_status_iv)
    ImageView applyStatusIv;
    @BindView(R.id.apply_status_ll)
    LinearLayout applyStatusLl;
    /**
     * Parsed from the stored HomeConfig JSON in initData; its loan-period list supplies the
     * options of the period popup.
     */
    private HomeConfig homeConfig;
    /**
     * Held so the option handler in handleLogic can dismiss the popup; showSortPopupWindow assigns
     * it before the popup is shown, so it is set by the time an option can be tapped.
     */
    private CustomPopWindow mCustomPopWindow;
    /**
     * The adapter's data list: on a refresh, setData passes this same list to setNewData, and row
     * taps look items up in it by position.
     */
    private List<HotRecommendInfo> selectLoanInfos = new ArrayList<>();
    private SelectLoanAdapter selectLoanAdapter;
    private  CreditShopPresenterImpl presenter;
    /**
     * Page number sent to the presenter. onRefresh resets it to 1, and each load-more increments
     * it before asking, so the second page is requested as "2".
     */
    private int page = 1;
    /**
     * Range bounds sent as strings with every request. handleLogic sets them from the picked
     * option and uses an empty string for an unbounded side.
     */
    private String amount_from = "";
    private String amount_to = "";
    private String period_from = "";
    private String period_to = "";
    /**
     * Tell setData and netWorkError which kind of request an answer belongs to: isRefresh replaces
     * the list and isLoadMore appends to it. Each flag is cleared once it has been handled.
     */
    private boolean isLoadMore = false;
    private boolean isRefresh = false;
    /**
     * Chooses which filter handleLogic edits: "1" selects the amount range and any other value
     * selects the loan period. onViewClicked sets "2" for the period header.
     */
    private String isamount = "";


    @Override
    protected void initView() {
        // Created first because the click, load-more and refresh handlers and initData all call
        // the presenter.
        presenter = new CreditShopPresenterImpl(this,this);
        creditLifeSwrl.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        creditLifeSwrl.setOnRefreshListener(this);
        creditLifeRv.setNestedScrollingEnabled(false);
        creditLifeRv.addItemDecoration(new VerticalltemDecoration(1));
        creditLifeRv.setLayoutManager(new LinearLayoutManager(this));
        selectLoanAdapter = new SelectLoanAdapter(1);
        creditLifeRv.setAdapter(selectLoanAdapter);
        // A row tap reports the item's id to the presenter and then opens the item's URL with
        // ACTION_VIEW in whatever app handles it.
        selectLoanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HotRecommendInfo hotRecommendInfo = selectLoanInfos.get(position);
                presenter.reportEvent(hotRecommendInfo.getId());
                Uri uri = Uri.parse(hotRecommendInfo.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        // Does the same as a row tap, so clicks on a row's registered child views behave like a
        // tap on the row itself.
        selectLoanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HotRecommendInfo hotRecommendInfo = selectLoanInfos.get(position);
                presenter.reportEvent(hotRecommendInfo.getId());
                Uri uri = Uri.parse(hotRecommendInfo.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        // Runs when the list scrolls to its end. It marks the request as a load-more so setData
        // appends, then asks for the next page with the filters currently in effect.
        selectLoanAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadMore = true;
                page++;
                presenter.getHotRecommendInfos(String.valueOf(page), amount_from, amount_to, period_from, period_to);
            }
        }, creditLifeRv);
    }

    @Override
    protected void initData() {
        // Reads the HomeConfig JSON kept in SPUtils under "HomeConfig" and parses it with Gson.
        // onViewClicked later reads the parsed config.
        String homeConfigstr = (String) SPUtils.get("HomeConfig", "");
        homeConfig = new Gson().fromJson(homeConfigstr, HomeConfig.class);
        // Reports the page view, then loads page 1 through onRefresh.
        presenter.reportEventVIew();
        onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_shop;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window and attaches the onViewClicked
        // listeners (see CreditShopActivity_ViewBinding).
        ButterKnife.bind(this);
    }

    /**
     * Handles pull-to-refresh, the first load and every filter change. Setting page back to 1 and
     * flagging isRefresh makes setData replace the list instead of appending to it.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        page = 1;
        presenter.getHotRecommendInfos(String.valueOf(page), amount_from, amount_to, period_from, period_to);
    }



    /**
     * Only the loan-period header opens a picker. It highlights the header label, turns its arrow
     * up and shows HomeConfig's loan periods, with the option matching the label's current text
     * pre-selected.
     */
    @OnClick({R.id.loan_limit_ll, R.id.sort_ll, R.id.apply_status_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loan_limit_ll:
                isamount = "2";
                String loanLimitStr = loanLimitTv.getText().toString().trim();
                loanLimitTv.setTextColor(getResources().getColor(R.color.app_theme));
                loanLimitIv.setBackgroundResource(R.drawable.icon_up);
                showSortPopupWindow(loanLimitLl,homeConfig.getLoan_period(),loanLimitStr);
                break;

        }
    }

    /**
     * Inflates the popup layout, has handleLogic fill its option list, and shows it full-size just
     * below the anchor with a vertical offset of 5.
     */
    private void showSortPopupWindow(View anchor,List<String> strings,String selectStr) {
        //创建并显示popWindow
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.popup_sort_screen, null);
        handleLogic(contentView,anchor,strings,selectStr);
        //获取锚点View在屏幕上的位置
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAsDropDown(anchor, 0, 5);
        // However the popup closes, both header labels return to the normal text colour and a down
        // arrow, which undoes the highlight set in onViewClicked.
        mCustomPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                amountRangeTv.setTextColor(getResources().getColor(R.color.text_black_normal));
                amountRangeIv.setBackgroundResource(R.drawable.icon_down);
                loanLimitTv.setTextColor(getResources().getColor(R.color.text_black_normal));
                loanLimitIv.setBackgroundResource(R.drawable.icon_down);
            }
        });
    }

    private void handleLogic(View contentView,View anchor, List<String> strings, String s) {
        // Builds one Item per option string and marks as selected the one equal to s, so the
        // current header text shows as checked. If the strings contain duplicates, every copy is
        // marked.
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < strings.size(); i++) {
            Item item = new Item();
            item.setText(strings.get(i));
            if (strings.get(i).equals(s)) {
                item.setSelect(true);
            }
            items.add(item);
        }
        RecyclerView recyclerView = contentView.findViewById(R.id.sort_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ItemSelectAdapter itemSelectAdapter = new ItemSelectAdapter();
        itemSelectAdapter.setNewData(items);
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.addItemDecoration(new VerticalltemDecoration(5));
        // Tapping an option's text applies it: the header label takes that text, the matching
        // from/to pair is parsed from it, the popup is dismissed, the header style is reset and
        // the list reloads.
        itemSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                String selectStr = strings.get(position);
                switch (id) {
                    case R.id.select_text:
                        if (isamount.equals("1")) {
                            amountRangeTv.setText(selectStr);
                            // "不限制" (no limit) clears both bounds. "以内" (within) keeps only the
                            // digits as the upper bound. "~" splits into lower and upper parts.
                            // "以上" (above) keeps only the digits as the lower bound. Text that
                            // matches none of these leaves the previous bounds in place.
                            if (strings.get(position).equals("不限制")){
                                amount_from = "";
                                amount_to = "";
                            } else if (selectStr.contains("以内")) {
                                amount_from = "";
                                // Removing every non-digit turns, for example, "5000以内" into
                                // "5000". Digits from any other part of the text are joined into
                                // the same number.
                                Pattern p = Pattern.compile("[^0-9]");
                                Matcher m = p.matcher(selectStr);
                                amount_to = m.replaceAll("").trim();
                            } else if (selectStr.contains("~")) {
                                // The split does no trimming or unit removal, so "1000~5000" gives
                                // "1000" and "5000", and any unit text would stay in the bounds.
                                amount_from = selectStr.split("~")[0];
                                amount_to = selectStr.split("~")[1];
                            } else if (selectStr.contains("以上")) {
                                Pattern p = Pattern.compile("[^0-9]");
                                Matcher m = p.matcher(selectStr);
                                amount_from = m.replaceAll("").trim();
                                amount_to = "";
                            }
                        } else {
                            loanLimitTv.setText(strings.get(position));
                            if (strings.get(position).equals("不限制")){
                                period_from = "";
                                period_to = "";
                            }else if (selectStr.contains("以内")) {
                                period_from = "";
                                Pattern p = Pattern.compile("[^0-9]");
                                Matcher m = p.matcher(selectStr);
                                period_to = m.replaceAll("").trim();
                            } else if (selectStr.contains("~")) {
                                // Period ranges also drop the day unit "天" and spaces: "7~30天"
                                // gives period_from "7" and period_to "30".
                                period_from = selectStr.split("~")[0].replaceAll("天", "").trim();
                                period_to = selectStr.split("~")[1].replaceAll("天", "").trim();
                            } else if (selectStr.contains("以上")) {
                                Pattern p = Pattern.compile("[^0-9]");
                                Matcher m = p.matcher(selectStr);
                                // For example, "90天以上" gives period_from "90" and an empty
                                // period_to.
                                period_from = m.replaceAll("").trim();
                                period_to = "";
                            }
                        }

                        mCustomPopWindow.dissmiss();
                        amountRangeTv.setTextColor(getResources().getColor(R.color.text_black_normal));
                        amountRangeIv.setBackgroundResource(R.drawable.icon_down);
                        loanLimitTv.setTextColor(getResources().getColor(R.color.text_black_normal));
                        loanLimitIv.setBackgroundResource(R.drawable.icon_down);
                        // Sends the new bounds with page 1 and flags isRefresh, so the list is
                        // replaced rather than appended to.
                        onRefresh();
                        break;

                }
            }
        });
    }

    @Override
    public void setData(List<HotRecommendInfo> list) {
        // Spinner and load-more state are settled before the list changes, whichever request this
        // answers; load-more stays armed until loadMoreEnd.
        creditLifeSwrl.setRefreshing(false);
        selectLoanAdapter.setEnableLoadMore(true);
        // A refresh clears and refills the list even when the answer is empty, so an empty result
        // leaves an empty list on screen.
        if (isRefresh) {
            isRefresh = false;
            selectLoanInfos.clear();
            if (list != null && list.size() > 0) {
                selectLoanInfos.addAll(list);
            }
            selectLoanAdapter.setNewData(selectLoanInfos);
        }
        if (isLoadMore) {
            isLoadMore = false;
            if (list != null && list.size() > 0) {
                // addData extends selectLoanInfos, which the adapter holds and the click handlers
                // index.
                selectLoanAdapter.addData(list);
            }
            selectLoanAdapter.loadMoreComplete();
        }
        // A page with fewer than 20 items is treated as the last one. For example, 12 items on
        // page 3 stop further load-more requests, while exactly 20 keeps load-more armed.
        if (list == null || list.size() < 20) {
            selectLoanAdapter.loadMoreEnd();
        }
        selectLoanAdapter.notifyDataSetChanged();
    }

    /**
     * On failure, load-more is switched off. A failed refresh empties the list, while a failed
     * load-more keeps the rows already shown and ends paging.
     */
    @Override
    public void netWorkError(String message) {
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
    public void noticeData(List<NoticeItem> list) {

    }

    @Override
    public void setHomeData(HomeConfig homeConfig) {

    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }
}
