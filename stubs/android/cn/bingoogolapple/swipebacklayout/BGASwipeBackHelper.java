// Stand-in replacement for the cn.bingoogolapple BGASwipeBackLayout library, written for this project with only
// the members its code calls.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Lets the user drag an activity's window content to the right from the left edge; a drag past a third of the
 * width tells the delegate the swipe is executed (it calls swipeBackward to close the activity), a shorter one
 * springs back.
 */
public class BGASwipeBackHelper {

    public interface Delegate {
        boolean isSupportSwipeBack();

        default void onSwipeBackLayoutExecuted() {
        }
    }

    private final Activity mActivity;
    private final Delegate mDelegate;
    private boolean mSliding;

    /**
     * Nothing to prepare: this stand-in keeps no activity stack, it only moves the swiped activity's content.
     */
    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
    }

    /**
     * Wraps the activity's window content when the delegate supports swipe back.
     */
    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        mActivity = activity;
        mDelegate = delegate;
        if (delegate.isSupportSwipeBack()) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            View content = decor.getChildAt(0);
            decor.removeView(content);
            SwipeBackLayout layout = new SwipeBackLayout(activity);
            layout.addView(content);
            decor.addView(layout);
        }
    }

    /**
     * Closes the activity, sliding it out to the right.
     */
    public void swipeBackward() {
        mActivity.finish();
        mActivity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    private class SwipeBackLayout extends FrameLayout {
        private float mDownX;

        SwipeBackLayout(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDownX = ev.getX();
            }
            mSliding = ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDownX < getWidth() / 10f
                    && ev.getX() - mDownX > ViewConfiguration.get(getContext()).getScaledTouchSlop();
            return mSliding;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!mSliding) {
                return super.onTouchEvent(ev);
            }
            View content = getChildAt(0);
            float dx = Math.max(0, ev.getX() - mDownX);
            if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                content.setTranslationX(dx);
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                mSliding = false;
                if (dx > getWidth() / 3f) {
                    mDelegate.onSwipeBackLayoutExecuted();
                } else {
                    content.setTranslationX(0);
                }
            }
            return true;
        }
    }
}
