package com.talraria.tc.bean;

/**
 * One amount label of the preferred-loans filter: its text and whether it is checked.
 */
public class BlankLabelBean {

    private String price;
    private boolean check;

    public BlankLabelBean(String price, boolean check) {
        this.price = price;
        this.check = check;
    }

    public String getPrice() {
        return price;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
