package com.talraria.baselibrary.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables a commit view only while every added EditText holds text.
 */
public final class EditTextInputHelper implements TextWatcher {

    private final View mView;
    private final boolean isAlpha;
    private final List<EditText> mViewSet = new ArrayList<>();

    /**
     * @param view    the view to enable and disable
     * @param isAlpha whether a disabled view is also shown half transparent
     */
    public EditTextInputHelper(View view, boolean isAlpha) {
        mView = view;
        this.isAlpha = isAlpha;
    }

    public void addViews(EditText... views) {
        for (EditText view : views) {
            view.addTextChangedListener(this);
            mViewSet.add(view);
        }
        afterTextChanged(null);
    }

    /**
     * Stops watching every added field.
     */
    public void removeViews() {
        for (EditText view : mViewSet) {
            view.removeTextChangedListener(this);
        }
        mViewSet.clear();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean enabled = true;
        for (EditText view : mViewSet) {
            if (view.getText().toString().isEmpty()) {
                enabled = false;
                break;
            }
        }
        mView.setEnabled(enabled);
        if (isAlpha) {
            mView.setAlpha(enabled ? 1f : 0.5f);
        }
    }
}
