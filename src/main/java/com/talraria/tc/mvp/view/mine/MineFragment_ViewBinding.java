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

/**
 * Binds four fields and ten click targets of the fragment. All ten call the same onViewClicked,
 * which dispatches on view id.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * One field per click target, kept so unbind can detach each listener.
   */
  private View view7f0902b5;

  private View view7f09027f;

  private View view7f090286;

  private View view7f09026a;

  private View view7f090285;

  private View view7f090287;

  private View view7f09028c;

  private View view7f09026d;

  private View view7f09028b;

  private View view7f090272;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.userHeadPortraitIv = Utils.findRequiredViewAsType(source, R.id.user_head_portrait_iv, "field 'userHeadPortraitIv'", ImageView.class);
    target.userAccountTv = Utils.findRequiredViewAsType(source, R.id.user_account_tv, "field 'userAccountTv'", TextView.class);
    target.userIdTv = Utils.findRequiredViewAsType(source, R.id.user_id_tv, "field 'userIdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.welfare_iv, "field 'welfareIv' and method 'onViewClicked'");
    target.welfareIv = Utils.castView(view, R.id.welfare_iv, "field 'welfareIv'", ImageView.class);
    view7f0902b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Ids bound only for clicks need no field in the fragment, but they still must exist or the
    // lookup throws.
    view = Utils.findRequiredView(source, R.id.tv_my_account, "method 'onViewClicked'");
    view7f09027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_safety, "method 'onViewClicked'");
    view7f090286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    view7f09026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_relation, "method 'onViewClicked'");
    view7f090285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    view7f090287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet, "method 'onViewClicked'");
    view7f09028c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_borrow, "method 'onViewClicked'");
    view7f09026d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "method 'onViewClicked'");
    view7f09028b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_control, "method 'onViewClicked'");
    view7f090272 = view;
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
    // Guards against a second unbind. target is nulled first, so the guard trips on repeat calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHeadPortraitIv = null;
    target.userAccountTv = null;
    target.userIdTv = null;
    target.welfareIv = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // fragment.
    view7f0902b5.setOnClickListener(null);
    view7f0902b5 = null;
    view7f09027f.setOnClickListener(null);
    view7f09027f = null;
    view7f090286.setOnClickListener(null);
    view7f090286 = null;
    view7f09026a.setOnClickListener(null);
    view7f09026a = null;
    view7f090285.setOnClickListener(null);
    view7f090285 = null;
    view7f090287.setOnClickListener(null);
    view7f090287 = null;
    view7f09028c.setOnClickListener(null);
    view7f09028c = null;
    view7f09026d.setOnClickListener(null);
    view7f09026d = null;
    view7f09028b.setOnClickListener(null);
    view7f09028b = null;
    view7f090272.setOnClickListener(null);
    view7f090272 = null;
  }
}
