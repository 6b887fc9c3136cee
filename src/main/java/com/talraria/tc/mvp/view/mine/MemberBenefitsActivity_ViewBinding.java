/*
 * Binds the member-benefits screen's views into its activity through ButterKnife's Unbinder
 * contract. The constructor looks up each required view by id, stores it in the activity's field,
 * and sends clicks on four of them to the activity's single onViewClicked handler. unbind reverses
 * this: it nulls the activity fields and detaches the click listeners. It may run only once per
 * binding.
 */
package com.talraria.tc.mvp.view.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.talraria.tc.R;

public class MemberBenefitsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it first so that any later unbind call is
   * rejected.
   */
  private MemberBenefitsActivity target;

  /**
   * The four clickable views are held here as well as in the activity, so unbind can still detach
   * their listeners after it has cleared the activity's fields.
   */
  private View openVipBtView;

  private View loanRecordTvView;

  private View ascendingLineTvView;

  private View billManagerTvView;

  @UiThread
  public MemberBenefitsActivity_ViewBinding(MemberBenefitsActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberBenefitsActivity_ViewBinding(final MemberBenefitsActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field, if the id is missing from the layout or the
    // view is not of the requested type.
    target.memberBenefitsTitle = Utils.findRequiredViewAsType(source, R.id.member_benefits_title, "field 'memberBenefitsTitle'", TitleBar.class);
    target.maxCreditAmountTv = Utils.findRequiredViewAsType(source, R.id.max_credit_amount_tv, "field 'maxCreditAmountTv'", TextView.class);
    // Lookup and cast are split because the same view also gets a click listener; the description
    // names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.open_vip_bt, "field 'openVipBt' and method 'onViewClicked'");
    target.openVipBt = Utils.castView(view, R.id.open_vip_bt, "field 'openVipBt'", Button.class);
    openVipBtView = view;
    // All four click listeners call the same target.onViewClicked, which must tell them apart by
    // view id; ButterKnife's debouncing listener drops quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loan_record_tv, "field 'loanRecordTv' and method 'onViewClicked'");
    target.loanRecordTv = Utils.castView(view, R.id.loan_record_tv, "field 'loanRecordTv'", TextView.class);
    loanRecordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ascending_line_tv, "field 'ascendingLineTv' and method 'onViewClicked'");
    target.ascendingLineTv = Utils.castView(view, R.id.ascending_line_tv, "field 'ascendingLineTv'", TextView.class);
    ascendingLineTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_manager_tv, "field 'billManagerTv' and method 'onViewClicked'");
    target.billManagerTv = Utils.castView(view, R.id.bill_manager_tv, "field 'billManagerTv'", TextView.class);
    billManagerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two RecyclerViews are bound as fields only, with no listener.
    target.memberBenefitsRv = Utils.findRequiredViewAsType(source, R.id.member_benefits_rv, "field 'memberBenefitsRv'", RecyclerView.class);
    target.distributionBenefitsRv = Utils.findRequiredViewAsType(source, R.id.distribution_benefits_rv, "field 'distributionBenefitsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberBenefitsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberBenefitsTitle = null;
    target.maxCreditAmountTv = null;
    target.openVipBt = null;
    target.loanRecordTv = null;
    target.ascendingLineTv = null;
    target.billManagerTv = null;
    target.memberBenefitsRv = null;
    target.distributionBenefitsRv = null;

    // Listeners are removed through the stored view references, because the activity's fields were
    // already nulled above.
    openVipBtView.setOnClickListener(null);
    openVipBtView = null;
    loanRecordTvView.setOnClickListener(null);
    loanRecordTvView = null;
    ascendingLineTvView.setOnClickListener(null);
    ascendingLineTvView = null;
    billManagerTvView.setOnClickListener(null);
    billManagerTvView = null;
  }
}
