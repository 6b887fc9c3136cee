/*
 * Launches BorrowActivity and checks that its pager and the titles in the indicator view stay in
 * step. There must be three pages with the listed titles. Tapping a title must move the pager, and
 * moving the pager must change which title shows the selected colour.
 */
package com.talraria.tc.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talraria.tc.Backend;
import com.talraria.tc.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BorrowActivityTest {

    /** Job 12: three titled tabs over three pages; a title tap turns the pager, a swipe moves the selection. */
    @Test
    public void tabsAndPagerStayInStep() {
        BorrowActivity activity = Backend.launch(BorrowActivity.class, null);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        View indicator = activity.findViewById(R.id.magic_indicator);
        String[] titles = {"代收款", "还款中", "已结束"};
        assertEquals(3, pager.getAdapter().getCount());
        TextView[] tabs = new TextView[3];
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], pager.getAdapter().getPageTitle(i));
            ArrayList<View> found = new ArrayList<>();
            indicator.findViewsWithText(found, titles[i], View.FIND_VIEWS_WITH_TEXT);
            // Takes the first view in the indicator that shows this title; the cast expects a
            // TextView.
            tabs[i] = (TextView) found.get(0);
        }
        // This is the colour a selected title is expected to have.
        int selected = activity.getResources().getColor(R.color.color_FFC72B);
        tabs[2].performClick();
        assertEquals(2, pager.getCurrentItem());
        // The click path is checked here: the pager moved and the tapped title took the selected
        // colour.
        assertEquals(selected, tabs[2].getCurrentTextColor());
        pager.setCurrentItem(1);
        // Runs the pending main-looper tasks so the page change has reached the titles before
        // their colours are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(selected, tabs[1].getCurrentTextColor());
        assertNotEquals(selected, tabs[2].getCurrentTextColor());
    }
}
