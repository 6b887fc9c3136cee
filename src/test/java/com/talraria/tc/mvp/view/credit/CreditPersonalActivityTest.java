/*
 * Drives the personal credit form under Robolectric against the BackendServer. It logs a phone in
 * and stores the returned login id and the phone in SPUtils. It then presses submit once per
 * precondition and expects each press to name the next missing one. The run ends with an ID card
 * the server refuses and then one it accepts and saves.
 */
package com.talraria.tc.mvp.view.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.talraria.tc.Backend;
import com.talraria.tc.R;
import com.talraria.tc.network.api.ApiMethods;
import com.talraria.tc.utils.SPUtils;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CreditPersonalActivityTest {

    /** Job 17: the form checks agreement, name and ID card in turn; a refusal is toasted; success stores ifblack "0" and closes. */
    @Test
    public void formChecksThenSubmits() throws Exception {
        BackendServer server = Backend.server();
        String phone = "13900000171";
        // The TestObserver is thrown away; the login's effect is read from the server's user
        // record, so the test waits until that record exists.
        ApiMethods.login(new TestObserver<>(), phone, "0000");
        Backend.await(() -> server.user(phone) != null);
        // The activity reads who is submitting from SPUtils, so the server-assigned loginId and
        // the phone are stored before launch.
        SPUtils.put("userId", server.user(phone).get("loginId"));
        SPUtils.put("cellphone", phone);

        CreditPersonalActivity activity = Backend.launch(CreditPersonalActivity.class, null);
        EditText name = activity.findViewById(R.id.username_et);
        EditText idCard = activity.findViewById(R.id.user_idcard_et);
        // The checks run in the order agreement, name, ID card. Each click fills one more
        // precondition, and the latest toast names the next one still missing.
        activity.findViewById(R.id.personal_submit_bt).performClick();
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.agree_cb).performClick();
        activity.findViewById(R.id.personal_submit_bt).performClick();
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        name.setText("李四");
        activity.findViewById(R.id.personal_submit_bt).performClick();
        assertEquals("请填写身份证号码", ShadowToast.getTextOfLatestToast());

        // Clears the local toasts so the wait below can only be met by the reply to this submit.
        ShadowToast.reset();
        // Five digits pass the local empty check, so this submit is sent and its refusal arrives
        // asynchronously, hence awaitToast.
        idCard.setText("12345");
        activity.findViewById(R.id.personal_submit_bt).performClick();
        assertEquals("身份证号码格式有误", Backend.awaitToast());
        // A refusal leaves the form open for another try.
        assertFalse(activity.isFinishing());

        idCard.setText("11010119900101123X");
        activity.findViewById(R.id.personal_submit_bt).performClick();
        Backend.await(activity::isFinishing);
        // Success is recorded in two places, locally in SPUtils and on the server's user, which
        // also keeps the ID card that was sent.
        assertEquals("0", SPUtils.get("ifblack", ""));
        assertEquals("0", server.user(phone).get("ifblack"));
        assertEquals("11010119900101123X", server.user(phone).get("idCard"));
    }
}
