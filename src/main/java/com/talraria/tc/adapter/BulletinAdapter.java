/*
 * Base for a bulletin view: it holds the data list and an inflater, and subclasses build one row's
 * view on demand through getView.
 */
package com.talraria.tc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

public abstract class BulletinAdapter<T>
{
    protected List<T> mData;
    private LayoutInflater mLayoutInflater;


    public BulletinAdapter(Context context, List<T> mData)
    {
        this.mData = mData;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public int getCount()
    {
        // A null list counts as zero rows rather than failing.
        return mData == null ? 0 : mData.size();
    }

    public abstract View getView(int rowNum);

    protected View getRootView(int layoutId)
    {
        // With no parent the view comes back unattached, and the caller decides where it goes.
        return mLayoutInflater.inflate(layoutId, null);
    }

}
