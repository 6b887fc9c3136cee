/*
 * Shows the personal-data screen. ButterKnife binds its views in onCreate. initView puts a
 * placeholder in the phone label when no cellphone value is stored. It also wires the logout
 * button, which clears stored user data and ends the app.
 */
package com.talraria.tc.mvp.view.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.bar.TitleBar;
import com.talraria.tc.R;
import com.talraria.tc.common.CommonActivity;
import com.talraria.tc.common.CommonApplication;
import com.talraria.tc.utils.SPUtils;

public class PersonalDataActivity extends CommonActivity {

    /**
     * Bound in onCreate; these stay null until ButterKnife.bind has run.
     */
    @BindView(R.id.personal_data_title)
    TitleBar personalDataTitle;
    @BindView(R.id.personal_head_portrait_iv)
    ImageView personalHeadPortraitIv;
    @BindView(R.id.head_portrait_ll)
    LinearLayout headPortraitLl;
    @BindView(R.id.mobile_num_tv)
    TextView mobileNumTv;
    @BindView(R.id.mobile_num_ll)
    LinearLayout mobileNumLl;
    @BindView(R.id.risk_control_tip_tv)
    TextView riskControlTipTv;
    @BindView(R.id.risk_control_report_ll)
    LinearLayout riskControlReportLl;


    @Override
    protected void initView() {
        // Only an empty stored phone changes the label; a stored number is not written into it by
        // this code.
        if (TextUtils.isEmpty((String) SPUtils.get("cellphone", ""))) {
            mobileNumTv.setText("手机号为空");
        }
        // This handler clears stored user info, closes activities and ends the process.
        findViewById(R.id.btn_logout).setOnClickListener(view -> {
            SPUtils.clearUserInfo();
            CommonApplication.getInstance().removeAllActivity(this);
            finish();
            System.exit(0);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's decor view, so it works only after super.onCreate has set
        // the layout; a missing required id throws IllegalStateException.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    protected int getTitleBarId() {
        // Tells CommonActivity which view in the layout is the title bar.
        return R.id.personal_data_title;
    }

    @Override
    protected void initData() {

    }


}
