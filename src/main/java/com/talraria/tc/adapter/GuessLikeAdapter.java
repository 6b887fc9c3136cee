/*
 * Renders recommended products for the guess-you-like list. Each bind loads the icon and writes
 * the name, amount range, daily rate and loan term into the row, and some lines are written only
 * when their source values are present.
 */
package com.talraria.tc.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talraria.tc.R;
import com.talraria.tc.mvp.model.HotRecommendInfo;
import com.talraria.tc.utils.GlideApp;
import com.talraria.tc.utils.Utils;

import java.util.List;

public class GuessLikeAdapter  extends BaseQuickAdapter<HotRecommendInfo, BaseViewHolder> {

    public GuessLikeAdapter(List<HotRecommendInfo> mList) {
        super(R.layout.item_guess_like, mList);

    }
    @Override
    protected void convert(BaseViewHolder helper, HotRecommendInfo item) {
        ImageView imageView = helper.getView(R.id.guess_like_logo_iv);
        // Disk and memory caching are both off, so every bind fetches the icon again, and the
        // launcher icon shows while it loads.
        GlideApp.with(mContext)
                .load(item.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.mipmap.ic_launcher)
                .into(imageView);

        // Without a name the text is cleared, so a recycled view keeps no other row's name.
        if(!TextUtils.isEmpty(item.getName())) {

            helper.setText(R.id.guess_like_name_tv, item.getName());
        } else {
            helper.setText(R.id.guess_like_name_tv, "");
        }
        //额度
        if(!TextUtils.isEmpty(String.valueOf(item.getAmountFrom())) && !TextUtils.isEmpty(String.valueOf(item.getAmountTo()))) {
            String amount=   Utils.toNumberChinese(item.getAmountFrom())+"-"+Utils.toNumberChinese(item.getAmountTo());
            helper.setText(R.id.guess_like_count_tv,  "额度：" + amount);
        }
        //利率
        if(!TextUtils.isEmpty(item.getDayInterestRateUnit()) && !TextUtils.isEmpty(item.getDayInterestRate())) {
            helper.setText(R.id.guess_like_rate_tv,  item.getDayInterestRateUnit() +"："+item.getDayInterestRate()+ "%");
        }
        //贷款期限
        if(!TextUtils.isEmpty(String.valueOf(item.getLoanTimeValueFrom())) && !TextUtils.isEmpty(String.valueOf(item.getLoanTimeValueTo()))) {
            // loan_limit is formatted with two arguments, each a value with the unit appended. For
            // example, from 7, to 30 and unit "d" give "7d" and "30d".
            String time = String.format(mContext.getResources().getString(R.string.loan_limit), item.getLoanTimeValueFrom() + item.getLoanTimeUnit(), item.getLoanTimeValueTo() + item.getLoanTimeUnit());
            helper.setText(R.id.guess_like_date_tv, time);
        }
    }
}
