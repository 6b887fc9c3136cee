/*
 * Tests the attestation screen for a user logged in through LoginActivity. Submit must report the
 * first empty field of name, ID card and phone, in that order. A full, valid form must close the
 * screen and set ifblack to "0" locally and on the server. A short ID card must bring the server's
 * refusal, leave the screen open and leave ifblack at "3".
 */
package com.talraria.tc.mvp.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.talraria.tc.Backend;
import com.talraria.tc.R;
import com.talraria.tc.mvp.view.base.LoginActivity;
import com.talraria.tc.utils.SPUtils;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AttestationActivityTest {

    /** Job 10: the fields are checked in order; a good submit makes ifblack "0" and closes the screen. */
    @Test
    public void submitChecksFieldsThenAttests() throws Exception {
        BackendServer server = Backend.server();
        AttestationActivity screen = loggedIn("13810010101");
        // The field, value and toast arrays line up by index. Each submit must name the first
        // empty field, and the test then fills it.
        int[] fields = {R.id.et_name, R.id.et_identity, R.id.et_telephone};
        String[] values = {"李四", "11010119900101123X", "13810010101"};
        String[] toasts = {"请填写姓名", "请填写身份证号码", "请填写手机号码"};
        for (int i = 0; i < 3; i++) {
            screen.findViewById(R.id.btn_submit).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            ((EditText) screen.findViewById(fields[i])).setText(values[i]);
        }
        // All three fields are filled, so this submit goes to the server.
        screen.findViewById(R.id.btn_submit).performClick();

        Backend.await(screen::isFinishing);
        assertEquals("0", SPUtils.get("ifblack", ""));
        Map<String, String> user = server.user("13810010101");
        assertEquals("0", user.get("ifblack"));
        // The server keeps the submitted name on the user.
        assertEquals("李四", user.get("name"));
    }

    /** Refusal: a bad ID card shows the server's message and the screen stays open. */
    @Test
    public void badIdCardShowsTheServerMessage() throws Exception {
        BackendServer server = Backend.server();
        AttestationActivity screen = loggedIn("13810010102");
        ((EditText) screen.findViewById(R.id.et_name)).setText("王五");
        ((EditText) screen.findViewById(R.id.et_identity)).setText("1101011990");
        ((EditText) screen.findViewById(R.id.et_telephone)).setText("13810010102");
        // A ten-digit ID card passes the local empty checks, so the refusal comes back from the
        // server.
        screen.findViewById(R.id.btn_submit).performClick();

        assertEquals("身份证号码格式有误", Backend.awaitToast());
        assertFalse(screen.isFinishing());
        // After login and a refused attestation, ifblack is "3" both in SPUtils and on the server.
        assertEquals("3", SPUtils.get("ifblack", ""));
        assertEquals("3", server.user("13810010102").get("ifblack"));
    }

    /** Logs the phone in on LoginActivity, then opens the attestation screen. */
    private static AttestationActivity loggedIn(String phone) throws Exception {
        // Logs in through the login screen itself, so SPUtils holds what the app stores after a
        // login.
        LoginActivity login = Backend.launch(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        login.findViewById(R.id.btn_login_commit).performClick();
        Backend.await(login::isFinishing);
        // Clears the login's toasts, so the latest-toast checks in the tests only see the
        // attestation screen's.
        ShadowToast.reset();
        return Backend.launch(AttestationActivity.class, null);
    }
}
