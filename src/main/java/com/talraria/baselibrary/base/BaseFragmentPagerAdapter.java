package com.talraria.baselibrary.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment pager whose pages are the fragments init() adds, in that order.
 */
public abstract class BaseFragmentPagerAdapter<F extends Fragment> extends FragmentPagerAdapter {

    private final List<F> mFragmentSet = new ArrayList<>();

    public BaseFragmentPagerAdapter(FragmentActivity activity) {
        super(activity.getSupportFragmentManager());
        init(activity.getSupportFragmentManager(), mFragmentSet);
    }

    /**
     * Adds the pages to list; runs once, from the constructor.
     */
    protected abstract void init(FragmentManager manager, List<F> list);

    @Override
    public F getItem(int position) {
        return mFragmentSet.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentSet.size();
    }
}
