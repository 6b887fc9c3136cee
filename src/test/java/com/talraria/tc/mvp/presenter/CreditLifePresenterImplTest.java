/*
 * Checks that a stored ifblack holding the literal string "null" still leads to a guess-like
 * filter request with configuration_status "3,7". That request is the one sent with configuration
 * "100" after switching to the second home tab.
 */
package com.talraria.tc.mvp.presenter;

import static org.junit.Assert.assertEquals;

import com.google.android.material.tabs.TabLayout;
import com.talraria.tc.Backend;
import com.talraria.tc.R;
import com.talraria.tc.mvp.view.base.HomeActivity;
import com.talraria.tc.utils.SPUtils;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CreditLifePresenterImplTest {

    /** Rule of job 6: a stored ifblack of "null" (a login without one) falls back to "3" in the guess-like filter. */
    @Test
    public void nullIfblackDefaultsToThree() throws Exception {
        BackendServer server = Backend.server();
        SPUtils.put("ifblack", "null");
        // Requests before this index come from earlier tests on the shared server, so only the
        // later ones are searched.
        int from = server.requests().size();
        HomeActivity home = Backend.launch(HomeActivity.class, null);
        ((TabLayout) home.findViewById(R.id.home_tab)).getTabAt(1).select();

        // Selecting tab 1 triggers the load; the wait idles the main looper until the request has
        // reached the server.
        Backend.await(() -> server.requests().stream().skip(from).anyMatch(r -> "100".equals(r.get("configuration"))));
        Map<String, String> guessLike = server.requests().stream().skip(from)
                .filter(r -> "100".equals(r.get("configuration"))).findFirst().get();
        // The fallback value 3 comes first in the list, followed by 7.
        assertEquals("3,7", guessLike.get("configuration_status"));
    }
}
