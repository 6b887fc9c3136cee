/*
 * Binds the profile fragment's views into MineFragment through ButterKnife's Unbinder contract.
 * The constructor fills the four view fields and attaches one debouncing click listener to each of
 * ten views. Every listener calls the fragment's onViewClicked, which tells them apart by view id.
 * unbind nulls the fragment fields, detaches all ten listeners and may run only once.
 */
package com.talraria.tc.mvp.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talraria.tc.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; nulling it first is what makes a second unbind throw.
   */
  private MineFragment target;

  /**
   * These ten fields keep the clicked views so their listeners can be detached in unbind; only
   * welfare_iv also has a matching fragment field.
   */
  private View welfareIvView;

  private View tvMyAccountView;

  private View tvSafetyView;

  private View tvAboutView;

  private View tvRelationView;

  private View tvSettingView;

  private View tvWalletView;

  private View tvBorrowView;

  private View tvVipView;

  private View tvControlView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field, when the id is missing
    // or the view has another type.
    target.userHeadPortraitIv = Utils.findRequiredViewAsType(source, R.id.user_head_portrait_iv, "field 'userHeadPortraitIv'", ImageView.class);
    target.userAccountTv = Utils.findRequiredViewAsType(source, R.id.user_account_tv, "field 'userAccountTv'", TextView.class);
    target.userIdTv = Utils.findRequiredViewAsType(source, R.id.user_id_tv, "field 'userIdTv'", TextView.class);
    // welfare_iv is both a field and a click target, so it is looked up once, cast, and then given
    // a listener.
    view = Utils.findRequiredView(source, R.id.welfare_iv, "field 'welfareIv' and method 'onViewClicked'");
    target.welfareIv = Utils.castView(view, R.id.welfare_iv, "field 'welfareIv'", ImageView.class);
    welfareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click-only: there is no fragment field, and the description
    // mentions just the method for error messages.
    view = Utils.findRequiredView(source, R.id.tv_my_account, "method 'onViewClicked'");
    tvMyAccountView = view;
    // Listeners are ButterKnife's debouncing type, so a quick second tap is ignored rather than
    // handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_safety, "method 'onViewClicked'");
    tvSafetyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_relation, "method 'onViewClicked'");
    tvRelationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet, "method 'onViewClicked'");
    tvWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_borrow, "method 'onViewClicked'");
    tvBorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "method 'onViewClicked'");
    tvVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_control gets the same listener; its click also sends a network event in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_control, "method 'onViewClicked'");
    tvControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Rejects a repeated unbind, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only four views are fragment fields, so only four are nulled on the fragment.
    target.userHeadPortraitIv = null;
    target.userAccountTv = null;
    target.userIdTv = null;
    target.welfareIv = null;

    // All ten listeners are removed through the stored references, and the references themselves
    // are then dropped.
    welfareIvView.setOnClickListener(null);
    welfareIvView = null;
    tvMyAccountView.setOnClickListener(null);
    tvMyAccountView = null;
    tvSafetyView.setOnClickListener(null);
    tvSafetyView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvRelationView.setOnClickListener(null);
    tvRelationView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvWalletView.setOnClickListener(null);
    tvWalletView = null;
    tvBorrowView.setOnClickListener(null);
    tvBorrowView = null;
    tvVipView.setOnClickListener(null);
    tvVipView = null;
    tvControlView.setOnClickListener(null);
    tvControlView = null;
  }
}
