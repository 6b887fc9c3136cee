/*
 * Connects the views in CreditPersonalActivity's layout to the activity's fields, and later clears
 * those fields. The constructor looks up each required view by id under a source view and assigns
 * it to the matching field of the target. unbind nulls the same fields and drops the target, so
 * each binding can be released only once.
 */
package com.talraria.tc.mvp.view.credit;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.talraria.tc.R;

public class CreditPersonalActivity_ViewBinding implements Unbinder {
    private CreditPersonalActivity target;

    /**
     * With only the activity given, lookups start at its window's decor view, so the activity's
     * layout must already be on the window when this runs.
     */
    public CreditPersonalActivity_ViewBinding(CreditPersonalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each view must exist under source and be of the stated class. Otherwise the lookup fails at
     * once, and the quoted field name appears in the error, so a layout missing one of these ids
     * fails here rather than at first use.
     */
    public CreditPersonalActivity_ViewBinding(CreditPersonalActivity target, View source) {
        this.target = target;

        target.creditPersonalTitle = Utils.findRequiredViewAsType(source, R.id.credit_personal_title, "field 'creditPersonalTitle'", TitleBar.class);
        target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEt'", EditText.class);
        target.usernameLl = Utils.findRequiredViewAsType(source, R.id.username_ll, "field 'usernameLl'", LinearLayout.class);
        target.userIdcardEt = Utils.findRequiredViewAsType(source, R.id.user_idcard_et, "field 'userIdcardEt'", EditText.class);
        target.idcardLl = Utils.findRequiredViewAsType(source, R.id.idcard_ll, "field 'idcardLl'", LinearLayout.class);
        target.userEducationEt = Utils.findRequiredViewAsType(source, R.id.user_education_et, "field 'userEducationEt'", EditText.class);
        target.educationDegreeLl = Utils.findRequiredViewAsType(source, R.id.education_degree_ll, "field 'educationDegreeLl'", LinearLayout.class);
        target.userProfessionalEt = Utils.findRequiredViewAsType(source, R.id.user_professional_et, "field 'userProfessionalEt'", EditText.class);
        target.professionalCategoryLl = Utils.findRequiredViewAsType(source, R.id.bank_account_ll, "field 'professionalCategoryLl'", LinearLayout.class);
        target.agreeCb = Utils.findRequiredViewAsType(source, R.id.agree_cb, "field 'agreeCb'", CheckBox.class);
        target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
        target.personalSubmitBt = Utils.findRequiredViewAsType(source, R.id.personal_submit_bt, "field 'personalSubmitBt'", Button.class);
    }

    @Override
    public void unbind() {
        // this.target is cleared before the fields, so a second unbind call hits the null check
        // and throws instead of doing nothing.
        CreditPersonalActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity keeps no references
        // to views from a layout that has been torn down.
        target.creditPersonalTitle = null;
        target.usernameEt = null;
        target.usernameLl = null;
        target.userIdcardEt = null;
        target.idcardLl = null;
        target.userEducationEt = null;
        target.educationDegreeLl = null;
        target.userProfessionalEt = null;
        target.professionalCategoryLl = null;
        target.agreeCb = null;
        target.linearLayout2 = null;
        target.personalSubmitBt = null;
    }
}
