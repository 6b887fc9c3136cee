/*
 * Connects LoanManagerActivity's annotated fields to views in its layout and sends clicks on the
 * two tab containers to onViewClicked. Lookups run in a fixed order under a source view, and each
 * clickable container gets a debouncing listener. The listened-to containers are kept in fields so
 * unbind can detach them. unbind clears every field and may run only once.
 */
package com.talraria.tc.mvp.view.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.talraria.tc.R;

public class LoanManagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind also uses it to detect a second call.
   */
  private LoanManagerActivity target;

  private View alreadyBrowseLlView;

  private View alreadyApplyLlView;

  public LoanManagerActivity_ViewBinding(LoanManagerActivity target) {
    // With no source view given, ids are searched for in the whole window, under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoanManagerActivity_ViewBinding(final LoanManagerActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is absent or the view is not of the requested
    // type. The quoted text names the field in that error.
    target.loanManagerTitle = Utils.findRequiredViewAsType(source, R.id.loan_manager_title, "field 'loanManagerTitle'", TitleBar.class);
    target.loanManagerVp = Utils.findRequiredViewAsType(source, R.id.loan_manager_vp, "field 'loanManagerVp'", ViewPager.class);
    target.alreadyBrowseTv = Utils.findRequiredViewAsType(source, R.id.already_browse_tv, "field 'alreadyBrowseTv'", TextView.class);
    // The underline field is declared as a plain View, so it is looked up without a type cast.
    target.alreadyBrowseLine = Utils.findRequiredView(source, R.id.already_browse_line, "field 'alreadyBrowseLine'");
    view = Utils.findRequiredView(source, R.id.already_browse_ll, "field 'alreadyBrowseLl' and method 'onViewClicked'");
    target.alreadyBrowseLl = Utils.castView(view, R.id.already_browse_ll, "field 'alreadyBrowseLl'", LinearLayout.class);
    alreadyBrowseLlView = view;
    // The debouncing listener drops a rapid repeat tap, so a double tap switches tabs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alreadyApplyTv = Utils.findRequiredViewAsType(source, R.id.already_apply_tv, "field 'alreadyApplyTv'", TextView.class);
    target.alreadyApplyLine = Utils.findRequiredView(source, R.id.already_apply_line, "field 'alreadyApplyLine'");
    view = Utils.findRequiredView(source, R.id.already_apply_ll, "field 'alreadyApplyLl' and method 'onViewClicked'");
    target.alreadyApplyLl = Utils.castView(view, R.id.already_apply_ll, "field 'alreadyApplyLl'", LinearLayout.class);
    alreadyApplyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loanManagerTab = Utils.findRequiredViewAsType(source, R.id.loan_manager_tab, "field 'loanManagerTab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoanManagerActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so a second unbind call hits the exception above.
    this.target = null;

    target.loanManagerTitle = null;
    target.loanManagerVp = null;
    target.alreadyBrowseTv = null;
    target.alreadyBrowseLine = null;
    target.alreadyBrowseLl = null;
    target.alreadyApplyTv = null;
    target.alreadyApplyLine = null;
    target.alreadyApplyLl = null;
    target.loanManagerTab = null;

    // The listeners hold a reference to the activity, so they are detached to let it be released.
    alreadyBrowseLlView.setOnClickListener(null);
    alreadyBrowseLlView = null;
    alreadyApplyLlView.setOnClickListener(null);
    alreadyApplyLlView = null;
  }
}
