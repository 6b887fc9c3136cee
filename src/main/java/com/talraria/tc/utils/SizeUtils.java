package com.talraria.tc.utils;

import android.content.res.Resources;

/**
 * Converts dp to pixels with the screen density.
 */
public class SizeUtils {

    public static float dip2pxFloat(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
