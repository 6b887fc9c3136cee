/*
 * Supplies the pager's fragments: two LoanManagerFragment pages, added to the list the base class
 * hands to init.
 */
package com.talraria.tc.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.talraria.baselibrary.base.BaseFragmentPagerAdapter;
import com.talraria.tc.common.CommonLazyFragment;
import com.talraria.tc.mvp.view.mine.LoanManagerFragment;

import java.util.List;

public final class MyViewPagerAdapter extends BaseFragmentPagerAdapter<CommonLazyFragment> {

    public MyViewPagerAdapter(FragmentActivity context) {
        super(context);
    }

    @Override
    protected void init(FragmentManager manager, List<CommonLazyFragment> list) {
        // The order of adding fixes the page order, so the fragment built with "1" is page 0 and
        // the one built with "2" is page 1.
        list.add(LoanManagerFragment.newInstance("1"));
        list.add(LoanManagerFragment.newInstance("2"));
    }

}
