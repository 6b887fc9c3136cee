/*
 * Fills a ViewFlipper with the adapter's rows and flips among them on a timer with slide
 * animations; a click on a row reports its index to the listener set at that moment.
 */
package com.talraria.tc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import com.talraria.tc.adapter.BulletinAdapter;

/**
 * A marquee showing the rows of a BulletinAdapter one at a time, each sliding up out of view as
 * the next comes in.
 */
public class BulletinView extends ViewFlipper {

    private OnBulletinItemClickListener mOnBulletinItemClickListener;

    public BulletinView(Context context) {
        this(context, null);
    }

    public BulletinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each row stays 3000 ms before the next slides in.
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        // Offsets are fractions of the view's own height: the new row enters from one height
        // below, the old leaves to one height above, each over 500 ms.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /**
     * Replaces the rows with the adapter's; flipping runs while there is more than one.
     */
    public void setAdapter(BulletinAdapter adapter) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied into a final local so each row's click reports its own index.
            final int position = i;
            View view = adapter.getView(i);
            view.setOnClickListener(v -> {
                // The listener is read at click time, so it may be set after setAdapter.
                if (mOnBulletinItemClickListener != null) {
                    mOnBulletinItemClickListener.onBulletinItemClick(position);
                }
            });
            addView(view);
        }
        if (adapter.getCount() > 1) {
            startFlipping();
        }
    }

    public void setOnBulletinItemClickListener(OnBulletinItemClickListener listener) {
        mOnBulletinItemClickListener = listener;
    }

    public interface OnBulletinItemClickListener {
        void onBulletinItemClick(int position);
    }
}
