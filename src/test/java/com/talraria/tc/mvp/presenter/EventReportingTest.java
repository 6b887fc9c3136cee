package com.talraria.tc.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talraria.tc.Backend;
import com.talraria.tc.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class EventReportingTest {

    /** Job 21: every reportEvent* and reportEventVIew sends its event to i.stat.event.service.add, which keeps it. */
    @Test
    public void everyReportIsKeptByTheServer() throws Exception {
        BackendServer server = Backend.server();
        // The filter below recognises this test's events by this province value.
        SPUtils.put("province", "t3-events");
        // The presenters get null arguments; only their report methods are used.
        CreditLifePresenterImpl life = new CreditLifePresenterImpl(null, null);
        life.reportEvent(71);
        life.reportEventBanner("ID_BANNER_01");
        life.reportEventVIew();
        new LauncherPresenterImpl(null, null).reportEventVIew();
        new HomeAcPresenterImpl(null, null).reportEvent("ID_HOME_T3");
        CreditShopFragPresenterImpl shopPage = new CreditShopFragPresenterImpl(null, null);
        shopPage.reportEvent(72);
        shopPage.reportEventVIew();
        CreditShopPresenterImpl shop = new CreditShopPresenterImpl(null, null);
        shop.reportEvent(73);
        shop.reportEventVIew();
        new LoginPresenterImpl(null, null).reportEventVIew();

        List<String> kept = new ArrayList<>();
        // Sending is asynchronous, so the list is rebuilt on every poll until exactly ten matching
        // events exist, one for each report call above.
        Backend.await(() -> {
            kept.clear();
            for (String event : server.events()) {
                if (event.contains("\"province\":\"t3-events\"")) {
                    kept.add(event);
                }
            }
            return kept.size() == 10;
        });
        String all = String.join("\n", kept);
        // Each loanId is a number passed to a reportEvent call above, and each id is a named event
        // from those calls.
        for (String part : new String[]{"\"loanId\":\"71\"", "\"loanId\":\"72\"", "\"loanId\":\"73\"",
                "\"id\":\"ID_BANNER_01\"", "\"id\":\"ID_APP_ACTIVATION\"", "\"id\":\"ID_HOME_T3\"",
                "\"id\":\"ID_LOGIN_CHANNEL\"", "\"from\":\"loanList\""}) {
            assertTrue(part, all.contains(part));
        }
        // split with limit -1 keeps trailing empty parts, so the part count minus one is the
        // number of matches, even at the end. For example, "aXbX" split on "X" gives three parts,
        // which means two matches.
        assertEquals(3, all.split("ID_VISIT_PAGE_LOAN_PRODUCT", -1).length - 1);
        assertEquals(3, all.split("ID_HOME_PAGE_ACCESS", -1).length - 1);
        assertEquals(2, all.split("\"from\":\"AllLoanList\"", -1).length - 1);
    }
}
