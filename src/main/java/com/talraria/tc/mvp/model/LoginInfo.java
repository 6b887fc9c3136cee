/*
 * Plain bean with one getter and setter per field and no checks, so any field may be absent: null
 * for text, 0 for the id.
 */
package com.talraria.tc.mvp.model;

/**
 * The user returned by login and stored by the screens after it.
 */
public class LoginInfo {

    /**
     * A primitive, so a missing value reads as 0 rather than null; RegisterActivity stores it as
     * decimal text, so 0 becomes "0".
     */
    private long loginId;
    private String mobile;
    private String username;
    private String roleId;
    private String sessionId;
    /**
     * Kept as text; RegisterActivity stores it through String.valueOf, so a null here is saved as
     * the text "null".
     */
    private String ifblack;

    public long getLoginId() {
        return loginId;
    }

    public void setLoginId(long loginId) {
        this.loginId = loginId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getIfblack() {
        return ifblack;
    }

    public void setIfblack(String ifblack) {
        this.ifblack = ifblack;
    }
}
