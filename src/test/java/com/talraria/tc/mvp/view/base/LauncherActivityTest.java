package com.talraria.tc.mvp.view.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talraria.tc.Backend;
import com.talraria.tc.mvp.model.Config;
import com.talraria.tc.utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /** Job 1: first run reports activation, caches the config, and the open login entry logs the device in. */
    @Test
    public void startLoadsConfigThenLogsTheDeviceIn() throws Exception {
        BackendServer server = Backend.server();
        // Only events after this count can come from this launch.
        int events = server.events().size();
        Backend.launch(LauncherActivity.class, null);

        Set<String> started = new HashSet<>();
        Backend.await(() -> {
            // Every started intent is drained on each poll, because each call returns only the
            // next one and the launcher may open login and then home.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.add(i.getComponent().getClassName());
            }
            return started.contains(HomeActivity.class.getName());
        });
        assertTrue(started.contains(LoginActivity.class.getName()));
        // The cached config is expected to contain the login entry.
        assertTrue(((String) SPUtils.get("userObject", "")).contains("\"login\""));
        assertTrue(SPUtils.getIsLogin());
        // The device login stores the ANDROID_ID that Backend.server() set as the phone number.
        assertEquals("a1b2c3d4e5f60718", SPUtils.get("cellphone", ""));
        assertTrue(server.events().size() > events);
        // The newest event must be the activation report.
        assertTrue(server.events().get(server.events().size() - 1).contains("ID_APP_ACTIVATION"));
    }

    /** Routing: a closed or non-"0" login entry, or a logged-in user, goes home with no device login. */
    @Test
    public void routingOnTheLoginEntry() throws Exception {
        String url = Backend.server().baseUrl();
        // No answer may route the launchers here: only the config each test hands over does.
        System.setProperty("tc.server.url", "http://127.0.0.1:9/acl");
        try {
            // Only ifOpen 0 with code "0" and no login reaches LoginActivity. An ifOpen of 1, a
            // code of "1" or a logged-in user each go straight home.
            assertEquals(Arrays.asList(HomeActivity.class.getName()), routeOf(false, entry("login", "0", 1)));
            assertEquals(Arrays.asList(HomeActivity.class.getName()), routeOf(false, entry("login", "1", 0)));
            assertEquals(Arrays.asList(HomeActivity.class.getName()), routeOf(true, entry("login", "0", 0)));
            assertEquals(Arrays.asList(LoginActivity.class.getName()), routeOf(false, entry("login", "0", 0)));
        } finally {
            System.setProperty("tc.server.url", url);
        }
    }

    /** Hands the config to a fresh launcher and returns the screens it opens. */
    private static List<String> routeOf(boolean loggedIn, Config config) {
        SPUtils.setLogin(loggedIn);
        LauncherActivity activity = Backend.launch(LauncherActivity.class, null);
        // setData is called directly, so the route depends only on this config.
        activity.setData(Arrays.asList(config));
        List<String> started = new ArrayList<>();
        // Reads intents from this activity's shadow until none are left.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started.add(intent.getComponent().getClassName());
        }
        return started;
    }

    private static Config entry(String name, String code, int ifOpen) {
        Config config = new Config();
        config.setName(name);
        config.setCode(code);
        config.setIfOpen(ifOpen);
        return config;
    }
}
