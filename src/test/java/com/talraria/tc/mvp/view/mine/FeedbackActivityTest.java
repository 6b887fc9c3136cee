/*
 * Tests the feedback screen. Its type list must hold five chips with the first selected, and a tap
 * must move the selection. A full submit must reach server.feedbacks() as a name, mobile, text and
 * type map and clear all three fields. A submit with empty text must bring the server's refusal
 * and keep the mobile that was typed.
 */
package com.talraria.tc.mvp.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.tc.Backend;
import com.talraria.tc.R;
import com.talraria.tc.adapter.FeedBackAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /** Job 11: one type chip is selected at a time; a submit reaches the server and clears the fields. */
    @Test
    public void submitSendsFeedbackAndClearsFields() throws Exception {
        BackendServer server = Backend.server();
        FeedbackActivity screen = Backend.launch(FeedbackActivity.class, null);
        RecyclerView types = screen.findViewById(R.id.feedback_type_rv);
        FeedBackAdapter adapter = (FeedBackAdapter) types.getAdapter();
        // Five types, with the first selected before any tap.
        assertEquals(5, adapter.getData().size());
        assertTrue(adapter.getData().get(0).isSelect());
        // The holder is null until position 2 has been laid out.
        Backend.await(() -> types.findViewHolderForAdapterPosition(2) != null);
        // The click goes to the chip's feedback_tv text view.
        types.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.feedback_tv).performClick();
        // Exactly one chip is selected: only index 2 after the tap.
        for (int i = 0; i < 5; i++) {
            assertEquals(i == 2, adapter.getData().get(i).isSelect());
        }

        EditText name = screen.findViewById(R.id.contact_name_et);
        EditText mobile = screen.findViewById(R.id.contact_mobile_et);
        EditText text = screen.findViewById(R.id.feedback_et);
        name.setText("赵六");
        mobile.setText("13810010201");
        text.setText("t1 页面加载有点慢");
        screen.findViewById(R.id.submit_feedback_bt).performClick();

        assertEquals("提交成功", Backend.awaitToast());
        Map<String, String> sent = new LinkedHashMap<>();
        sent.put("text", "t1 页面加载有点慢");
        sent.put("mobile", "13810010201");
        // The type sent is the clicked chip's text, not its index.
        sent.put("type", adapter.getData().get(2).getText());
        sent.put("name", "赵六");
        // Map equality ignores insertion order, so contains matches on the four entries alone.
        assertTrue(server.feedbacks().contains(sent));
        // The joined text is empty only when all three fields are empty.
        assertEquals("", name.getText().toString() + mobile.getText() + text.getText());
    }

    /** Refusal: feedback with empty text shows the server's message and keeps the contact. */
    @Test
    public void emptyFeedbackShowsTheServerMessage() throws Exception {
        // Called for its effect on the backend; the server object is not used here.
        Backend.server();
        FeedbackActivity screen = Backend.launch(FeedbackActivity.class, null);
        EditText mobile = screen.findViewById(R.id.contact_mobile_et);
        mobile.setText("13810010202");
        // The feedback text stays empty, so the refusal comes from the server rather than a local
        // check.
        screen.findViewById(R.id.submit_feedback_bt).performClick();

        assertEquals("反馈内容不能为空", Backend.awaitToast());
        assertEquals("13810010202", mobile.getText().toString());
    }
}
