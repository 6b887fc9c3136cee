/*
 * Binds LoanManagerFragment's single list field to its view under the fragment's root view. unbind
 * clears that field once. A second unbind call throws.
 */
package com.talraria.tc.mvp.view.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraria.tc.R;

public class LoanManagerFragment_ViewBinding implements Unbinder {
  private LoanManagerFragment target;

  /**
   * Only the two-argument form exists, because a fragment supplies its own inflated root view as
   * the source.
   */
  public LoanManagerFragment_ViewBinding(LoanManagerFragment target, View source) {
    this.target = target;

    target.loanManagerRv = Utils.findRequiredViewAsType(source, R.id.loan_manager_rv, "field 'loanManagerRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LoanManagerFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a second unbind call throws.
    this.target = null;

    target.loanManagerRv = null;
  }
}
