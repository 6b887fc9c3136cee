/*
 * Checks that the loan manager's two pager pages and its two tab headers stay in step. A tab tap
 * must turn the pager and a pager change must move the underline and the theme-coloured text. A
 * recreated activity must get its pages back with their lists filled.
 */
package com.talraria.tc.mvp.view.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talraria.tc.Backend;
import com.talraria.tc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoanManagerActivityTest {

    /** Job 18: two pages with their lists; a tab tap turns the pager and a swipe moves the tab underline. */
    @Test
    public void tabsAndPagerStayInStep() {
        LoanManagerActivity activity = Backend.launch(LoanManagerActivity.class, null);
        ViewPager pager = activity.findViewById(R.id.loan_manager_vp);
        assertEquals(2, pager.getAdapter().getCount());
        // Both pages are attached as pager children right after launch, not only the current one.
        assertEquals(2, pager.getChildCount());
        // The first page's list shows 20 rows.
        assertEquals(20, ((RecyclerView) pager.getChildAt(0).findViewById(R.id.loan_manager_rv)).getAdapter().getItemCount());
        int theme = activity.getResources().getColor(R.color.app_theme);

        // Tapping the applied header selects page 1: its line shows, the browse line hides, and
        // its text takes the theme colour.
        activity.findViewById(R.id.already_apply_ll).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.already_apply_line).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.already_browse_line).getVisibility());
        assertEquals(theme, ((TextView) activity.findViewById(R.id.already_apply_tv)).getCurrentTextColor());

        pager.setCurrentItem(0);
        // Runs the main-thread work queued by the page change before the header state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.already_browse_line).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.already_apply_line).getVisibility());
        assertEquals(theme, ((TextView) activity.findViewById(R.id.already_browse_tv)).getCurrentTextColor());

        // Made again by the system, as after a rotation: the restored pages come back with their lists.
        LoanManagerActivity again = Robolectric.buildActivity(LoanManagerActivity.class).setup().recreate().get();
        ViewPager restored = again.findViewById(R.id.loan_manager_vp);
        // The restored first page still shows its 20 rows.
        assertEquals(20, ((RecyclerView) restored.getChildAt(0).findViewById(R.id.loan_manager_rv)).getAdapter().getItemCount());
    }
}
