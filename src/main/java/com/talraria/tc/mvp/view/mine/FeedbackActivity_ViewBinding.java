/*
 * Connects FeedbackActivity's annotated fields to views in its layout and routes clicks on the
 * picture and submit views to onViewClicked. The constructor looks each id up under a source view,
 * stores the result in the activity's field, and attaches click listeners. unbind reverses all of
 * this, and it may be called only once.
 */
package com.talraria.tc.mvp.view.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.talraria.tc.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind also uses it to detect a second call.
   */
  private FeedbackActivity target;

  /**
   * Kept so unbind can detach the listener that was attached here.
   */
  private View pictureAddIvView;

  private View submitFeedbackBtView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // With no source view given, ids are searched for in the whole window, under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is absent or the view is not of the requested
    // type. The quoted text names the field in that error.
    target.feedbackTitle = Utils.findRequiredViewAsType(source, R.id.feedback_title, "field 'feedbackTitle'", TitleBar.class);
    target.feedbackTypeRv = Utils.findRequiredViewAsType(source, R.id.feedback_type_rv, "field 'feedbackTypeRv'", RecyclerView.class);
    target.contactNameEt = Utils.findRequiredViewAsType(source, R.id.contact_name_et, "field 'contactNameEt'", EditText.class);
    target.aboutTextLl = Utils.findRequiredViewAsType(source, R.id.about_text_ll, "field 'aboutTextLl'", LinearLayout.class);
    target.contactMobileEt = Utils.findRequiredViewAsType(source, R.id.contact_mobile_et, "field 'contactMobileEt'", EditText.class);
    target.feedbackEt = Utils.findRequiredViewAsType(source, R.id.feedback_et, "field 'feedbackEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.picture_add_iv, "field 'pictureAddIv' and method 'onViewClicked'");
    target.pictureAddIv = Utils.castView(view, R.id.picture_add_iv, "field 'pictureAddIv'", ImageView.class);
    pictureAddIvView = view;
    // The debouncing listener drops a rapid repeat click, so a double tap on submit reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_feedback_bt, "field 'submitFeedbackBt' and method 'onViewClicked'");
    target.submitFeedbackBt = Utils.castView(view, R.id.submit_feedback_bt, "field 'submitFeedbackBt'", Button.class);
    submitFeedbackBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before anything else, so any later call hits the exception above.
    this.target = null;

    target.feedbackTitle = null;
    target.feedbackTypeRv = null;
    target.contactNameEt = null;
    target.aboutTextLl = null;
    target.contactMobileEt = null;
    target.feedbackEt = null;
    target.pictureAddIv = null;
    target.submitFeedbackBt = null;

    // The listeners hold a reference to the activity, so they are detached to let it be released.
    pictureAddIvView.setOnClickListener(null);
    pictureAddIvView = null;
    submitFeedbackBtView.setOnClickListener(null);
    submitFeedbackBtView = null;
  }
}
