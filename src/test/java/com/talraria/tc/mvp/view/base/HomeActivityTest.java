package com.talraria.tc.mvp.view.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talraria.tc.Backend;
import com.talraria.tc.R;
import com.talraria.tc.mvp.view.mine.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** The app config as LauncherActivity caches the server's answer ("userObject"), with one banner image. */
    public static String config(String base) {
        // The banner code is itself a JSON array inside a string, so its quotes are escaped twice,
        // once for Java and once for the outer JSON.
        return "{\"success\":true,\"msgCode\":\"200\",\"model\":[{\"name\":\"amount\",\"code\":\"50000\"},"
                + "{\"name\":\"time\",\"code\":\"30\"},{\"name\":\"count\",\"code\":\"1268000\"},"
                + "{\"name\":\"rate\",\"code\":\"7.2\"},{\"name\":\"banner\",\"code\":\"[\\\"" + base + "/img.png\\\"]\"}]}";
    }

    /** Starts HomeActivity as Android does, picks the tab and returns its page once shown. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F page(int tab) throws Exception {
        HomeActivity home = Backend.launch(HomeActivity.class, null);
        ((TabLayout) home.findViewById(R.id.home_tab)).getTabAt(tab).select();
        ViewPager pager = home.findViewById(R.id.home_vp);
        // The fragment is fetched from the adapter by position; the unchecked cast lets callers
        // name the fragment type they expect.
        F page = (F) ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        // Waits until the fragment is resumed, marked visible and has a view, so callers can read
        // its layout at once.
        Backend.await(() -> page.isResumed() && page.getUserVisibleHint() && page.getView() != null);
        return page;
    }

    /** Job 4: four titled tabs kept in step with the pager; the login status is asked and the loan alert shows. */
    @Test
    public void tabsSwitchPagesAndTheLoanAlertShows() throws Exception {
        BackendServer server = Backend.server();
        // Later searches skip requests that earlier tests sent to the shared server.
        int from = server.requests().size();
        HomeActivity home = Backend.launch(HomeActivity.class, null);

        Backend.awaitRequest(server, from, "i.user.service.status");
        // The alert appears asynchronously, so it is polled for instead of read at once.
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("借款提醒", shadowOf(alert).getTitle().toString());
        assertEquals("新用户首借最高可享50000元额度，快去看看吧", shadowOf(alert).getMessage().toString());

        TabLayout tabs = home.findViewById(R.id.home_tab);
        ViewPager pager = home.findViewById(R.id.home_vp);
        String[] titles = {"首页", "信用生活", "优选贷款", "我的"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        // Both directions are checked: selecting a tab must move the pager, and then moving the
        // pager must move the selected tab.
        tabs.getTabAt(3).select();
        Backend.await(() -> pager.getCurrentItem() == 3);
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(3) instanceof MineFragment);
        pager.setCurrentItem(1);
        Backend.await(() -> tabs.getSelectedTabPosition() == 1);
    }
}
