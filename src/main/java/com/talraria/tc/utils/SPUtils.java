package com.talraria.tc.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talraria.tc.common.CommonApplication;
import com.talraria.tc.constant.AppConstant;

/**
 * The application's SharedPreferences. get returns a value of the default's type (String,
 * Integer, Boolean, Float or Long), so callers cast it.
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return CommonApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the value by its type; other objects are stored as their text, and null removes the
     * key.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = sp();
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /** True until setFirst(false) is called, i.e. on the first start. */
    public static boolean getIsFirst() {
        return (Boolean) get(AppConstant.IS_FIRST_IN, true);
    }

    public static void setFirst(boolean first) {
        put(AppConstant.IS_FIRST_IN, first);
    }

    public static boolean getIsLogin() {
        return (Boolean) get(AppConstant.IS_LAND, false);
    }

    public static void setLogin(boolean login) {
        put(AppConstant.IS_LAND, login);
    }

    /**
     * Drops the user stored at login and the login flag; the cached app config stays.
     */
    public static void clearUserInfo() {
        sp().edit()
                .remove(AppConstant.USER_ID)
                .remove(AppConstant.MOBILE)
                .remove(AppConstant.USER_NAME)
                .remove(AppConstant.USER_ROLE)
                .remove(AppConstant.sessionId)
                .remove(AppConstant.ifblack)
                .remove(AppConstant.TOKEN)
                .remove(AppConstant.REFRESH_TOKEN)
                .remove(AppConstant.USER_IMAGE)
                .remove(AppConstant.USER_ITCODE)
                .putBoolean(AppConstant.IS_LAND, false)
                .commit();
    }
}
