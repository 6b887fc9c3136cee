package com.talraria.tc.bean;

/**
 * One item of a credit category: its name and its icon.
 */
public class AuthItemBean {

    private String itemName;
    private int drawableId;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }
}
