/*
 * Multidex base application that sets up swipe-back support before subclass onCreate code runs.
 */
package com.talraria.tc.common;

import androidx.multidex.MultiDexApplication;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

public abstract class UIApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        BGASwipeBackHelper.init(this, null);
    }

}
