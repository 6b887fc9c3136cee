/*
 * Connects HomeFragment's six view fields to the inflated layout and routes taps on the borrow
 * button to onViewClicked. unbind nulls the fields and detaches that listener again.
 */
package com.talraria.tc.mvp.view.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.talraria.tc.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so unbind can remove the click listener after the target's field has been cleared.
   */
  private View wantBorrowBtView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bgaBanner'", BGABanner.class);
    target.maxCreditAmountTv = Utils.findRequiredViewAsType(source, R.id.max_credit_amount_tv, "field 'maxCreditAmountTv'", TextView.class);
    target.annualInterestRateTv = Utils.findRequiredViewAsType(source, R.id.annual_interest_rate_tv, "field 'annualInterestRateTv'", TextView.class);
    target.accumulativelyPersonBorrowsSuccessfullyTv = Utils.findRequiredViewAsType(source, R.id.accumulatively_person_borrows_successfully_tv, "field 'accumulativelyPersonBorrowsSuccessfullyTv'", TextView.class);
    target.averageTimeAccountTv = Utils.findRequiredViewAsType(source, R.id.average_time_account_tv, "field 'averageTimeAccountTv'", TextView.class);
    // The view is looked up once and then cast, so the same reference serves both the field and
    // the listener; the error message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.want_borrow_bt, "field 'wantBorrowBt' and method 'onViewClicked'");
    target.wantBorrowBt = Utils.castView(view, R.id.want_borrow_bt, "field 'wantBorrowBt'", Button.class);
    wantBorrowBtView = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgaBanner = null;
    target.maxCreditAmountTv = null;
    target.annualInterestRateTv = null;
    target.accumulativelyPersonBorrowsSuccessfullyTv = null;
    target.averageTimeAccountTv = null;
    target.wantBorrowBt = null;

    // Detaching the listener stops the button from holding the fragment through the closure after
    // unbind.
    wantBorrowBtView.setOnClickListener(null);
    wantBorrowBtView = null;
  }
}
