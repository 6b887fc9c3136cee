/*
 * Connects CreditShopActivity to its layout. The constructor looks up each annotated view by id,
 * stores it in the matching activity field, and gives the three clickable containers listeners
 * that forward to onViewClicked. It keeps those three views so unbind can detach their listeners
 * and clear every field; a second unbind then throws.
 */
package com.talraria.tc.mvp.view.creditsuper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talraria.tc.R;

public class CreditShopActivity_ViewBinding implements Unbinder {
  private CreditShopActivity target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View loanLimitLlView;

  private View sortLlView;

  private View applyStatusLlView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public CreditShopActivity_ViewBinding(CreditShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditShopActivity_ViewBinding(final CreditShopActivity target, View source) {
    this.target = target;

    View view;
    // Each required-view lookup throws if its id is absent from source and names the field in the
    // message, so a layout missing any of these views fails at bind time.
    target.tabSearchLl = Utils.findRequiredViewAsType(source, R.id.tab_search_ll, "field 'tabSearchLl'", LinearLayout.class);
    target.creditLifeRv = Utils.findRequiredViewAsType(source, R.id.credit_life_rv, "field 'creditLifeRv'", RecyclerView.class);
    target.creditLifeSwrl = Utils.findRequiredViewAsType(source, R.id.credit_life_swrl, "field 'creditLifeSwrl'", SwipeRefreshLayout.class);
    target.amountRangeTv = Utils.findRequiredViewAsType(source, R.id.amount_range_tv, "field 'amountRangeTv'", TextView.class);
    target.amountRangeLl = Utils.findRequiredViewAsType(source, R.id.amount_range_ll, "field 'amountRangeLl'", LinearLayout.class);
    target.loanLimitTv = Utils.findRequiredViewAsType(source, R.id.loan_limit_tv, "field 'loanLimitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loan_limit_ll, "field 'loanLimitLl' and method 'onViewClicked'");
    target.loanLimitLl = Utils.castView(view, R.id.loan_limit_ll, "field 'loanLimitLl'", LinearLayout.class);
    loanLimitLlView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap on a header reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sortTv = Utils.findRequiredViewAsType(source, R.id.sort_tv, "field 'sortTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sort_ll, "field 'sortLl' and method 'onViewClicked'");
    target.sortLl = Utils.castView(view, R.id.sort_ll, "field 'sortLl'", LinearLayout.class);
    sortLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.amountRangeIv = Utils.findRequiredViewAsType(source, R.id.amount_range_iv, "field 'amountRangeIv'", ImageView.class);
    target.loanLimitIv = Utils.findRequiredViewAsType(source, R.id.loan_limit_iv, "field 'loanLimitIv'", ImageView.class);
    target.sortIv = Utils.findRequiredViewAsType(source, R.id.sort_iv, "field 'sortIv'", ImageView.class);
    target.applyStatusTv = Utils.findRequiredViewAsType(source, R.id.apply_status_tv, "field 'applyStatusTv'", TextView.class);
    target.applyStatusIv = Utils.findRequiredViewAsType(source, R.id.apply_status_iv, "field 'applyStatusIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.apply_status_ll, "field 'applyStatusLl' and method 'onViewClicked'");
    target.applyStatusLl = Utils.castView(view, R.id.apply_status_ll, "field 'applyStatusLl'", LinearLayout.class);
    applyStatusLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditShopActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabSearchLl = null;
    target.creditLifeRv = null;
    target.creditLifeSwrl = null;
    target.amountRangeTv = null;
    target.amountRangeLl = null;
    target.loanLimitTv = null;
    target.loanLimitLl = null;
    target.sortTv = null;
    target.sortLl = null;
    target.amountRangeIv = null;
    target.loanLimitIv = null;
    target.sortIv = null;
    target.applyStatusTv = null;
    target.applyStatusIv = null;
    target.applyStatusLl = null;

    // Removing the listeners drops the references that the views hold back to the activity.
    loanLimitLlView.setOnClickListener(null);
    loanLimitLlView = null;
    sortLlView.setOnClickListener(null);
    sortLlView = null;
    applyStatusLlView.setOnClickListener(null);
    applyStatusLlView = null;
  }
}
