package com.talraria.tc.mvp.view.mine;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.talraria.tc.R;
import com.talraria.tc.common.CommonActivity;

/**
 * 关于我们: the app name and the installed version name.
 */
public class AboutActivity extends CommonActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.about_title;
    }

    @Override
    protected void initView() {
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) findViewById(R.id.about_version_tv)).setText(getString(R.string.app_name) + " V" + version);
    }

    @Override
    protected void initData() {

    }
}
