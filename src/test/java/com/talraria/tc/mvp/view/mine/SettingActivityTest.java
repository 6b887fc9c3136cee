/*
 * Checks that the settings screen's button label depends on the stored login flag and that each
 * menu row starts its own screen. It also checks that logout clears the login flag and user id,
 * starts the login screen and finishes both open instances. Intents started by the screen are read
 * one at a time from its Robolectric shadow.
 */
package com.talraria.tc.mvp.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import com.talraria.tc.Backend;
import com.talraria.tc.R;
import com.talraria.tc.mvp.view.base.LoginActivity;
import com.talraria.tc.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** Job 15: the button reads login or logout; the menu opens its screens; logout clears the user and opens login. */
    @Test
    public void labelMenuRoutesAndLogout() throws Exception {
        // Launched while logged out, so the button reads the login text; this instance is kept to
        // confirm later that logout finishes it as well.
        SettingActivity loggedOut = Backend.launch(SettingActivity.class, null);
        assertEquals(loggedOut.getString(R.string.login_text),
                ((Button) loggedOut.findViewById(R.id.logout_bt)).getText().toString());
        // Set before the second launch because the label is chosen when the screen opens.
        SPUtils.setLogin(true);
        SPUtils.put("userId", "1001");
        SettingActivity screen = Backend.launch(SettingActivity.class, null);
        assertEquals(screen.getString(R.string.logout_text),
                ((Button) screen.findViewById(R.id.logout_bt)).getText().toString());

        // Parallel to targets: rows[i] must start targets[i], so the two arrays need the same
        // order and length.
        int[] rows = {R.id.personal_data_ll, R.id.contact_us_ll, R.id.accounts_and_security_ll, R.id.about_text_ll,
                R.id.help_and_feedback_ll};
        Class<?>[] targets = {PersonalDataActivity.class, ContactUsActivity.class, AccountsAndSecurityActivity.class,
                AboutActivity.class, FeedbackActivity.class};
        for (int i = 0; i < rows.length; i++) {
            screen.findViewById(rows[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
            // getNextStartedActivity removes the intent it returns, so each click is matched only
            // against the start it caused.
            assertEquals(targets[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        screen.findViewById(R.id.logout_bt).performClick();
        // All five menu starts have already been taken from the queue, so the next recorded start
        // must come from the logout click.
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(loggedOut.isFinishing());
        assertTrue(screen.isFinishing());
        assertFalse(SPUtils.getIsLogin());
        assertEquals("", SPUtils.get("userId", ""));
    }
}
