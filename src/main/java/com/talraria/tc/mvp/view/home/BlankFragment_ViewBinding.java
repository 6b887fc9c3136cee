/*
 * Binds BlankFragment's four view fields to views in its inflated layout and clears them again on
 * unbind.
 */
package com.talraria.tc.mvp.view.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraria.tc.R;
import com.talraria.tc.widget.BulletinView;

public class BlankFragment_ViewBinding implements Unbinder {
  private BlankFragment target;

  /**
   * Each lookup is required: a missing id or a view of the wrong type throws, with the field name
   * in the message.
   */
  public BlankFragment_ViewBinding(BlankFragment target, View source) {
    this.target = target;

    target.creditLifeRv = Utils.findRequiredViewAsType(source, R.id.credit_life_rv, "field 'creditLifeRv'", RecyclerView.class);
    target.creditLifeSwrl = Utils.findRequiredViewAsType(source, R.id.credit_life_swrl, "field 'creditLifeSwrl'", SwipeRefreshLayout.class);
    target.creditSuperBv = Utils.findRequiredViewAsType(source, R.id.credit_super_bv, "field 'creditSuperBv'", BulletinView.class);
    target.rvLabal = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabal'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BlankFragment target = this.target;
    // unbind works only once; the target is dropped first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditLifeRv = null;
    target.creditLifeSwrl = null;
    target.creditSuperBv = null;
    target.rvLabal = null;
  }
}
