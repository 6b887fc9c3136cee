/*
 * Lists Item strings for single-choice picking. The selected entry gets a gray background and
 * app-theme text, and the others get a white background and black text.
 */
package com.talraria.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talraria.tc.R;
import com.talraria.tc.mvp.model.Item;

public class ItemSelectAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

        public ItemSelectAdapter() {
            super(R.layout.item_select_string);
        }

        @Override
        protected void convert(BaseViewHolder helper, Item item) {

            helper.setText(R.id.select_text, item.getText());
            // Each branch sets both the background and the text color, so a recycled row carries
            // no stale highlight.
            if (item.isSelect()) {
                helper.setBackgroundColor(R.id.select_text, mContext.getResources().getColor(R.color.gray));
                helper.setTextColor(R.id.select_text, mContext.getResources().getColor(R.color.app_theme));

            } else {
                helper.setBackgroundColor(R.id.select_text, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.select_text, mContext.getResources().getColor(R.color.text_black_normal));
            }

            // Taps on the text go to the adapter's child-click listener, which is where the
            // selection flag has to be updated.
            helper.addOnClickListener(R.id.select_text);
        }
}
