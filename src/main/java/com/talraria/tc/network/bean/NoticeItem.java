/*
 * Carries one notice entry as plain fields: a name, a URL, a mobile string, a money amount,
 * numeric ids and two boolean flags, each behind a getter and setter. The fields and accessors
 * keep their snake_case names, so a reflection-based mapper binds them under those exact keys, and
 * renaming a field changes its key.
 */
package com.talraria.tc.network.bean;

public class NoticeItem {

    private String loan_url;
    /**
     * Primitive fields have no null state: an int never set reads 0 and a boolean never set reads
     * false, so a missing value cannot be told apart from a real zero or false.
     */
    private int money;
    private int loan_spread_id;
    private boolean loan_login_status;
    private String mobile;
    private boolean loan_detail_page_status;
    private String loan_name;
    private int loan_id;


    public String getLoan_url() {
        return loan_url;
    }

    public void setLoan_url(String loan_url) {
        this.loan_url = loan_url;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getLoan_spread_id() {
        return loan_spread_id;
    }

    public void setLoan_spread_id(int loan_spread_id) {
        this.loan_spread_id = loan_spread_id;
    }

    public boolean isLoan_login_status() {
        return loan_login_status;
    }

    public void setLoan_login_status(boolean loan_login_status) {
        this.loan_login_status = loan_login_status;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isLoan_detail_page_status() {
        return loan_detail_page_status;
    }

    public void setLoan_detail_page_status(boolean loan_detail_page_status) {
        this.loan_detail_page_status = loan_detail_page_status;
    }

    public String getLoan_name() {
        return loan_name;
    }

    public void setLoan_name(String loan_name) {
        this.loan_name = loan_name;
    }

    public int getLoan_id() {
        return loan_id;
    }

    public void setLoan_id(int loan_id) {
        this.loan_id = loan_id;
    }
}
