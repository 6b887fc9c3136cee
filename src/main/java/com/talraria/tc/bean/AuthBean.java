package com.talraria.tc.bean;

import java.util.List;

/**
 * One credit category: its title, its amount text and its items (null when it has none).
 */
public class AuthBean {

    private String title;
    private String content;
    private List<AuthItemBean> authItemBeans;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<AuthItemBean> getAuthItemBeans() {
        return authItemBeans;
    }

    public void setAuthItemBeans(List<AuthItemBean> authItemBeans) {
        this.authItemBeans = authItemBeans;
    }
}
