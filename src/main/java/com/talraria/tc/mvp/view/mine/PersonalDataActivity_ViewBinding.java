/*
 * Binds seven views of the personal-data screen into PersonalDataActivity. The constructor looks
 * each one up by id from a source view and stores it in the matching activity field. No click
 * listeners are attached here. unbind nulls those seven fields and may be called only once.
 */
package com.talraria.tc.mvp.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.talraria.tc.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which clears it first so that any later unbind call fails.
   */
  private PersonalDataActivity target;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of a type other than the one asked for,
    // throws IllegalStateException with the field name in the message.
    target.personalDataTitle = Utils.findRequiredViewAsType(source, R.id.personal_data_title, "field 'personalDataTitle'", TitleBar.class);
    target.personalHeadPortraitIv = Utils.findRequiredViewAsType(source, R.id.personal_head_portrait_iv, "field 'personalHeadPortraitIv'", ImageView.class);
    target.headPortraitLl = Utils.findRequiredViewAsType(source, R.id.head_portrait_ll, "field 'headPortraitLl'", LinearLayout.class);
    target.mobileNumTv = Utils.findRequiredViewAsType(source, R.id.mobile_num_tv, "field 'mobileNumTv'", TextView.class);
    target.mobileNumLl = Utils.findRequiredViewAsType(source, R.id.mobile_num_ll, "field 'mobileNumLl'", LinearLayout.class);
    target.riskControlTipTv = Utils.findRequiredViewAsType(source, R.id.risk_control_tip_tv, "field 'riskControlTipTv'", TextView.class);
    target.riskControlReportLl = Utils.findRequiredViewAsType(source, R.id.risk_control_report_ll, "field 'riskControlReportLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDataActivity target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views once the binding is
    // undone.
    target.personalDataTitle = null;
    target.personalHeadPortraitIv = null;
    target.headPortraitLl = null;
    target.mobileNumTv = null;
    target.mobileNumLl = null;
    target.riskControlTipTv = null;
    target.riskControlReportLl = null;
  }
}
