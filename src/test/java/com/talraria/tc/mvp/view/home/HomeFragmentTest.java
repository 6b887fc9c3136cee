/*
 * Tests the home page, pager page 0. The first test stores a config under userObject before the
 * page is built, then checks the figures it shows. It also waits for HomeConfig to be cached and
 * checks that the want-borrow button and the single banner page both open CreditShopActivity. The
 * second test points tc.server.url at a port with nothing listening and expects a toast naming
 * that address.
 */
package com.talraria.tc.mvp.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talraria.tc.Backend;
import com.talraria.tc.R;
import com.talraria.tc.mvp.view.base.HomeActivityTest;
import com.talraria.tc.mvp.view.creditsuper.CreditShopActivity;
import com.talraria.tc.utils.SPUtils;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** Job 5: figures and banner from the cached config, HomeConfig cached, want-borrow and banner open the shop. */
    @Test
    public void figuresFromConfigAndButtonsOpenTheShop() throws Exception {
        BackendServer server = Backend.server();
        // Stored before the page is created, since the figures and banner are read from this
        // cached config built on the server's base URL.
        SPUtils.put("userObject", HomeActivityTest.config(server.baseUrl()));
        View view = HomeActivityTest.<HomeFragment>page(0).getView();

        // The maximum amount is plain text; the other three figures are highlighted within a
        // sentence.
        assertEquals("50000", ((TextView) view.findViewById(R.id.max_credit_amount_tv)).getText().toString());
        assertHighlight(view, R.id.average_time_account_tv, "平均到账时间30分钟", "30");
        assertHighlight(view, R.id.accumulatively_person_borrows_successfully_tv, "累计有1268000人成功借款", "1268000");
        assertHighlight(view, R.id.annual_interest_rate_tv, "最低年化利率：7.2%", "7.2");
        // The page also caches the server's HomeConfig, which CreditShopActivity reads its loan
        // periods from.
        Backend.await(() -> ((String) SPUtils.get("HomeConfig", "")).contains("7天~30天"));

        view.findViewById(R.id.want_borrow_bt).performClick();
        assertEquals(CreditShopActivity.class.getName(), Backend.awaitStarted().getComponent().getClassName());
        ViewGroup banner = (ViewGroup) ((ViewGroup) view.findViewById(R.id.banner)).getChildAt(0);
        // The config yields a single banner page.
        assertEquals(1, banner.getChildCount());
        banner.getChildAt(0).performClick();
        assertEquals(CreditShopActivity.class.getName(), Backend.awaitStarted().getComponent().getClassName());
    }

    /**
     * Checks the whole text and that exactly one ForegroundColorSpan covers exactly the number,
     * e.g. "30" within 平均到账时间30分钟.
     */
    private static void assertHighlight(View root, int id, String text, String number) {
        Spanned shown = (Spanned) ((TextView) root.findViewById(id)).getText();
        assertEquals(text, shown.toString());
        ForegroundColorSpan[] spans = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(number, shown.subSequence(shown.getSpanStart(spans[0]), shown.getSpanEnd(spans[0])).toString());
    }

    /** Server down: the home config call fails and netWorkError toasts the failure. */
    @Test
    public void serverDownReachesNetWorkError() throws Exception {
        String url = Backend.server().baseUrl();
        int port;
        // Binds a free local port and closes it at once, leaving a port where a connection should
        // be refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = closed.getLocalPort();
        }
        System.setProperty("tc.server.url", "http://127.0.0.1:" + port + "/acl");
        try {
            HomeActivityTest.page(0);
            // The toast must include host and port, tying the failure to this call.
            assertTrue(Backend.awaitToast().contains("127.0.0.1:" + port));
        } finally {
            // Restored even when the wait fails, so later tests reach BackendServer.
            System.setProperty("tc.server.url", url);
        }
    }
}
