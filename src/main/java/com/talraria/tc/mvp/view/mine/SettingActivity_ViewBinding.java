/*
 * Connects SettingActivity to its views: the constructor looks each view up in a source view,
 * stores the title bar, logout button and four rows in the activity's fields, and points six
 * clickable views at the activity's onViewClicked, passing the clicked view. Each clickable view
 * is also kept here so unbind can detach its listener. Bind once per layout, then call unbind
 * once; the target field doubles as the bound flag.
 */
package com.talraria.tc.mvp.view.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.talraria.tc.R;

/**
 * Binds SettingActivity's title, menu rows and logout button, and routes their clicks to
 * onViewClicked. contact_us_ll has a click and no field.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats null as already unbound.
   */
  private SettingActivity target;

  /**
   * Held only so unbind can remove the click listener; the five fields below play the same role
   * for their views.
   */
  private View logoutBtView;

  private View aboutTextLlView;

  private View personalDataLlView;

  private View accountsAndSecurityLlView;

  private View helpAndFeedbackLlView;

  private View contactUsLlView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is absent or of the wrong type, naming the quoted
    // field or method in the message.
    target.settiingTitle = Utils.findRequiredViewAsType(source, R.id.settiing_title, "field 'settiingTitle'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.logout_bt, "field 'logoutBt' and method 'onViewClicked'");
    target.logoutBt = Utils.castView(view, R.id.logout_bt, "field 'logoutBt'", Button.class);
    logoutBtView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // first, so a quick double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_text_ll, "field 'aboutTextLl' and method 'onViewClicked'");
    target.aboutTextLl = Utils.castView(view, R.id.about_text_ll, "field 'aboutTextLl'", LinearLayout.class);
    aboutTextLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_data_ll, "field 'personalDataLl' and method 'onViewClicked'");
    target.personalDataLl = Utils.castView(view, R.id.personal_data_ll, "field 'personalDataLl'", LinearLayout.class);
    personalDataLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accounts_and_security_ll, "field 'accountsAndSecurityLl' and method 'onViewClicked'");
    target.accountsAndSecurityLl = Utils.castView(view, R.id.accounts_and_security_ll, "field 'accountsAndSecurityLl'", LinearLayout.class);
    accountsAndSecurityLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_and_feedback_ll, "field 'helpAndFeedbackLl' and method 'onViewClicked'");
    target.helpAndFeedbackLl = Utils.castView(view, R.id.help_and_feedback_ll, "field 'helpAndFeedbackLl'", LinearLayout.class);
    helpAndFeedbackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us_ll, "method 'onViewClicked'");
    contactUsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) {
      // A second unbind fails here instead of reaching the already nulled view fields below.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.settiingTitle = null;
    target.logoutBt = null;
    target.aboutTextLl = null;
    target.personalDataLl = null;
    target.accountsAndSecurityLl = null;
    target.helpAndFeedbackLl = null;

    // Each listener captures target, so removing it stops the views from keeping the activity
    // reachable.
    logoutBtView.setOnClickListener(null);
    logoutBtView = null;
    aboutTextLlView.setOnClickListener(null);
    aboutTextLlView = null;
    personalDataLlView.setOnClickListener(null);
    personalDataLlView = null;
    accountsAndSecurityLlView.setOnClickListener(null);
    accountsAndSecurityLlView = null;
    helpAndFeedbackLlView.setOnClickListener(null);
    helpAndFeedbackLlView = null;
    contactUsLlView.setOnClickListener(null);
    contactUsLlView = null;
  }
}
