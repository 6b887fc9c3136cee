package com.talraria.tc.mvp.model;

/**
 * One choice in a single-choice list: its text and whether it is selected.
 */
public class Item {

    private String text;
    private boolean select;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
