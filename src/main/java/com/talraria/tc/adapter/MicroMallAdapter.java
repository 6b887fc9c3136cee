/*
 * Inflates item_micro_mall_info for each MicroMallInfo row. Convert binds no fields, so each row
 * shows the layout as inflated.
 */
package com.talraria.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talraria.tc.R;
import com.talraria.tc.mvp.model.MicroMallInfo;

public class MicroMallAdapter extends BaseQuickAdapter<MicroMallInfo, BaseViewHolder> {

    public MicroMallAdapter() {
        super(R.layout.item_micro_mall_info);
    }

    @Override
    protected void convert(BaseViewHolder holder, MicroMallInfo microMallInfo) {


    }
}
