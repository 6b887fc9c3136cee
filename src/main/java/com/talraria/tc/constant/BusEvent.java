/*
 * Carries one event-bus message: an integer type code taken from the constants below, plus a
 * string payload and an optional integer payload. A constructor sets these once, and afterwards
 * they are only read through getters, since the class has no setters.
 */
package com.talraria.tc.constant;

/**
 * 事件总线
 */

public class BusEvent {

    private int mType = 0;
    private String mParam;
    private int mIntParam;

    /**
     * This form leaves mIntParam at 0, so a receiver cannot tell an explicit 0 from a missing
     * integer.
     */
    public BusEvent(int type, String param) {
        mType = type;
        mParam = param;
    }

    public BusEvent(int type, String param, int intParam) {
        mType = type;
        mParam = param;
        mIntParam = intParam;
    }

    public int getType() {
        return mType;
    }

    public String getParam() {
        return mParam;
    }
    public int getIntParam() {
        return  mIntParam;
    }

    /**
     * APP SECRET校验失败
     */
    public static final int EVENT_APPSCT_INVALID = 0x0001;

    /*
        更新额度申请信息
     */
    public static final int EVENT_UPDATE_APPLY = 0x0002;

    /*
        更新订单详情信息失败
     */
    public static final int EVENT_UPDATE_ORDERINFO_FAILED = 0x0003;

    /*
        未找到订单信息
     */
    public static final int EVENT_UPDATE_ORDERINFO_EMPTY = 0x0004;
    /*
        更新用户评价信息
     */
    public static final int EVENT_UPDATE_ASSESSMENT = 0x0005;
    /*
        更新待处理订单信息
     */
    public static final int EVENT_UPDATE_PENDING = 0x0006;
    /*
        更新头像信息
     */
    public static final int EVENT_UPDATE_IMAGE = 0x0007;
    /*
        更新接单信息信息
     */
    public static final int EVENT_UPDATE_SUPERVISION = 0x0008;
    /*
        更新系统信息信息缓存问题
     */
    public static final int EVENT_UPDATE_SYSTEM = 0x0009;
    /**
     * Decimal 10 equals 0x000A, so the type codes stay consecutive from 1 to 10 despite the change
     * of notation.
     */
    public static final int EVENT_UPDATE_FILE = 10;
}
