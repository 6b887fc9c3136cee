package com.talraria.tc.mvp.view.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.talraria.tc.Backend;
import com.talraria.tc.R;
import com.talraria.tc.mvp.presenter.LoginPresenterImpl;
import com.talraria.tc.utils.SPUtils;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** Job 2: commit is enabled only with a phone; login stores the user, reports the login event and opens home. */
    @Test
    public void loginStoresTheUserAndOpensHome() throws Exception {
        BackendServer server = Backend.server();
        // Only events from here on are searched for the login report.
        int events = server.events().size();
        LoginActivity login = Backend.launch(LoginActivity.class, null);
        Button commit = login.findViewById(R.id.btn_login_commit);
        // With the phone field empty, the commit button starts disabled.
        assertFalse(commit.isEnabled());
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13810010001");
        assertTrue(commit.isEnabled());
        commit.performClick();

        assertEquals(HomeActivity.class.getName(), Backend.awaitStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The login id is read from the server's user record, so it can be compared with the
        // stored userId.
        String id = server.user("13810010001").get("loginId");
        assertTrue(SPUtils.getIsLogin());
        assertEquals(id, SPUtils.get("userId", ""));
        assertEquals("13810010001", SPUtils.get("cellphone", ""));
        // A plain phone login is expected to store ifblack "3".
        assertEquals("3", SPUtils.get("ifblack", ""));
        Backend.awaitEvent(server, events, "ID_LOGIN_CHANNEL", "\"userID\":\"" + id + "\"");
    }

    /** Job 2: the real-name popup checks its fields, then logs in, sends the real name and opens home. */
    @Test
    public void realNamePopupChecksThenAuthenticates() throws Exception {
        BackendServer server = Backend.server();
        // This cached config, with an ifBlack entry at ifOpen 0, is what leads the screen to show
        // the real-name popup.
        SPUtils.put("userObject", "{\"success\":true,\"model\":[{\"name\":\"ifBlack\",\"code\":\"0\",\"ifOpen\":0}]}");
        LoginActivity login = Backend.launch(LoginActivity.class, null);
        // The popup shows asynchronously, so it is awaited through the application shadow.
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        assertTrue(popup.isShowing());
        // Each confirm reports the first gap; the field is then filled (the phone first with a bad one).
        int[] fields = {R.id.mobile_num_et, R.id.real_name_et, R.id.idcard_et, R.id.mobile_num_et};
        // The loop works as follows. Confirm 1 finds the phone empty and fills in "1381001".
        // Confirm 2 finds the name empty, and confirm 3 finds the id card empty. Confirm 4 rejects
        // the short phone's format, which is then replaced with a valid number.
        String[] values = {"1381001", "张三", "11010119900101123X", "13810010002"};
        String[] toasts = {"\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a", "\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a",
                "\u8eab\u4efd\u8bc1\u4e0d\u80fd\u4e3a\u7a7a", "\u624b\u673a\u53f7\u683c\u5f0f\u6709\u8bef"};
        for (int i = 0; i < 4; i++) {
            content.findViewById(R.id.confirm_bt).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            ((EditText) content.findViewById(fields[i])).setText(values[i]);
        }
        // All fields are now valid, so this confirm goes on to log in and send the real name.
        content.findViewById(R.id.confirm_bt).performClick();

        assertEquals(HomeActivity.class.getName(), Backend.awaitStarted().getComponent().getClassName());
        Map<String, String> user = server.user("13810010002");
        // The server's user record holds ifblack "0" and the name and id card as typed, and the
        // app stores the same ifblack.
        assertEquals("0", user.get("ifblack"));
        assertEquals("张三", user.get("name"));
        assertEquals("11010119900101123X", user.get("idCard"));
        assertEquals("0", SPUtils.get("ifblack", ""));
        // The popup is dismissed and the login screen finishes once home has opened.
        assertFalse(popup.isShowing());
        assertTrue(login.isFinishing());
    }

    /** Refusal: a login whose code is not the one sent shows the server's message and stays. */
    @Test
    public void refusedLoginShowsTheServerMessage() throws Exception {
        BackendServer server = Backend.server();
        LoginActivity login = Backend.launch(LoginActivity.class, null);
        LoginPresenterImpl presenter = new LoginPresenterImpl(login, login);
        // Sends codes until the server holds one that differs from what the screen sends, so the
        // commit below must be refused. Toasts are reset each round so that awaitToast sees the
        // new toast.
        do { // the screen always sends "0000"
            ShadowToast.reset();
            presenter.sendCode("13810010003");
            assertEquals("send success", Backend.awaitToast());
        } while ("0000".equals(server.sentCode("13810010003")));
        // Cleared so that the next awaited toast is the login answer and not the last send.
        ShadowToast.reset();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13810010003");
        login.findViewById(R.id.btn_login_commit).performClick();

        assertEquals("验证码错误", Backend.awaitToast());
        assertFalse(login.isFinishing());
        // A refused login leaves the screen open and the login flag off.
        assertFalse(SPUtils.getIsLogin());
    }
}
