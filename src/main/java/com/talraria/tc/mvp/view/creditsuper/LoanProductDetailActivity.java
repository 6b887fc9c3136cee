/*
 * Shows a loan product detail screen with amount, rate, limit and term text views, an agreement
 * checkbox and an apply button. Views are bound in onCreate after super.onCreate. initView
 * installs a checkbox listener that copies each checked change into agreementStatus, and
 * onViewClicked branches on that flag when the button is tapped.
 */
package com.talraria.tc.mvp.view.creditsuper;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.talraria.tc.R;
import com.talraria.tc.common.CommonActivity;

public class LoanProductDetailActivity extends CommonActivity {

    @BindView(R.id.loan_product_detail_title)
    TitleBar loanProductDetailTitle;
    @BindView(R.id.start_amount_tv)
    TextView startAmountTv;
    @BindView(R.id.end_amount_tv)
    TextView endAmountTv;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.loan_rate_tv)
    TextView loanRateTv;
    @BindView(R.id.loan_limit_tv)
    TextView loanLimitTv;
    @BindView(R.id.loan_time_tv)
    TextView loanTimeTv;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @BindView(R.id.agreement_cb)
    CheckBox agreementCb;
    @BindView(R.id.apply_immediately_bt)
    Button applyImmediatelyBt;

    /**
     * Starts true, so before any checkbox change a tap takes the first branch. After that it holds
     * whatever the checkbox last reported.
     */
    private boolean agreementStatus=true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_product_detail;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.loan_product_detail_title;
    }

    @Override
    protected void initView() {
        agreementCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agreementStatus=isChecked;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the annotated fields and wires the apply button's click to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.apply_immediately_bt)
    public void onViewClicked() {
        if(agreementStatus){

        }else {

        }
    }
}
