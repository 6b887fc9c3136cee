/*
 * Tests the credit shop list and its loan-period filter. shop() stores the HomeConfig the screen
 * reads before launching it. The first test follows a product tap, paging to a short second page
 * that ends paging, and a refresh. The second test opens the period popup once per choice and
 * checks the bounds each choice sends. Requests are picked out of server.requests() by their _api
 * field, counting from a size taken just before each action.
 */
package com.talraria.tc.mvp.view.creditsuper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talraria.tc.Backend;
import com.talraria.tc.R;
import com.talraria.tc.mvp.model.HotRecommendInfo;
import com.talraria.tc.mvp.model.Item;
import com.talraria.tc.utils.SPUtils;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CreditShopActivityTest {

    /**
     * The _api value of a list request; matching on it separates list requests from every other
     * call in server.requests().
     */
    private static final String LIST = "i.loan.spread.service.select.spread.list.by.configuration";

    /** Starts the shop with the loan-period choices HomeFragment caches from the server as "HomeConfig". */
    private static CreditShopActivity shop() {
        SPUtils.put("HomeConfig", "{\"loan_period\":[\"不限制\",\"7天以内\",\"7天~30天\",\"30天~90天\",\"90天以上\"]}");
        return Backend.launch(CreditShopActivity.class, null);
    }

    /** Job 8: the list, tap -> event + browser, paging that ends on the short page (20 then 6, each product once), and refresh. */
    @Test
    public void shopListsOpensPagesAndRefreshes() throws Exception {
        BackendServer server = Backend.server();
        // Events are counted before launch, so awaitEvent only looks at events this test causes.
        int from = server.events().size();
        CreditShopActivity shop = shop();
        RecyclerView list = shop.findViewById(R.id.credit_life_rv);
        Backend.await(() -> list.getAdapter().getItemCount() == 20);

        Backend.clickRow(list, 0);
        Intent browser = Backend.awaitStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The tap opens the product in an external browser: ACTION_VIEW with the URL as data.
        assertEquals(server.baseUrl() + "/page/product-1", browser.getDataString());
        Backend.awaitEvent(server, from, "ID_VISIT_PAGE_LOAN_PRODUCT", "\"loanId\":\"1\"");

        // The count is taken before scrolling, so awaitRequest and the count below only see the
        // paging requests.
        int sent = server.requests().size();
        // Row 19 is the last of the 20-row first page; reaching it asks for page 2.
        list.scrollToPosition(19);
        assertEquals("2", Backend.awaitRequest(server, sent, LIST).get("page"));
        // 20 + 6 = 26 rows. A page shorter than 20 is the last one.
        Backend.await(() -> list.getAdapter().getItemCount() == 26);
        list.scrollToPosition(25);
        // Gives any stray load-more request time to be sent and the main looper time to run its
        // callbacks before asserting that none was.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one list request since the count: the page 2 request.
        assertEquals(1, server.requests().stream().skip(sent).filter(r -> LIST.equals(r.get("_api"))).count());
        // A row of the second page opens the product that row shows.
        HotRecommendInfo shown = (HotRecommendInfo) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(25);
        Backend.clickRow(list, 25);
        assertEquals(shown.getUrl(), Backend.awaitStarted().getDataString());

        sent = server.requests().size();
        shop.onRefresh(); // what a pull on the list calls
        // A refresh restarts at page 1 and replaces the rows instead of appending, so the count
        // falls back from 26 to 20.
        assertEquals("1", Backend.awaitRequest(server, sent, LIST).get("page"));
        Backend.await(() -> list.getAdapter().getItemCount() == 20);
    }

    /** Loan-period choices (不限制, N以内, A~B, N以上): each sends its period bounds from page 1 and shows on the tab. */
    @Test
    public void loanPeriodChoicesSendTheirBounds() throws Exception {
        BackendServer server = Backend.server();
        CreditShopActivity shop = shop();
        TextView tab = shop.findViewById(R.id.loan_limit_tv);
        // Popup row indexes covering the four label forms: 7天以内, 7天~30天, 90天以上, then 不限制.
        int[] rows = {1, 2, 4, 0};
        // Each entry holds the tab text, then period_from, then period_to. An open bound is sent
        // as the empty string: 7天以内 sends from "" and to "7", and 不限制 sends both empty.
        String[][] sent = {{"7天以内", "", "7"}, {"7天~30天", "7", "30"}, {"90天以上", "90", ""}, {"不限制", "", ""}};
        for (int i = 0; i < rows.length; i++) {
            shop.findViewById(R.id.loan_limit_ll).performClick();
            // The popup is fetched again each round, because each click on loan_limit_ll shows it
            // anew.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            RecyclerView options = popup.getContentView().findViewById(R.id.sort_rv);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) options.getAdapter();
            assertEquals(5, adapter.getItemCount());
            // Round 0 has no earlier choice, so from round 1 on the row chosen in the previous
            // round must be marked.
            if (i > 0) {
                // The popup marks the choice the tab shows.
                assertTrue(((Item) adapter.getData().get(rows[i - 1])).isSelect());
            }
            int from = server.requests().size();
            Backend.clickRow(options, rows[i]);
            Map<String, String> request = Backend.awaitRequest(server, from, LIST);
            assertEquals(sent[i][1], request.get("period_from"));
            assertEquals(sent[i][2], request.get("period_to"));
            // Any change of period restarts the list at page 1.
            assertEquals("1", request.get("page"));
            assertEquals(sent[i][0], tab.getText().toString());
            assertFalse(popup.isShowing());
        }
    }
}
