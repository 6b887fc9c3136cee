// Stand-in replacement for the com.hjq.bar library, written for this project with only the members its code
// calls.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A title bar with a left action, a centred title and a right action. In a layout it reads the attributes
 * title, leftTitle and rightTitle (text or string references) and backButton (false hides the default "返回" on
 * the left), in any namespace; the app declares the ones its layouts use.
 */
public class TitleBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setMinimumHeight(padding * 4);
        CharSequence left = null;
        CharSequence title = null;
        CharSequence right = null;
        boolean backButton = true;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("backButton".equals(name)) {
                backButton = attrs.getAttributeBooleanValue(i, true);
            } else if ("leftTitle".equals(name)) {
                left = text(attrs, i);
            } else if ("title".equals(name)) {
                title = text(attrs, i);
            } else if ("rightTitle".equals(name)) {
                right = text(attrs, i);
            }
        }
        mLeftView = addText(left != null ? left : backButton ? "返回" : null, Gravity.START, padding);
        mTitleView = addText(title, Gravity.CENTER, padding);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mRightView = addText(right, Gravity.END, padding);
    }

    private CharSequence text(AttributeSet attrs, int index) {
        int resId = attrs.getAttributeResourceValue(index, 0);
        return resId != 0 ? getResources().getText(resId) : attrs.getAttributeValue(index);
    }

    private TextView addText(CharSequence text, int gravity, int padding) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(padding, 0, padding, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity | Gravity.CENTER_VERTICAL));
        return view;
    }

    /**
     * Sends taps on the left, title and right parts to the listener.
     */
    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mLeftView.setOnClickListener(listener::onLeftClick);
        mTitleView.setOnClickListener(listener::onTitleClick);
        mRightView.setOnClickListener(listener::onRightClick);
    }
}
