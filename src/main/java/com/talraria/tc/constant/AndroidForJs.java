/*
 * Declares an otherwise empty class whose only member is a private tag string.
 */
package com.talraria.tc.constant;

/**
 * Android和js交互类
 */
public class AndroidForJs {
    private static String TAG = "AndroidForJs";

}
