package com.talraria.tc.mvp.view.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.talraria.baselibrary.widget.CountdownView;
import com.talraria.tc.Backend;
import com.talraria.tc.R;
import com.talraria.tc.utils.SPUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /** Job 3: the countdown sends a code and counts down (a refusal is a toast); commit signs in with phone and that code and opens home. */
    @Test
    public void sendCodeThenSignIn() throws Exception {
        BackendServer server = Backend.server();
        RegisterActivity screen = Backend.launch(RegisterActivity.class, null);
        ((EditText) screen.findViewById(R.id.et_register_phone)).setText("13810010401");
        CountdownView countdown = screen.findViewById(R.id.cv_register_countdown);
        // The starting label is kept so the test can check it comes back when the countdown ends.
        String label = countdown.getText().toString();
        countdown.performClick();
        // The click sends the code over the network, and the server's record shows when it has
        // arrived.
        Backend.await(() -> server.sentCode("13810010401") != null);
        assertFalse(countdown.isEnabled());
        assertTrue(countdown.getText().toString().endsWith(" 秒"));
        // 61 seconds of looper time must take the countdown to its end, which enables it again
        // with its original label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(countdown.isEnabled());
        assertEquals(label, countdown.getText().toString());
        // A refused send shows the server's message.
        ((EditText) screen.findViewById(R.id.et_register_phone)).setText("1381001");
        // The seven-digit phone is refused by the server, and the screen shows the server's
        // message.
        countdown.performClick();
        assertEquals("手机号码不正确", Backend.awaitToast());
        ((EditText) screen.findViewById(R.id.et_register_phone)).setText("13810010401");

        ((EditText) screen.findViewById(R.id.et_register_code)).setText(server.sentCode("13810010401"));
        ((EditText) screen.findViewById(R.id.et_register_password1)).setText("pw123456");
        ((EditText) screen.findViewById(R.id.et_register_password2)).setText("pw123456");
        // The code typed is the one the server holds for this phone, and the two passwords match.
        screen.findViewById(R.id.btn_register_commit).performClick();

        assertEquals(HomeActivity.class.getName(), Backend.awaitStarted().getComponent().getClassName());
        assertTrue(SPUtils.getIsLogin());
        assertEquals("13810010401", SPUtils.get("cellphone", ""));
        // The stored userId must equal the server's login id for this phone.
        assertEquals(server.user("13810010401").get("loginId"), SPUtils.get("userId", ""));
        // The server no longer holds the code once sign-in has used it.
        assertNull(server.sentCode("13810010401"));
    }
}
