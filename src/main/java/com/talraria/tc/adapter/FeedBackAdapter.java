/*
 * Shows each Item as a feedback option label. A selected item gets white text on the app-theme
 * rounded background, and an unselected one gets black text on the white rounded background.
 */
package com.talraria.tc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talraria.tc.R;
import com.talraria.tc.mvp.model.Item;

public class FeedBackAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

        public FeedBackAdapter() {
            super(R.layout.item_feedback_select);
        }

        @Override
        protected void convert(BaseViewHolder helper, Item item) {

            helper.setText(R.id.feedback_tv, item.getText());
            if (item.isSelect()) {
                helper.setTextColor(R.id.feedback_tv, mContext.getResources().getColor(R.color.white));
                helper.setBackgroundRes(R.id.feedback_tv,R.drawable.shap_radius20_apptheme);

            } else {
                helper.setTextColor(R.id.feedback_tv, mContext.getResources().getColor(R.color.text_black_normal));
                helper.setBackgroundRes(R.id.feedback_tv,R.drawable.shap_radius20_white);

            }

            // Registering the label as a child view lets the adapter's child-click listener
            // receive taps. Changing isSelect and refreshing the row is left to that listener,
            // since convert only reads the flag.
            helper.addOnClickListener(R.id.feedback_tv);
        }
}
