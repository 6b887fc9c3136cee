/*
 * Checks that the credit report screen keeps its category list and its TabLayout in step. The list
 * adapter's data is compared with the tabs, one by index. The test then selects the last tab to
 * scroll the list, scrolls the list back to the top to move the selection, and taps a row to open
 * the personal form.
 */
package com.talraria.tc.mvp.view.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.talraria.tc.Backend;
import com.talraria.tc.R;
import com.talraria.tc.bean.AuthBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreditReportActivityTest {

    /** Job 16: every category has its tab; a tab tap scrolls the list, scrolling moves the tab; a tap opens the form. */
    @Test
    @SuppressWarnings("unchecked")
    public void categoriesAndTabsStayInStep() throws Exception {
        CreditReportActivity activity = Backend.launch(CreditReportActivity.class, null);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        RecyclerView list = activity.findViewById(R.id.auth_rv);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // The adapter's data is what the tabs must mirror; titles are compared index by index
        // below.
        List<AuthBean> categories = ((BaseQuickAdapter<AuthBean, ?>) list.getAdapter()).getData();
        assertEquals(5, categories.size());
        assertEquals(categories.size(), tabs.getTabCount());
        for (int i = 0; i < categories.size(); i++) {
            assertEquals(categories.get(i).getTitle(), tabs.getTabAt(i).getText().toString());
        }

        // Selecting the last tab should scroll until row 4 is visible. The wait also needs the
        // scroll to have stopped, so the scrollBy below starts from rest.
        tabs.getTabAt(4).select();
        Backend.await(() -> layout.findLastVisibleItemPosition() == 4
                && list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        // TabLayout's first child is the strip holding one view per tab; its children's selected
        // state shows which tab the list scroll moved to.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        // A scroll far longer than the list brings it back to the top, so the first category is in
        // view and the selection should move from tab 4 back to tab 0.
        list.scrollBy(0, -100000);
        assertEquals(0, layout.findFirstVisibleItemPosition());
        assertTrue(strip.getChildAt(0).isSelected());
        assertFalse(strip.getChildAt(4).isSelected());

        // A category row opens the personal form; row 0 is used.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(CreditPersonalActivity.class.getName(), Backend.awaitStarted().getComponent().getClassName());
    }
}
