/*
 * Shows a credit home screen made of an image carousel, a scrolling notice bulletin, a stored
 * credit amount and a vertical list of recommended loan entries. initView creates a
 * CreditLifePresenterImpl tied to the host HomeActivity and starts the notice and banner requests.
 * initData asks for the recommended list. The presenter answers through the CreditLifeView
 * callbacks, which fill the views. Pull-to-refresh repeats all three requests. Tapping a list item
 * or a banner with a link reports an event and opens NewWebViewActivity with that URL.
 */
package com.talraria.tc.mvp.view.creditsuper;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.talraria.tc.R;
import com.talraria.tc.adapter.SelectLoanAdapter;
import com.talraria.tc.adapter.SimpleBulletinAdapter;
import com.talraria.tc.common.CommonLazyFragment;
import com.talraria.tc.mvp.model.Config;
import com.talraria.tc.mvp.model.HotRecommendInfo;
import com.talraria.tc.mvp.model.response.BannerBean;
import com.talraria.tc.mvp.model.response.ConfigResponse;
import com.talraria.tc.mvp.presenter.CreditLifePresenterImpl;
import com.talraria.tc.mvp.view.BaseView;
import com.talraria.tc.mvp.view.NewWebViewActivity;
import com.talraria.tc.mvp.view.base.HomeActivity;
import com.talraria.tc.mvp.view.mine.AttestationActivity;
import com.talraria.tc.network.bean.NoticeItem;
import com.talraria.tc.utils.GlideCircleImageLoader;
import com.talraria.tc.utils.SPUtils;
import com.talraria.tc.widget.BulletinView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class CreditSuperFragment extends CommonLazyFragment implements BaseView.CreditLifeView, SwipeRefreshLayout.OnRefreshListener {
    //信用享受 Fragment
    @BindView(R.id.banner)
    Banner bgaBanner;//广告位
    @BindView(R.id.credit_amount)
    TextView creditAmount;//信用额度
    @BindView(R.id.credit_amount_tv)
    TextView creditAmountTv;//借款额度
    @BindView(R.id.credit_super_bv)
    BulletinView creditSuperBv;//走马灯
    @BindView(R.id.guess_like_rv)
    RecyclerView guessLikeRv;//顺序排列
    @BindView(R.id.swipe_refresh_credit)
    SwipeRefreshLayout swipeRefreshCredit;
    /**
     * Filled by setData10_800 for the amount 10; the list for 800 goes into data_800 below.
     */
    private List<HotRecommendInfo> data_10;
    private List<HotRecommendInfo> data_800;
    Unbinder unbinder;
    private SimpleBulletinAdapter simpleBulletinAdapter;
    private SelectLoanAdapter guessLikeAdapter;
    private CreditLifePresenterImpl presenter;
    /**
     * Own copy of the list shown by guessLikeAdapter, kept so the item click listener can map a
     * position back to its entry.
     */
    private List<HotRecommendInfo> guessLikeInfos = new ArrayList<>();
    /**
     * Kept from the last banner callback so a banner click can look up the link at the tapped
     * position.
     */
    List<BannerBean.ModelBean> bannerLists;
    private int page = 1;

    public static CreditSuperFragment newInstance() {
        return new CreditSuperFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_credit_super;
    }

    @Override
    protected void initView() {

        // The cast needs the host activity to be a HomeActivity; any other host throws
        // ClassCastException here.
        presenter = new CreditLifePresenterImpl(this, ((HomeActivity) getSupportActivity()));
        presenter.notice();
        presenter.getBanner();
        //填写用户信息
        String userObject = (String) SPUtils.get("userObject", "");
        if (!TextUtils.isEmpty(userObject)) {
            ConfigResponse user = new Gson().fromJson(userObject, ConfigResponse.class);
            List<Config> model = user.getModel();
            for (int i = 0; i < model.size(); i++) {
                Config config = model.get(i);
                // Only the entry named "amount" changes the view. A code of "5000" shows "￥5000",
                // and an empty code shows "3000". Entries named "banner" are matched but change
                // nothing.
                if ("amount".equals(config.getName())) {
                    if (!TextUtils.isEmpty(config.getCode())) {
                        creditAmountTv.setText("￥" + config.getCode());
                    } else {
                        creditAmountTv.setText("3000");
                    }
                } else if ("banner".equals(config.getName())) {

                }
            }
        }
        creditSuperBv.setOnBulletinItemClickListener(new BulletinView.OnBulletinItemClickListener() {
            @Override
            public void onBulletinItemClick(int i) {
            }
        });
        // The refresh spinner cycles through these three colors while it is shown.
        swipeRefreshCredit.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        swipeRefreshCredit.setOnRefreshListener(this);
        //首页顺序排列
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        guessLikeRv.setLayoutManager(linearLayoutManager);
        guessLikeAdapter = new SelectLoanAdapter(1);
        guessLikeRv.setAdapter(guessLikeAdapter);
        // The position indexes guessLikeInfos, which setData keeps in step with the adapter's
        // data, so both must be replaced together.
        guessLikeAdapter.setOnItemClickListener(((adapter, view, position) -> {
            HotRecommendInfo hotRecommendInfo = guessLikeInfos.get(position);
            presenter.reportEvent(hotRecommendInfo.getId());
            joinUrl(hotRecommendInfo.getUrl());
        }));
        //提现跳转到不同页面
        findViewById(R.id.tv_withdraw).setOnClickListener(view -> {

            // A stored value of "3", an empty value or the literal text "null" opens
            // AttestationActivity; any other value asks the presenter for the list with its flag
            // set to true.
            String ifblack = (String) SPUtils.get("ifblack", "");
            if ("3".equals(ifblack) || TextUtils.isEmpty(ifblack) || "null".equals(ifblack)) {
                startActivity(new Intent(getActivity(), AttestationActivity.class));
            } else {
                presenter.getGuessLike(true);
            }
        });

    }

    @Override
    public void onStart() {
        // The carousel only cycles between onStart and onStop, so it does not advance while the
        // fragment is not started.
        super.onStart();
        //开始轮播
        bgaBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止轮播
        bgaBanner.stopAutoPlay();

    }

    @Override
    protected void initData() {
        /**
         * 猜你喜欢
         *
         */
        presenter.getGuessLike(false);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before initView has created the presenter, so the null check skips
        // reporting in that case; after that, each switch to visible reports one view event.
        if (presenter != null && isVisibleToUser) {
            presenter.reportEventVIew();
        }


    }

    @Override
    public boolean isStatusBarEnabled() {
        return super.isStatusBarEnabled();
    }


    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept for onDestroyView, which releases the bound view fields.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (bgaBanner != null) {
            bgaBanner.stopAutoPlay();
        }

    }

    @Override
    public void loanSelectData(List<HotRecommendInfo> selectInfos) {
    }

    @Override
    public void setData(List<HotRecommendInfo> guessLike) {
        // The copy is cleared first so stale entries never remain. With 5 items both lists hold 5,
        // and tapping position 2 reads guessLikeInfos.get(2). With null or an empty list,
        // guessLikeInfos stays empty and the adapter gets the same value.
        guessLikeInfos.clear();
        if (guessLike != null && guessLike.size() > 0) {
            guessLikeInfos.addAll(guessLike);
            guessLikeAdapter.setNewData(guessLike);
        } else {
            guessLikeAdapter.setNewData(guessLike);
            guessLikeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noticeData(List<NoticeItem> data) {
        // A null or empty notice list keeps the previous bulletin adapter; the spinner stops
        // either way.
        if (data != null && data.size() > 0) {
            simpleBulletinAdapter = new SimpleBulletinAdapter(getContext(), data);
            creditSuperBv.setAdapter(simpleBulletinAdapter);
        }
        swipeRefreshCredit.setRefreshing(false);
    }

    @Override
    public void netWorkError(String msg) {
        // Stopping the spinner here lets a failed refresh end instead of spinning forever.
        swipeRefreshCredit.setRefreshing(false);
    }

    @Override
    public void jumpWeb(HotRecommendInfo hotRecommendInfo) {
        joinUrl(hotRecommendInfo.getUrl());
    }

    @Override
    public void banner(List<BannerBean.ModelBean> data) {
        bannerLists = data;
        List<String> stringList = new ArrayList<>();
        // Image URLs keep the order of data, so a carousel position is also an index into
        // bannerLists.
        for (BannerBean.ModelBean modelBean : data) {
            stringList.add(modelBean.getBannerUrl());
        }
        bgaBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (!TextUtils.isEmpty(bannerLists.get(position).getLinkUrl())) {
                    // Only banners with a non-empty link report and navigate. The event id is
                    // built from the position plus one, so position 0 gives "ID_BANNER_01" and
                    // position 11 gives "ID_BANNER_012".
                    presenter.reportEventBanner("ID_BANNER_0" + (position + 1));
                    Intent intent = new Intent(getActivity(), NewWebViewActivity.class);
                    intent.putExtra("url", bannerLists.get(position).getLinkUrl());
                    startActivity(intent);
                }
            }
        });
        // The loader and the images are set before start so the carousel has its full content when
        // it begins.
        bgaBanner.setImageLoader(new GlideCircleImageLoader());
        bgaBanner.setImages(stringList);
        bgaBanner.start();

    }

    @Override
    public void setData10_800(List<HotRecommendInfo> data, int amount) {
        // Amounts other than 10 and 800 are ignored.
        if (amount == 10) {
            data_10 = data;
        } else if (amount == 800) {
            data_800 = data;
        }
    }

    public void joinUrl(String url) {
        // A null or empty URL opens nothing.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(getActivity(), NewWebViewActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        presenter.notice();
        presenter.getBanner();
        presenter.getGuessLike(false);
    }
}
