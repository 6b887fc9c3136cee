package com.talraria.tc.mvp.model;

/**
 * One entry of the app config: its name, its code (the value) and whether it is switched on
 * (ifOpen 0 means on).
 */
public class Config {

    private String name;
    private String code;
    private int ifOpen;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getIfOpen() {
        return ifOpen;
    }

    public void setIfOpen(int ifOpen) {
        this.ifOpen = ifOpen;
    }
}
