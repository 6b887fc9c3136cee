/*
 * Builds one bulletin row per NoticeItem. Each row is a single text line that names the mobile,
 * the loan and the money amount, built with SpannableStringUtils.
 */
package com.talraria.tc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talraria.tc.R;
import com.talraria.tc.network.bean.NoticeItem;
import com.talraria.tc.utils.SpannableStringUtils;

import java.util.List;

public class SimpleBulletinAdapter extends BulletinAdapter<NoticeItem>{
    /**
     * This field defaults to icon_notice, and the two-argument constructor passes the same value
     * on.
     */
    private int mImageDrawableID = R.drawable.icon_notice;
    private Context context;
    public SimpleBulletinAdapter(Context context, List<NoticeItem> mData) {
        this(context, mData, R.drawable.icon_notice);
    }

    public SimpleBulletinAdapter(Context context,List<NoticeItem> mData, int imageDrawableID)
    {
        super(context, mData);
        this.mImageDrawableID = imageDrawableID;
        this.context = context;
    }
    @Override
    public View getView(int rowNum) {
        // Each call inflates a new view, and nothing is reused between rows.
        View view = getRootView(R.layout.simple_item);

        TextView tv = view.findViewById(R.id.tv_content);

        // rowNum must lie in the range 0 to getCount() - 1, or the list lookup throws.
        NoticeItem noticeItem = mData.get(rowNum);

        // The text is the mobile, then gangang, then the loan name, then Recommended_advice with
        // the money and money_unit. color_orange is set in the builder chain right after the loan
        // name.
        tv.setText(SpannableStringUtils.getBuilder(noticeItem.getMobile())
                .append(context.getResources().getString(R.string.gangang))
                .append(noticeItem.getLoan_name())
                .setForegroundColor(context.getResources().getColor(R.color.color_orange))
                .append(context.getResources().getString(R.string.Recommended_advice) +noticeItem.getMoney()+context.getResources().getString(R.string.money_unit))
                .create());
        return view;
    }
}
