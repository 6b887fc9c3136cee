/*
 * Holds a JSON reply made of a boolean status and a list of loan entries. The entry fields keep
 * their snake_case names, so getters such as getLoan_url carry the underscores too. Each accessor
 * stores or returns values unchanged.
 */
package com.talraria.tc.mvp.model;

import java.util.List;

public class LoanSelectList {

    /**
     * False until set, the default for a boolean field.
     */
    private boolean status;
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<ArrayBean> array;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<ArrayBean> getArray() {
        return array;
    }

    public void setArray(List<ArrayBean> array) {
        this.array = array;
    }

    /**
     * Static nested, so entries can be created without a LoanSelectList instance.
     */
    public static class ArrayBean {

        private String loan_url;
        /**
         * Whole numbers only, as an int holds no fraction.
         */
        private int money;
        private boolean loan_detail_page_status;
        /**
         * loan_spread_id and loan_id are two separate int ids; nothing here checks one against the
         * other.
         */
        private int loan_spread_id;
        private int loan_id;
        private boolean loan_login_status;
        /**
         * A String, so leading zeros and symbols in the number survive.
         */
        private String mobile;
        private String loan_name;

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
}
