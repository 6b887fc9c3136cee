/*
 * Adds a fixed bottom offset to every RecyclerView item, so a vertical list gets a gap under each
 * item, the last one included.
 */
package com.talraria.tc.widget.decorator;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given number of pixels below every item.
 */
public class VerticalltemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public VerticalltemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // There is no position check, so the last item also gets the gap; the other edges are left
        // as they are.
        outRect.bottom = mSpace;
    }
}
