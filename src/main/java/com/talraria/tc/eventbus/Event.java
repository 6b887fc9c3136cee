/*
 * Carries one event as an int type, normally one of the constants 1 to 9 declared below, with an
 * optional String and int payload; the constructors set the fields and the getters read them, as
 * no setters exist.
 */
package com.talraria.tc.eventbus;

public class Event {
    public static final int EVENT_APPSCT_INVALID = 1;
    public static final int EVENT_NET = 2;
    public static final int EVENT_UPDATE_ORDERINFO_FAILED = 3;
    public static final int EVENT_UPDATE_ORDERINFO_EMPTY = 4;
    public static final int EVENT_UPDATE_ASSESSMENT = 5;
    public static final int EVENT_UPDATE_PENDING = 6;
    public static final int EVENT_UPDATE_IMAGE = 7;
    public static final int EVENT_UPDATE_SUPERVISION = 8;
    public static final int EVENT_UPDATE_SYSTEM = 9;

    private int mType = 0;
    private String mParam = null;
    private int mIntParam = 0;

    /**
     * Leaves mIntParam at 0, which reads the same as an explicit zero.
     */
    public Event(int type, String param) {
        mType = type;
        mParam = param;
    }

    public Event(int type, String param, int intParam) {
        mType = type;
        mParam = param;
        mIntParam = intParam;
    }

    public int getType() { return mType; }
    public String getParam() { return mParam; }
    public int getIntParam() { return mIntParam; }
}
