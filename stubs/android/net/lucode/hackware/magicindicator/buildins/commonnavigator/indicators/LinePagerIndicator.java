// Stand-in replacement for the net.lucode.hackware MagicIndicator library, written for this project with only
// the members its code calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

/**
 * A rounded line at the bottom, under the selected title, sliding to the next title as the pager scrolls. It is
 * as wide as the title (MODE_MATCH_EDGE) or as its text (MODE_WRAP_CONTENT).
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mRoundRadius;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private List<View> mTitleViews;
    private int mPosition;
    private float mPositionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * getResources().getDisplayMetrics().density;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    /** The line takes the first colour. */
    public void setColors(int... colors) {
        // Only the first colour is used, while the library blends between the given colours page
        // by page as the pager scrolls.
        mPaint.setColor(colors[0]);
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        mTitleViews = titleViews;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitleViews == null || mTitleViews.isEmpty()) {
            return;
        }
        View current = mTitleViews.get(Math.min(mPosition, mTitleViews.size() - 1));
        View next = mTitleViews.get(Math.min(mPosition + 1, mTitleViews.size() - 1));
        float left = left(current) + (left(next) - left(current)) * mPositionOffset;
        float right = right(current) + (right(next) - right(current)) * mPositionOffset;
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    private float inset(View title) {
        if (mMode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            // The text width is measured here from the title's own text, where the library takes
            // it from titles that report their content bounds.
            return Math.max(0, (title.getWidth() - text.getPaint().measureText(text.getText().toString())) / 2);
        }
        return 0;
    }

    private float left(View title) {
        return title.getLeft() + inset(title);
    }

    private float right(View title) {
        return title.getRight() - inset(title);
    }
}
