/*
 * Application class that sets up app-wide services when the process starts and tracks open
 * activities. onCreate stores the object in a static field, then sets up screen adaptation,
 * activity lifecycle callbacks, toasts and the X5 web core. For two channels it forces English on
 * devices below Android 7.0. Activities are tracked only after being passed to addActivity;
 * removeActivity and removeAllActivity finish them and drop them from the list.
 */
package com.talraria.tc.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.talraria.tc.mvp.model.EventProductlist;
import com.talraria.tc.service.MyLifecycleHandler;
import com.tencent.smtt.sdk.QbSdk;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

public class CommonApplication extends UIApplication {

    private static final String TAG = "CommonApplication";
    private static CommonApplication instance;
    public static final String DEFAULT_USER = "admin";
    /**
     * Not synchronized, so it should be changed from the main thread.
     */
    public List<Activity> activityList = new LinkedList<Activity>();

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance and getDeviceSN depend on this; before onCreate the field is null.
        instance = this;
        //支持Fragment自定义适配
        AutoSizeConfig.getInstance().setCustomFragment(true);
        //AndroidAutoSize init:
        AutoSize.initCompatMultiProcess(this);
        // 监听页面的生命周期
        registerActivityLifecycleCallbacks(new MyLifecycleHandler());
        //初始化Toast框架
        ToastUtils.init(getApplicationContext());

        //初始化X5内核
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }
            @Override
            public void onViewInitFinished(boolean b) {
                // The callback only logs whether the X5 view setup succeeded; failure is not
                // handled further.
                Log.d("app", " onViewInitFinished is " + b);
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
        // 指定渠道在7.0以下系统切换为英文
        if ("reserve_cash".equals(EventProductlist.channel) || "rich_wallet".equals(EventProductlist.channel)) {
            // Below Android 7.0 the application resources are switched to English; newer versions
            // keep the system locale.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
                Configuration configuration = getApplicationContext().getResources().getConfiguration();   // 获取设置对象
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    configuration.setLocale(Locale.ENGLISH);            // 设置为英文
                } else {
                    configuration.locale = Locale.ENGLISH;
                }
                Resources resources = getApplicationContext().getResources();       //获得res资源对象
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
    }

    public static CommonApplication getInstance() {
        return instance;
    }

    public void addActivity(Activity act) {
        activityList.add(act);
    }

    /** * 获取设备的唯一标识，android_id
     * @return deviceName**/
    public static String getDeviceSN() {
        // Calls getInstance, so calling it before onCreate throws a NullPointerException.
        String deviceName = Settings.Secure.getString(CommonApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        return deviceName;
    }

    public void removeActivity(Activity act) {
        if (null != act) {
            if (activityList.contains(act)) {
                activityList.remove(act);
            }
            // The activity is finished even when it was never added to the list.
            act.finish();
        }
    }

    public void removeAllActivity(Activity act) {
        for (Iterator<Activity> it = activityList.iterator(); it.hasNext(); ) {
            Activity actvy = it.next();
            // Keeps only the given activity: with [A, B, C], removeAllActivity(B) finishes A and C
            // and leaves [B]. Null entries are skipped and stay in the list.
            if (null != actvy && actvy != act && activityList.contains(actvy)) {
                actvy.finish();
                // Removing through the iterator avoids a ConcurrentModificationException during
                // the loop.
                it.remove();
            }
        }
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

}
