/*
 * Connects CreditSuperFragment's six annotated view fields to views found by id under a given root
 * view, and clears them again. The constructor resolves each id with findRequiredViewAsType, which
 * throws an exception naming the field when a view is missing or has the wrong type. unbind nulls
 * every field and its own target reference.
 */
package com.talraria.tc.mvp.view.creditsuper;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraria.tc.R;
import com.talraria.tc.widget.BulletinView;
import com.youth.banner.Banner;

public class CreditSuperFragment_ViewBinding implements Unbinder {
  private CreditSuperFragment target;

  @UiThread
  public CreditSuperFragment_ViewBinding(CreditSuperFragment target, View source) {
    this.target = target;

    target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bgaBanner'", Banner.class);
    target.creditAmount = Utils.findRequiredViewAsType(source, R.id.credit_amount, "field 'creditAmount'", TextView.class);
    target.creditAmountTv = Utils.findRequiredViewAsType(source, R.id.credit_amount_tv, "field 'creditAmountTv'", TextView.class);
    target.guessLikeRv = Utils.findRequiredViewAsType(source, R.id.guess_like_rv, "field 'guessLikeRv'", RecyclerView.class);
    target.swipeRefreshCredit = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_credit, "field 'swipeRefreshCredit'", SwipeRefreshLayout.class);
    target.creditSuperBv = Utils.findRequiredViewAsType(source, R.id.credit_super_bv, "field 'creditSuperBv'", BulletinView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditSuperFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgaBanner = null;
    target.creditAmount = null;
    target.creditAmountTv = null;
    target.guessLikeRv = null;
    target.swipeRefreshCredit = null;
    target.creditSuperBv = null;
  }
}
