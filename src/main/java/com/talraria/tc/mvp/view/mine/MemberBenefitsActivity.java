/*
 * Member benefits screen whose content comes entirely from its layout, since initView and initData
 * do nothing. It binds the layout's views in onCreate, supplies the layout and title bar ids
 * through the two getters, and routes taps on four views to onViewClicked by view id.
 */
package com.talraria.tc.mvp.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.talraria.tc.R;
import com.talraria.tc.common.CommonActivity;

public class MemberBenefitsActivity extends CommonActivity {


    @BindView(R.id.member_benefits_title)
    TitleBar memberBenefitsTitle;
    @BindView(R.id.member_benefits_rv)
    RecyclerView memberBenefitsRv;
    @BindView(R.id.max_credit_amount_tv)
    TextView maxCreditAmountTv;
    @BindView(R.id.ascending_line_tv)
    TextView ascendingLineTv;
    @BindView(R.id.distribution_benefits_rv)
    RecyclerView distributionBenefitsRv;
    @BindView(R.id.bill_manager_tv)
    TextView billManagerTv;
    @BindView(R.id.loan_record_tv)
    TextView loanRecordTv;
    @BindView(R.id.open_vip_bt)
    Button openVipBt;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds the bound views in the activity's window, so binding has to follow
        // super.onCreate.
        ButterKnife.bind(this);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_benefits;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.member_benefits_title;
    }




    /**
     * One handler serves all four clickable views. The switch below tells them apart by id.
     */
    @OnClick({R.id.bill_manager_tv, R.id.loan_record_tv, R.id.open_vip_bt, R.id.ascending_line_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bill_manager_tv:
                break;
            case R.id.loan_record_tv:
                break;
            case R.id.open_vip_bt:
                break;
        }
    }
}
