/*
 * Opens NewWebViewActivity with a "url" extra and uses Robolectric's ShadowWebView to check the
 * loaded address and the back-key handling. The history is seeded with two pages. The first back
 * press goes back once, and the second, with no history left, finishes the activity without
 * another goBack.
 */
package com.talraria.tc.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.talraria.tc.Backend;
import com.talraria.tc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class NewWebViewActivityTest {

    /** Job 13: the "url" extra is loaded; back goes back in the page history, and without history leaves the screen. */
    @Test
    public void loadsTheUrlAndBackWalksTheHistory() throws Exception {
        String first = Backend.server().baseUrl() + "/page/first";
        String second = Backend.server().baseUrl() + "/page/second";
        NewWebViewActivity activity = Backend.launch(NewWebViewActivity.class, new Intent().putExtra("url", first));
        View view = activity.findViewById(R.id.container);
        // Finds the WebView by following first children down from the container, so the WebView
        // must lie on that first-child path.
        while (!(view instanceof WebView)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        ShadowWebView web = shadowOf((WebView) view);
        assertEquals(first, web.getLastLoadedUrl());

        // Two entries make back possible, with the second page as the current one.
        web.pushEntryToHistory(first);
        web.pushEntryToHistory(second);
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown returns true when it consumed the key by going back in the page history.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, down));
        assertEquals(1, web.getGoBackInvocations());
        assertEquals(first, ((WebView) view).getUrl());
        assertFalse(activity.isFinishing());

        // A full down/up pair runs the normal back path. The history is now at its first entry, so
        // the activity finishes and the goBack count stays at 1.
        activity.dispatchKeyEvent(down);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }
}
