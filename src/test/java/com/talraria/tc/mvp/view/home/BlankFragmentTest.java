/*
 * Tests the preferred-loans list on home pager page 2, which is filled by the same list API as the
 * shop. One test pages from 20 rows to a short second page and opens a row from it. Another clicks
 * each amount label and checks the range it sends and the rows shown. The last test points the app
 * at a local HttpServer that answers without a model and checks that the list stays empty with
 * nothing reaching RxJava's error hook. The server URL is switched through the tc.server.url
 * system property and restored in finally.
 */
package com.talraria.tc.mvp.view.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sun.net.httpserver.HttpServer;
import com.talraria.tc.Backend;
import com.talraria.tc.R;
import com.talraria.tc.mvp.model.HotRecommendInfo;
import com.talraria.tc.mvp.view.NewWebViewActivity;
import com.talraria.tc.mvp.view.base.HomeActivityTest;

import io.reactivex.plugins.RxJavaPlugins;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BlankFragmentTest {

    /**
     * The _api value of a list request, used to pick list requests out of server.requests().
     */
    private static final String LIST = "i.loan.spread.service.select.spread.list.by.configuration";

    /** Job 7: the first page of preferred loans, the next page on reaching its end (each product once), and a tap -> event + web page. */
    @Test
    public void preferredLoansPageAndOpen() throws Exception {
        BackendServer server = Backend.server();
        int from = server.events().size();
        RecyclerView list = HomeActivityTest.<BlankFragment>page(2).getView().findViewById(R.id.credit_life_rv);
        // A full first page is 20 rows.
        Backend.await(() -> list.getAdapter().getItemCount() == 20);

        int sent = server.requests().size();
        // Row 19 ends page 1 and triggers the page 2 request.
        list.scrollToPosition(19);
        assertEquals("2", Backend.awaitRequest(server, sent, LIST).get("page"));
        // 20 + 4 = 24 rows. The 4-row page is shorter than 20, so it is the last.
        Backend.await(() -> list.getAdapter().getItemCount() == 24);
        // The short second page is the last: reaching its end asks for no third page.
        list.scrollToPosition(23);
        // Gives any stray load-more request time to go out and the main looper time to run before
        // the count below.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, server.requests().stream().skip(sent).filter(r -> LIST.equals(r.get("_api"))).count());

        // A row of the second page opens the product that row shows.
        HotRecommendInfo shown = (HotRecommendInfo) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(23);
        Backend.clickRow(list, 23);
        Intent web = Backend.awaitStarted();
        assertEquals(NewWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(shown.getUrl(), web.getStringExtra("url"));
        // The event's loanId is the id of the row shown, not a fixed value.
        Backend.awaitEvent(server, from, "ID_VISIT_PAGE_LOAN_PRODUCT", "\"loanId\":\"" + shown.getId() + "\"");
    }

    /** Amount labels: each label sends its amount range from page 1, and the list shows the filtered answer. */
    @Test
    public void labelsSendTheirAmountRange() throws Exception {
        BackendServer server = Backend.server();
        BlankFragment page = HomeActivityTest.page(2);
        RecyclerView labels = page.getView().findViewById(R.id.rv_label);
        RecyclerView list = page.getView().findViewById(R.id.credit_life_rv);
        // Four labels and a full first page must both be in place before any label is clicked.
        Backend.await(() -> labels.getAdapter().getItemCount() == 4 && list.getAdapter().getItemCount() == 20);

        String[][] ranges = {{"PHP 1000\u20145000", "1000", "5000"}, {"PHP 5000\u201410000", "5000", "10000"},
                {"PHP 10000\u201420000", "10000", "20000"}, {"全部", "", ""}};
        for (int i = 0; i < 4; i++) {
            // (i + 1) % 4 visits labels 1, 2, 3, then 0, so ranges[i] belongs to label (i + 1) %
            // 4. For example, i = 3 gives label 0, the 全部 entry.
            int label = (i + 1) % 4;
            int sent = server.requests().size();
            Backend.clickRow(labels, label);
            // The label text is read from its bound holder, which is null until that position has
            // been laid out.
            Backend.await(() -> labels.findViewHolderForAdapterPosition(label) != null);
            assertEquals(ranges[i][0], ((TextView) labels.findViewHolderForAdapterPosition(label).itemView
                    .findViewById(R.id.tv_label)).getText().toString());
            Map<String, String> request = Backend.awaitRequest(server, sent, LIST);
            assertEquals(ranges[i][1], request.get("amount_from"));
            assertEquals(ranges[i][2], request.get("amount_to"));
            // Any label change restarts at page 1.
            assertEquals("1", request.get("page"));
            // Only the 1000 to 5000 label has a known filtered count to check.
            if (label == 1) {
                // 14 of the 24 shown products overlap 1000 to 5000.
                Backend.await(() -> list.getAdapter().getItemCount() == 14);
            }
        }
    }

    /** A success reply without a model, to the notices and the list: the list stays empty and nothing crashes. */
    @Test
    public void successWithoutModelLeavesTheListEmpty() throws Exception {
        String url = Backend.server().baseUrl();
        // Counts only the successful replies, the two calls this test is about.
        AtomicInteger answered = new AtomicInteger();
        // Port 0 lets the system choose a free port, read back later through getAddress.
        HttpServer bare = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        bare.createContext("/", exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The notices call (scroll.msg) and the list call (by.configuration) get success true.
            // Any other call gets success false.
            boolean success = request.contains("scroll.msg") || request.contains("by.configuration");
            // No model field: the reply holds only success, msgCode and msgInfo.
            byte[] answer = ("{\"success\":" + success + ",\"msgCode\":200,\"msgInfo\":\"none\"}")
                    .getBytes(StandardCharsets.UTF_8);
            // The declared length equals the bytes written, so the client reads the whole body.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
            // Counted after the exchange closes, so the count does not run ahead of a reply the
            // client has been sent.
            if (success) {
                answered.incrementAndGet();
            }
        });
        bare.start();
        // A throw in an observer reaches RxJava's error hook, where the app would crash.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        // Points the app at this server instead of BackendServer; the finally block restores the
        // URL so later tests use BackendServer again.
        System.setProperty("tc.server.url", "http://127.0.0.1:" + bare.getAddress().getPort() + "/acl");
        try {
            RecyclerView list = HomeActivityTest.<BlankFragment>page(2).getView().findViewById(R.id.credit_life_rv);
            // Both successful replies have been sent; the loop below gives the main looper time to
            // deliver them to the fragment.
            Backend.await(() -> answered.get() >= 2);
            for (int i = 0; i < 10; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(0, list.getAdapter().getItemCount());
            // Any throwable caught by the hook would show inside the brackets.
            assertEquals("[]", crashes.toString());
        } finally {
            RxJavaPlugins.setErrorHandler(null);
            System.setProperty("tc.server.url", url);
            bare.stop(0);
        }
    }
}
