/*
 * Wraps an Android PopupWindow that is assembled through the nested PopupWindowBuilder. The
 * builder writes straight into the private fields of one instance, and create() calls build().
 * Each show method first lowers the host window's alpha and then shows the popup. Every kind of
 * dismissal, whether an outside tap, the back key or dissmiss(), sets the alpha back to 1 through
 * the dismiss listener. Dimming only takes effect when it is enabled and the context is an
 * Activity. build() hands the content view to the PopupWindow constructor, so setView belongs
 * before create().
 */
package com.talraria.tc.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built by PopupWindowBuilder; it can dim the activity behind it while it shows.
 */
public class CustomPopWindow {

    private final Context mContext;
    private PopupWindow mPopupWindow;
    private View mContentView;
    /**
     * These defaults apply when size() is never called.
     */
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mIsBackgroundDark;
    /**
     * This is the window alpha used on show when dimming is on; 0.7 leaves the activity at 70%
     * opacity.
     */
    private float mBackgroundDarkAlpha = 0.7f;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    private CustomPopWindow build() {
        // The final true makes the popup focusable, so it receives the back key.
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight, true);
        // A background lets taps outside and the back key close the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        // Every dismissal path, outside taps included, undoes the dimming here.
        mPopupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
        return this;
    }

    private void setWindowAlpha(float alpha) {
        // Does nothing unless dimming is on and the context is an Activity, because only an
        // Activity has a window to dim here.
        if (mIsBackgroundDark && mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        // create() must have run first, since mPopupWindow is only set in build(). The dimming is
        // applied before the popup appears.
        setWindowAlpha(mBackgroundDarkAlpha);
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        setWindowAlpha(mBackgroundDarkAlpha);
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    /**
     * Closes the popup and lifts the dimming.
     */
    public void dissmiss() {
        // The popup is null only when create() was never called; the alpha is reset in either
        // case.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        setWindowAlpha(1f);
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public static class PopupWindowBuilder {

        private final CustomPopWindow mCustomPopWindow;

        public PopupWindowBuilder(Context context) {
            // The builder owns one instance and fills it in place. Calling create() twice builds a
            // new PopupWindow on the same object.
            mCustomPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mCustomPopWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mCustomPopWindow.mWidth = width;
            mCustomPopWindow.mHeight = height;
            return this;
        }

        /**
         * Whether the activity behind is dimmed while the popup shows.
         */
        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            mCustomPopWindow.mIsBackgroundDark = dark;
            return this;
        }

        /**
         * The activity's alpha while dimmed, from 0 to 1.
         */
        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            mCustomPopWindow.mBackgroundDarkAlpha = alpha;
            return this;
        }

        public CustomPopWindow create() {
            return mCustomPopWindow.build();
        }
    }
}
