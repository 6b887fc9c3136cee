package com.talraria.tc.service;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.talraria.tc.common.CommonApplication;

/**
 * Keeps CommonApplication's activity list in step with the open activities, so
 * removeAllActivity can close them all.
 */
public class MyLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        CommonApplication.getInstance().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only dropped from the list: the activity is already finishing.
        CommonApplication.getInstance().activityList.remove(activity);
    }
}
