/*
 * Runs the settings menu. ButterKnife binds its views in onCreate. initView labels the bottom
 * button according to the stored login state. A single click handler opens the matching screen for
 * each menu row. The same handler uses the button to log out and go to login, or just to go to
 * login.
 */
package com.talraria.tc.mvp.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.talraria.tc.R;
import com.talraria.tc.common.CommonActivity;
import com.talraria.tc.common.CommonApplication;
import com.talraria.tc.mvp.view.base.LoginActivity;
import com.talraria.tc.utils.SPUtils;

public class SettingActivity extends CommonActivity {

    @BindView(R.id.settiing_title)
    TitleBar settiingTitle;
    @BindView(R.id.logout_bt)
    Button logoutBt;
    @BindView(R.id.about_text_ll)
    LinearLayout aboutTextLl;
    @BindView(R.id.personal_data_ll)
    LinearLayout personalDataLl;
    @BindView(R.id.accounts_and_security_ll)
    LinearLayout accountsAndSecurityLl;
    @BindView(R.id.help_and_feedback_ll)
    LinearLayout helpAndFeedbackLl;

    @Override
    protected void initView() {
        // The label is chosen once in initView, so it reflects the login state when the screen is
        // set up, not later changes.
        if (SPUtils.getIsLogin()) {
            logoutBt.setText(getString(R.string.logout_text));
        } else {
            logoutBt.setText(getString(R.string.login_text));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the layout that super.onCreate sets, and it throws if a required id is
        // missing.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.settiing_title;
    }

    @Override
    protected void initData() {

    }


    /**
     * contact_us_ll takes part in the click handler though no field is bound to it.
     */
    @OnClick({R.id.personal_data_ll, R.id.contact_us_ll, R.id.accounts_and_security_ll, R.id.about_text_ll, R.id.help_and_feedback_ll, R.id.logout_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personal_data_ll:
                // Uses CommonActivity's startActivity(Class) overload rather than building an
                // Intent.
                startActivity(PersonalDataActivity.class);
                break;
            case R.id.contact_us_ll:
                startActivity(ContactUsActivity.class);
                break;
            case R.id.accounts_and_security_ll:
                startActivity(AccountsAndSecurityActivity.class);
                break;
            case R.id.about_text_ll:
                startActivity(AboutActivity.class);
                break;
            case R.id.help_and_feedback_ll:
                startActivity(FeedbackActivity.class);
                break;
            case R.id.logout_bt:
                // When logged in, other activities are closed and stored user info is cleared
                // before LoginActivity starts. When not logged in, LoginActivity simply starts. In
                // both cases this screen finishes.
                if (SPUtils.getIsLogin()) {
                    CommonApplication.getInstance().removeAllActivity(this);
                    SPUtils.clearUserInfo();
                    startActivity(LoginActivity.class);
                    finish();
                } else {
                    startActivity(LoginActivity.class);
                    finish();
                }


                break;
        }
    }
}
