/*
 * Home screen showing four headline figures and an image banner. All of them are read from the
 * config JSON cached under "userObject", which initView parses once. initData asks the presenter
 * to load the home config, and setData only caches it under "HomeConfig"; it does not redraw the
 * views. Banner autoplay follows onStart and onStop, and ButterKnife binds in onCreateView and
 * unbinds in onDestroyView. Both a banner tap and the borrow button open CreditShopActivity.
 */
package com.talraria.tc.mvp.view.home;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.talraria.tc.R;
import com.talraria.tc.common.CommonLazyFragment;
import com.talraria.tc.mvp.model.Config;
import com.talraria.tc.mvp.model.HomeConfig;
import com.talraria.tc.mvp.model.response.ConfigResponse;
import com.talraria.tc.mvp.presenter.HomeFrgPresenterImpl;
import com.talraria.tc.mvp.view.BaseView;
import com.talraria.tc.mvp.view.base.HomeActivity;
import com.talraria.tc.mvp.view.creditsuper.CreditShopActivity;
import com.talraria.tc.utils.GlideApp;
import com.talraria.tc.utils.SPUtils;
import com.talraria.tc.utils.ScreenUtils;
import com.talraria.tc.utils.SpannableStringUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends CommonLazyFragment implements BaseView.HomeView {

    @BindView(R.id.banner)
    BGABanner bgaBanner;
    @BindView(R.id.max_credit_amount_tv)
    TextView maxCreditAmountTv;
    @BindView(R.id.annual_interest_rate_tv)
    TextView annualInterestRateTv;
    @BindView(R.id.accumulatively_person_borrows_successfully_tv)
    TextView accumulativelyPersonBorrowsSuccessfullyTv;
    @BindView(R.id.average_time_account_tv)
    TextView averageTimeAccountTv;
    @BindView(R.id.want_borrow_bt)
    Button wantBorrowBt;

    /**
     * Set in onCreateView and released in onDestroyView; it owns the view field bindings.
     */
    Unbinder unbinder;

    private boolean isItemDeleted = false;
    private HomeFrgPresenterImpl presenter;

    //通过newInstance方法得到该fragment
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    //ButterKnife.bind
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super returns the inflated view, so the fields are set before
        // initView reads them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {
        //有导航栏时设置透明状态栏
        if (ScreenUtils.isHaveNavigationBar(getContext())) {
            if (getStatusBarConfig() != null) {
                getStatusBarConfig().transparentStatusBar().init();
            } else {
                ImmersionBar.with(this)
                        .transparentStatusBar()
                        .init();
            }
        }
        //presenter与view绑定
        presenter = new HomeFrgPresenterImpl(this, (HomeActivity) getSupportActivity());
        // Banner page transition is set to 800 ms.
        bgaBanner.setPageChangeDuration(800);

        //从sharedpreference缓存中取配置文件
        String configJson = (String) SPUtils.get("userObject", "");
        // With no cached config the whole block is skipped and every view keeps its layout text.
        if (!TextUtils.isEmpty(configJson)) {
            //解析缓存中的配置文件
            ConfigResponse configResponse = new Gson().fromJson(configJson, ConfigResponse.class);
            //解析遍历配置文件
            List<Config> configs = configResponse.getModel();

            // Each entry's name chooses which view its code fills; entries with other names are
            // ignored.
            for (int i = 0; i < configs.size(); i++) {
                Config config = configs.get(i);
                //解析遍历最大额度
                if ("amount".equals(config.getName())) {
                    if (!TextUtils.isEmpty(config.getCode())) {
                        maxCreditAmountTv.setText(config.getCode());
                    } else {
                        // An empty amount code falls back to "3000".
                        maxCreditAmountTv.setText("3000");
                    }
                }
                //解析遍历平均到账时间
                else if ("time".equals(config.getName())) {
                    // The template is filled with the code through String.format. The colour span
                    // then covers index 6 up to the last two characters, so for a 16-character
                    // result it colours indices 6 to 13.
                    String time = getResources().getString(R.string.average_time_account);

                    if (!TextUtils.isEmpty(config.getCode())) {
                        time = String.format(time, config.getCode());
                        SpannableStringBuilder builder = SpannableStringUtils.getBuilder("")
                                .append(time)
                                .create();
                        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_theme)),
                                6, time.length() - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        averageTimeAccountTv.setText(builder);
                    } else {
                        // An empty time code is shown as "0.00", with the same span offsets as the
                        // filled case.
                        time = String.format(time, "0.00");
                        SpannableStringBuilder builder = SpannableStringUtils.getBuilder("")
                                .append(time)
                                .create();
                        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_theme)),
                                6, time.length() - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        averageTimeAccountTv.setText(builder);
                    }
                }
                //解析遍历累计成功借款人数
                else if ("count".equals(config.getName())) {
                    // The span here runs from index 3 to five characters before the end; for a
                    // 20-character result it colours indices 3 to 14. An empty code is shown as
                    // "0".
                    String successBorrew = getResources().getString(R.string.accumulatively_person_borrows_successfully);

                    if (!TextUtils.isEmpty(config.getCode())) {
                        successBorrew = String.format(successBorrew, config.getCode());
                        SpannableStringBuilder builder = SpannableStringUtils.getBuilder("")
                                .append(successBorrew)
                                .create();
                        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_theme)),
                                3, successBorrew.length() - 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        accumulativelyPersonBorrowsSuccessfullyTv.setText(builder);
                    } else {
                        successBorrew = String.format(successBorrew, "0");
                        SpannableStringBuilder builder = SpannableStringUtils.getBuilder("")
                                .append(successBorrew)
                                .create();
                        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_theme)),
                                3, successBorrew.length() - 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        accumulativelyPersonBorrowsSuccessfullyTv.setText(builder);
                    }
                }
                //解析遍历最小年利率
                else if ("rate".equals(config.getName())) {
                    // The span runs from index 7 to the last character, which stays uncoloured; an
                    // empty code falls back to "36".
                    String interestRate = getResources().getString(R.string.min_annual_interest_rate);
                    if (!TextUtils.isEmpty(config.getCode())) {
                        interestRate = String.format(interestRate, config.getCode());
                        SpannableStringBuilder builder = SpannableStringUtils.getBuilder("")
                                .append(interestRate)
                                .create();
                        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_theme)),
                                7, interestRate.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        annualInterestRateTv.setText(builder);
                    } else {
                        interestRate = String.format(interestRate, "36");
                        SpannableStringBuilder builder = SpannableStringUtils.getBuilder("")
                                .append(interestRate)
                                .create();
                        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_theme)),
                                7, interestRate.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        annualInterestRateTv.setText(builder);
                    }
                }
                //解析遍历banner图片
                else if ("banner".equals(config.getName())) {
                    //解析
                    String bannerListStrig = config.getCode();
                    if (!TextUtils.isEmpty(bannerListStrig)) {
                        // The code is parsed with fastjson as a JSON array of image URLs, and each
                        // URL becomes one banner page.
                        List<String> bannerList = JSON.parseArray(bannerListStrig, String.class);
                        //转化为view
                        List<View> views = new ArrayList<>();
                        for (int j = 0; j < bannerList.size(); j++) {
                            views.add(getPageView(bannerList.get(j)));
                        }

                        // The data and click delegate are set only when there is at least one
                        // page. Every page opens CreditShopActivity whatever its position.
                        if (views.size() > 0) {
                            bgaBanner.setData(views);
                            bgaBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                                @Override
                                public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                                    startActivity(CreditShopActivity.class);
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {
        presenter.loadData();
    }

    @OnClick(R.id.want_borrow_bt)
    public void onViewClicked() {
        //跳转到信用超市页面
        startActivity(CreditShopActivity.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only while the fragment is started; onStop turns it off again.
        bgaBanner.setAutoPlayAble(true);
        bgaBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        bgaBanner.setAutoPlayAble(false);
        bgaBanner.stopAutoPlay();
    }

    /**
     * Stretches the image to fill the page. Memory and disk caching are both off, so each page is
     * fetched again every time it is built.
     */
    private View getPageView(String url) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideApp.with(this)
                .load(url)
                .skipMemoryCache(true)//不缓存到内存
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存到本地
                .into(imageView);
        return imageView;
    }


    @Override
    public boolean isStatusBarEnabled() {
        // Inverts the base class's answer for this fragment.
        return !super.isStatusBarEnabled();
    }

    //ButterKnife.release
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Autoplay must be stopped before unbind, because unbind sets bgaBanner to null.
        bgaBanner.stopAutoPlay();
        unbinder.unbind();
    }


    @Override
    public void setData(HomeConfig homeConfig) {
        // A null config is ignored. The cached value is written under "HomeConfig", a different
        // key from the "userObject" one initView reads.
        if (null != homeConfig) {
            SPUtils.put("HomeConfig", new Gson().toJson(homeConfig));
        }
    }

    /**
     * 网络连接出错后处理
     *
     * @param errorMsg 异常信息
     */
    @Override
    public void netWorkError(String errorMsg) {
        ToastUtils.show(errorMsg);
    }
}
