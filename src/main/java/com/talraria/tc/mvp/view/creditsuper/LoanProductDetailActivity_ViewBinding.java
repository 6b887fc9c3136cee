/*
 * Binds LoanProductDetailActivity's ten annotated view fields and routes taps on the apply button
 * to onViewClicked. The one-argument constructor uses the window's decor view as the root, so it
 * finds views only once the content view has been set. The two-argument constructor resolves each
 * id and throws an exception naming the field when a view is missing or has the wrong type. unbind
 * reverses this: it nulls the fields, detaches the click listener and clears the target, so a
 * second call throws IllegalStateException.
 */
package com.talraria.tc.mvp.view.creditsuper;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.talraria.tc.R;

public class LoanProductDetailActivity_ViewBinding implements Unbinder {
  private LoanProductDetailActivity target;

  private View applyImmediatelyBtView;

  @UiThread
  public LoanProductDetailActivity_ViewBinding(LoanProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanProductDetailActivity_ViewBinding(final LoanProductDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.loanProductDetailTitle = Utils.findRequiredViewAsType(source, R.id.loan_product_detail_title, "field 'loanProductDetailTitle'", TitleBar.class);
    target.startAmountTv = Utils.findRequiredViewAsType(source, R.id.start_amount_tv, "field 'startAmountTv'", TextView.class);
    target.endAmountTv = Utils.findRequiredViewAsType(source, R.id.end_amount_tv, "field 'endAmountTv'", TextView.class);
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    target.loanRateTv = Utils.findRequiredViewAsType(source, R.id.loan_rate_tv, "field 'loanRateTv'", TextView.class);
    target.loanLimitTv = Utils.findRequiredViewAsType(source, R.id.loan_limit_tv, "field 'loanLimitTv'", TextView.class);
    target.loanTimeTv = Utils.findRequiredViewAsType(source, R.id.loan_time_tv, "field 'loanTimeTv'", TextView.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    target.agreementCb = Utils.findRequiredViewAsType(source, R.id.agreement_cb, "field 'agreementCb'", CheckBox.class);
    // The button is looked up as a plain View first so the same reference can be kept for unbind.
    // The error message names both the field and the method, because both depend on this view.
    view = Utils.findRequiredView(source, R.id.apply_immediately_bt, "field 'applyImmediatelyBt' and method 'onViewClicked'");
    target.applyImmediatelyBt = Utils.castView(view, R.id.apply_immediately_bt, "field 'applyImmediatelyBt'", Button.class);
    // Kept so unbind can remove the click listener after the target's fields are cleared.
    applyImmediatelyBtView = view;
    // DebouncingOnClickListener forwards clicks to doClick and drops further clicks that arrive in
    // quick succession, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loanProductDetailTitle = null;
    target.startAmountTv = null;
    target.endAmountTv = null;
    target.linearLayout3 = null;
    target.loanRateTv = null;
    target.loanLimitTv = null;
    target.loanTimeTv = null;
    target.linearLayout4 = null;
    target.agreementCb = null;
    target.applyImmediatelyBt = null;

    // Removing the listener stops taps after unbind from reaching the activity through the final
    // target captured in the anonymous listener.
    applyImmediatelyBtView.setOnClickListener(null);
    applyImmediatelyBtView = null;
  }
}
