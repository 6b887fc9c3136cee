/*
 * Reads display size from the system resources and checks the framework's navigation-bar flag.
 */
package com.talraria.tc.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size in pixels and whether the device shows a navigation bar.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static boolean isHaveNavigationBar(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the platform lacks this resource, which the id > 0 test
        // turns into false.
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }
}
