package com.talraria.tc;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/**
 * Test helper: one backend stand-in on 127.0.0.1 for the whole run (the server setting points at it), a device id,
 * and waiting for the network thread while the main looper is idled.
 */
public final class Backend {

    private static BackendServer server;

    private Backend() {
    }

    /** Starts the stand-in once, points the app at it and gives the device its ANDROID_ID. */
    public static BackendServer server() throws Exception {
        enableClicks();
        if (server == null) {
            server = BackendServer.start();
            System.setProperty("tc.server.url", server.baseUrl());
        }
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        return server;
    }

    /** Idles the main looper (and its delayed tasks) until the condition holds, for at most ten seconds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    /** Waits for a toast and returns its text. */
    public static String awaitToast() throws Exception {
        await(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the next started activity and returns its intent. */
    public static Intent awaitStarted() throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Scrolls the list to the row, waits for it to be laid out and taps it. */
    public static void clickRow(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Waits for the first request of this operation from index from on, and returns its parameters. */
    public static Map<String, String> awaitRequest(BackendServer server, int from, String api) throws Exception {
        Object[] found = new Object[1];
        await(() -> (found[0] = server.requests().stream().skip(from).filter(r -> api.equals(r.get("_api")))
                .findFirst().orElse(null)) != null);
        @SuppressWarnings("unchecked")
        Map<String, String> request = (Map<String, String>) found[0];
        return request;
    }

    /** Waits until an event from index from on holds every part. */
    public static void awaitEvent(BackendServer server, int from, String... parts) throws Exception {
        await(() -> server.events().stream().skip(from).anyMatch(e -> Arrays.stream(parts).allMatch(e::contains)));
    }

    /** Starts an activity as Android does and returns it. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        enableClicks();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * ButterKnife ignores clicks until its re-enable task runs on the main looper; a test that ends before that
     * would leave clicks off for the tests after it, since Robolectric drops the task with the looper's queue.
     */
    private static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
