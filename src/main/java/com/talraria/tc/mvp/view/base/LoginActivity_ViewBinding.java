/*
 * ButterKnife binding for LoginActivity: the constructor finds the phone field, commit button and
 * error tip by id and assigns them to the activity's fields, and unbind nulls them.
 */
package com.talraria.tc.mvp.view.base;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraria.tc.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mPhoneView'", EditText.class);
    target.mCommitView = Utils.findRequiredViewAsType(source, R.id.btn_login_commit, "field 'mCommitView'", Button.class);
    target.mobileNumErrorTipTv = Utils.findRequiredViewAsType(source, R.id.mobile_num_error_tip_tv, "field 'mobileNumErrorTipTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneView = null;
    target.mCommitView = null;
    target.mobileNumErrorTipTv = null;
  }
}
