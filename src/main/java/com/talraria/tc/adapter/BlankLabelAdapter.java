/*
 * Binds each BlankLabelBean to a label whose text is the bean's price. A checked bean shows white
 * text on bg_3_ffc72b, and an unchecked one shows color_66 text on bg_3_e6.
 */
package com.talraria.tc.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talraria.tc.R;
import com.talraria.tc.bean.BlankLabelBean;

public class BlankLabelAdapter extends BaseQuickAdapter<BlankLabelBean, BaseViewHolder> {
    public BlankLabelAdapter() {
        super(R.layout.item_blank_label);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlankLabelBean item) {
        helper.setText(R.id.tv_label, item.getPrice())
                .setTextColor(R.id.tv_label, item.isCheck() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_66));
        TextView tv = helper.getView(R.id.tv_label);
        // Both the text color and the background are set on every bind, so a recycled row never
        // keeps another row's checked look.
        Drawable drawable = item.isCheck() ? mContext.getResources().getDrawable(R.drawable.bg_3_ffc72b) : mContext.getResources().getDrawable(R.drawable.bg_3_e6);
        tv.setBackground(drawable);
    }
}
