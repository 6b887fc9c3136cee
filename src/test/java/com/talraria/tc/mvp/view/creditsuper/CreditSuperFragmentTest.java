/*
 * Checks the credit life page, page 1 of the home pager. The test waits for its guess-like list,
 * notice view and banner to load, and for the page-access event. Product and banner taps must each
 * open NewWebViewActivity with the right url extra and report their events. The withdraw button is
 * pressed twice, once before and once after ifblack is set to "0" in SPUtils, and each press must
 * open a different screen.
 */
package com.talraria.tc.mvp.view.creditsuper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talraria.tc.Backend;
import com.talraria.tc.R;
import com.talraria.tc.mvp.view.NewWebViewActivity;
import com.talraria.tc.mvp.view.base.HomeActivityTest;
import com.talraria.tc.mvp.view.mine.AttestationActivity;
import com.talraria.tc.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CreditSuperFragmentTest {

    /** Job 6: banners, notices and guess-like list load; taps report events and open pages; withdraw routes. */
    @Test
    public void creditLifeLoadsAndRoutesItsTaps() throws Exception {
        BackendServer server = Backend.server();
        int from = server.events().size();
        // Page index 1 of the home pager holds this fragment.
        View view = HomeActivityTest.<CreditSuperFragment>page(1).getView();
        RecyclerView list = view.findViewById(R.id.guess_like_rv);
        ViewGroup notices = view.findViewById(R.id.credit_super_bv);
        // The banner widget's first child is the ViewPager whose adapter count gives the number of
        // banner pages.
        ViewPager banner = (ViewPager) ((ViewGroup) view.findViewById(R.id.banner)).getChildAt(0);
        // Waits for all three loads at once: 5 list rows, 8 notices and 4 banner pages.
        Backend.await(() -> list.getAdapter().getItemCount() == 5 && notices.getChildCount() == 8
                && banner.getAdapter() != null && banner.getAdapter().getCount() == 4);
        assertTrue(((TextView) notices.getChildAt(0).findViewById(R.id.tv_content)).getText().toString()
                .contains("闪电贷"));
        Backend.awaitEvent(server, from, "ID_HOME_PAGE_ACCESS", "loanList");

        Backend.clickRow(list, 0);
        // Product taps open the app's own web view with the address in the url extra, not an
        // external browser.
        assertWebPage(server.baseUrl() + "/page/product-27", Backend.awaitStarted());
        Backend.awaitEvent(server, from, "ID_VISIT_PAGE_LOAN_PRODUCT", "\"loanId\":\"27\"");
        banner.getChildAt(0).performClick();
        assertWebPage(server.baseUrl() + "/page/banner-1", Backend.awaitStarted());
        Backend.awaitEvent(server, from, "ID_BANNER_01");

        // While ifblack is not "0", withdraw routes to attestation. Once it is "0", the same
        // button opens the product-33 web page.
        view.findViewById(R.id.tv_withdraw).performClick();
        assertEquals(AttestationActivity.class.getName(), Backend.awaitStarted().getComponent().getClassName());
        SPUtils.put("ifblack", "0");
        view.findViewById(R.id.tv_withdraw).performClick();
        assertWebPage(server.baseUrl() + "/page/product-33", Backend.awaitStarted());
    }

    /**
     * Both the started component and its url extra must match.
     */
    private static void assertWebPage(String url, Intent intent) {
        assertEquals(NewWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }
}
