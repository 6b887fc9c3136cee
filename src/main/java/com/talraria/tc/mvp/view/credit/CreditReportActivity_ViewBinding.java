/*
 * Connects the views in CreditReportActivity's layout to its fields and clears them again. The
 * constructor finds each required view by id under a source view, by default the window's decor
 * view, and unbind nulls those fields and drops the target so a binding is released only once.
 */
package com.talraria.tc.mvp.view.credit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.talraria.tc.R;

public class CreditReportActivity_ViewBinding implements Unbinder {
    private CreditReportActivity target;

    public CreditReportActivity_ViewBinding(CreditReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each id must resolve to a view of the stated class, or the lookup fails at once with the
     * quoted field name in the error.
     */
    public CreditReportActivity_ViewBinding(CreditReportActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.maxAmountTv = Utils.findRequiredViewAsType(source, R.id.max_amount_tv, "field 'maxAmountTv'", TextView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.authRv = Utils.findRequiredViewAsType(source, R.id.auth_rv, "field 'authRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CreditReportActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a repeat unbind throws at the check above.
        this.target = null;

        target.titleBar = null;
        target.maxAmountTv = null;
        target.linearLayout = null;
        target.tabLayout = null;
        target.authRv = null;
    }
}
