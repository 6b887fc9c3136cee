package com.talraria.tc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A loading indicator: a quarter arc turning round the view's centre while the view is shown.
 */
public class ProgressView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mStartAngle;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.GRAY);
    }

    /**
     * Sets the arc colour from a colour string such as "#FF5599".
     */
    public void setPaintColor(String color) {
        mPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = (Math.min(getWidth(), getHeight()) - mPaint.getStrokeWidth()) / 2;
        mRect.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        canvas.drawArc(mRect, mStartAngle, 90, false, mPaint);
        mStartAngle = (mStartAngle + 6) % 360;
        // Draws again only while drawn, so a hidden view stops turning.
        postInvalidateDelayed(16);
    }
}
