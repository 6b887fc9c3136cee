/*
 * Binds recommended products to the home list rows, showing the icon, the name, a peso amount
 * range and the daily interest rate.
 */
package com.talraria.tc.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talraria.tc.R;
import com.talraria.tc.mvp.model.HotRecommendInfo;

public class SelectLoanAdapter extends BaseQuickAdapter<HotRecommendInfo,BaseViewHolder> {
    public SelectLoanAdapter(int type) {
        super(R.layout.item_home_yinni);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotRecommendInfo item) {
        // With both caches off, the icon is fetched anew on every bind.
        Glide.with(mContext).load(item.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into((ImageView) helper.getView(R.id.iv));
        // An amount from 1000 to 5000 displays as "PHP 1000 - 5000". The rate line is the
        // lilv_unit string followed by the rate and "%".
        helper.setText(R.id.tv_title,item.getName())
                .setText(R.id.tv_price,"PHP "+item.getAmountFrom()+" - "+item.getAmountTo())
                .setText(R.id.tv_lilv, mContext.getResources().getString(R.string.lilv_unit)+item.getDayInterestRate()+"%");
    }
}
