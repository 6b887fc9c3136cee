/*
 * Builds and controls a loading dialog. A Builder gathers text, colour, size and cancel settings,
 * then create() inflates the layout into a new themed dialog, starts a frame animation and a
 * rotation, and returns the dialog for the caller to show. The Builder keeps that dialog and its
 * text view, so changeText, changeTextColor, setCancelable, dismiss and isShowing act on it only
 * after create() has run.
 */
package com.talraria.tc.network.progress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talraria.tc.R;

public class DialogCircleProgress extends Dialog {

    public DialogCircleProgress(Context context) {
        super(context);
    }

    public DialogCircleProgress(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private AnimationDrawable animationDrawable;
        private Context context;
        // 是否在空白处点击后消失,默认为false
        private boolean canceloutside = false;
        // Dialog能否取消，默认为true
        private boolean cancelable = true;

        /**
         * Null until create(); each create() call replaces it, so dismiss() and isShowing() only
         * see the most recent dialog.
         */
        private DialogCircleProgress mDialog;

        //mDialog的回调监听
        private CircleProgressListener listener;

        // 默认的Dialog尺寸dp值
        private int dialogSize = 120;
        // 默认的进度条颜色
        private int progressColor = Color.GRAY;
        // 默认的进度条宽度
        private int progressWidth = 6;
        // 默认的字体颜色
        private int textColor = Color.GRAY;
        // 底部文字
        private String text;

        private TextView progressTextView;

        /**
         * Set true by create() and false by dismiss(); isShowing() combines it with the dialog's
         * own state.
         */
        private boolean isShowing = false;

        // 默认的进度条底部阴影偏移
        private int shadowOffset = 1;

        /**
         * The constructor converts the default 120 dp to pixels at once, so dialogSize holds
         * pixels from here on; a later setDialogSize replaces that value.
         */
        public Builder(Context context) {
            this.context = context;
            setDialogSize(dialogSize, context);
        }

        /**
         * Changes only the live text view and does nothing before create(); the stored text that
         * create() uses is left unchanged.
         */
        public Builder changeText(String text) {
            if (progressTextView != null) {
                progressTextView.setText(text);
            }
            return this;
        }

        public Builder changeTextColor(int textColor) {
            if (progressTextView != null) {
                progressTextView.setTextColor(textColor);
            }
            return this;
        }


        /**
         * 设置Dialog是否能被取消
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return this;

        }

        /**
         * Does nothing before create(). Otherwise it blocks the calling thread for 200 ms, closes
         * the dialog, then calls onCancel on any listener, so the listener hears of every dismiss
         * made through this method.
         */
        public Builder dismiss() {

            if (mDialog != null) {
                SystemClock.sleep(200);
                mDialog.dismiss();
                if (listener != null) listener.onCancel();
                isShowing = false;
            }

            return this;

        }

        //得到当前dialog的显示状态
        public boolean isShowing() {

            // The flag is checked first, so before create() the null mDialog is never touched. If
            // the user cancels the dialog directly, the flag stays true but the dialog reports
            // false.
            return isShowing && mDialog.isShowing();

        }

        /**
         * 设置Dialog的尺寸dp值
         */
        public Builder setDialogSize(int size, Context context) {
            if (context != null) {
                // Converts dp to pixels, rounding to nearest: at density 2.0, 120 dp gives 240.5,
                // cast to 240; at density 1.5 it gives 180. A null context leaves the current
                // value unchanged.
                this.dialogSize = (int) (size * context.getResources().getDisplayMetrics().density + 0.5f);
            }
            return this;
        }

        public Builder setProgressColor(int progressColor) {
            this.progressColor = progressColor;
            return this;
        }

        public Builder setProgressWidth(int progressWidth) {
            this.progressWidth = progressWidth;
            return this;
        }

        /**
         * 设置进度条底部阴影位置
         */
        public Builder setShadowPosition(int shadowOffset) {
            this.shadowOffset = shadowOffset;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public DialogCircleProgress create() {
            // The string resource stands in only when no text was given through setText.
            if (text == null) {
                text = context.getResources().getString(R.string.memuat);
            }
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mDialog = new DialogCircleProgress(context, R.style.dialog);
            mDialog.getWindow().setBackgroundDrawable(null);
            // 获取Dialog布局
            View layout = inflater.inflate(R.layout.dialog_circle_progress, null);
            mDialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // 设置Dialog的实体属性
            mDialog.setCanceledOnTouchOutside(canceloutside);
            mDialog.setCancelable(cancelable);

            // The views are looked up only after addContentView, since findViewById on the dialog
            // finds nothing before the layout is added.
            progressTextView = mDialog.findViewById(R.id.progreeTextView);
            ImageView loading_up_iv = mDialog.findViewById(R.id.loading_up_iv);
            ImageView loading_bottom_iv = mDialog.findViewById(R.id.loading_bottom_iv);
            // 重置dialog的属性
            LinearLayout llProgress = mDialog.findViewById(R.id.llProgress);
            // dialogSize is a pixel count, converted from dp by setDialogSize.
            llProgress.setLayoutParams(new LinearLayout.LayoutParams(dialogSize, dialogSize));
            // 重置字体的属性
            progressTextView.setTextColor(textColor);
            progressTextView.setText(text);


            // The background is set from the resource first and then read back as an
            // AnimationDrawable; the cast requires that resource to be an animation list.
            loading_bottom_iv.setBackgroundResource(R.drawable.loading_net);
            animationDrawable = (AnimationDrawable) loading_bottom_iv.getBackground();
            animationDrawable.start();

            // The rotation gets a linear interpolator so the spin keeps a constant speed instead
            // of easing in each cycle.
            Animation circleAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
            LinearInterpolator lin = new LinearInterpolator();
            circleAnimation.setInterpolator(lin);
            if (circleAnimation != null) {
                loading_up_iv.startAnimation(circleAnimation);
            }
            // isShowing() also asks the dialog, which is not shown until the caller shows it.
            isShowing = true;
            // The dialog is returned unshown; the caller must call show() on it.
            return mDialog;
        }

        public CircleProgressListener getListener() {
            return listener;
        }

        /**
         * The listener may be set before or after create(), because dismiss() reads it at the time
         * it runs.
         */
        public void setListener(CircleProgressListener listener) {
            this.listener = listener;
        }

        public interface CircleProgressListener {

            void onCancel();
        }

    }


}
