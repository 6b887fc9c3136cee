/*
 * Checks the personal data screen's phone line before and after a phone number and a login are
 * stored. It then checks that logout clears both values, finishes every open instance and calls
 * System.exit(0). A temporary SecurityManager turns that exit into an exception, so the test JVM
 * keeps running and the state can still be checked afterwards.
 */
package com.talraria.tc.mvp.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.talraria.tc.Backend;
import com.talraria.tc.R;
import com.talraria.tc.utils.SPUtils;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalDataActivityTest {

    /** Job 14: the phone line shows the placeholder or "bound"; logout closes every activity and exits. */
    @Test
    @SuppressWarnings("removal")
    public void phoneLineAndLogoutClosesEverything() throws Exception {
        // Launched before anything is stored, so the line shows the empty-number placeholder; this
        // instance stays open so the test can later confirm it is finished too.
        PersonalDataActivity empty = Backend.launch(PersonalDataActivity.class, null);
        assertEquals("手机号为空", ((TextView) empty.findViewById(R.id.mobile_num_tv)).getText().toString());
        // Stored before the second launch because the screen reads these values when it opens.
        SPUtils.put("cellphone", "13810010301");
        SPUtils.setLogin(true);
        PersonalDataActivity screen = Backend.launch(PersonalDataActivity.class, null);
        assertEquals(screen.getString(R.string.phone_bound),
                ((TextView) screen.findViewById(R.id.mobile_num_tv)).getText().toString());

        // The logout ends the process: the exit is stopped here and seen as a SecurityException.
        System.setSecurityManager(new SecurityManager() {
            // Permits every other check, so only the exit is blocked and the rest of the test runs
            // as usual.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // The status is carried in the message, so the caller can assert that the exit
                // code was 0.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            SecurityException exit = assertThrows(SecurityException.class,
                    () -> screen.findViewById(R.id.btn_logout).performClick());
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Runs even when an assertion fails, so later tests never run under the exit-blocking
            // manager.
            System.setSecurityManager(null);
        }
        assertFalse(SPUtils.getIsLogin());
        assertEquals("", SPUtils.get("cellphone", ""));
        // The first instance was opened separately, yet logout must finish it too.
        assertTrue(empty.isFinishing());
        assertTrue(screen.isFinishing());
    }
}
