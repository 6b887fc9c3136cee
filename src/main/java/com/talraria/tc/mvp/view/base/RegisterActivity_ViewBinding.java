/*
 * ButterKnife binding for RegisterActivity: the constructor finds six views by id and assigns them
 * to the activity's package-visible fields. These are the phone field, countdown view, code field,
 * two password fields and commit button. unbind first clears its own target reference, then nulls
 * all six fields.
 */
package com.talraria.tc.mvp.view.base;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talraria.baselibrary.widget.CountdownView;
import com.talraria.tc.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or names a view of another
    // type, so each id must exist in the inflated layout.
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'mPhoneView'", EditText.class);
    target.mCountdownView = Utils.findRequiredViewAsType(source, R.id.cv_register_countdown, "field 'mCountdownView'", CountdownView.class);
    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'mCodeView'", EditText.class);
    target.mPasswordView1 = Utils.findRequiredViewAsType(source, R.id.et_register_password1, "field 'mPasswordView1'", EditText.class);
    target.mPasswordView2 = Utils.findRequiredViewAsType(source, R.id.et_register_password2, "field 'mPasswordView2'", EditText.class);
    target.mCommitView = Utils.findRequiredViewAsType(source, R.id.btn_register_commit, "field 'mCommitView'", Button.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneView = null;
    target.mCountdownView = null;
    target.mCodeView = null;
    target.mPasswordView1 = null;
    target.mPasswordView2 = null;
    target.mCommitView = null;
  }
}
