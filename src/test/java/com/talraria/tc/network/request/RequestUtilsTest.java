/*
 * Builds a signed request and checks its common parameters, the four-field _sy device value, a _t
 * falling within the test's run, and an _at signature recomputed here with MD5. It then sends the
 * request to the local server and resends it with a changed parameter, so the stale signature must
 * be refused and no code sent.
 */
package com.talraria.tc.network.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talraria.tc.Backend;
import com.talraria.tc.network.NetworkManager;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RequestUtilsTest {

    /** Issue 10: the common parameters, the _sy device shape and the _at signature, which the server checks. */
    @Test
    public void commonParametersAndSignature() throws Exception {
        BackendServer server = Backend.server();
        long start = System.currentTimeMillis();
        RequestUtils utils = new RequestUtils("i.verify.service.send", "1.0", "6");
        utils.addParams("mobile", "13900000301");
        TreeMap<String, String> map = utils.getmap();

        // TreeMap keeps keys sorted, and '_' sorts before lowercase letters, so every common
        // parameter comes before mobile.
        assertEquals(Arrays.asList("_api", "_appId", "_at", "_sg", "_sy", "_t", "_v", "mobile"), new ArrayList<>(map.keySet()));
        assertEquals("i.verify.service.send", map.get("_api"));
        assertEquals("6", map.get("_appId"));
        assertEquals("rule_engine", map.get("_sg"));
        assertEquals("1.0", map.get("_v"));
        DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();
        // Four fields joined by "||": a fixed leading value, an address of hex digits, colons and
        // dots, the screen size as width*height in pixels, and the platform name.
        assertTrue(map.get("_sy"), map.get("_sy").matches("a1b2c3d4e5f60718\\|\\|[0-9a-fA-F:.]+\\|\\|"
                + screen.widthPixels + "\\*" + screen.heightPixels + "\\|\\|android"));
        long t = Long.parseLong(map.get("_t"));
        assertTrue(t >= start && t <= System.currentTimeMillis());

        StringBuilder text = new StringBuilder();
        // The signed text is every entry except _at, in key order, written as key=value and joined
        // with "&", for example "_api=i.verify.service.send&_appId=6&...". The signing key is then
        // appended as a final key parameter.
        for (Map.Entry<String, String> e : map.entrySet()) {
            if (!"_at".equals(e.getKey())) {
                text.append(text.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            }
        }
        byte[] md5 = MessageDigest.getInstance("MD5").digest((text + "&key=YOUR_SIGN_KEY").getBytes(StandardCharsets.UTF_8));
        // %032x pads to 32 lowercase hex digits, because BigInteger drops leading zero bytes of
        // the digest.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), map.get("_at"));

        JSONObject accepted = JSON.parseObject(NetworkManager.getUserApi().request(map).blockingFirst().string());
        assertTrue(accepted.getBooleanValue("success"));
        // Changing mobile after signing leaves _at stale, so the server must answer with 401.
        map.put("mobile", "13900000302");
        JSONObject refused = JSON.parseObject(NetworkManager.getUserApi().request(map).blockingFirst().string());
        assertEquals("401", refused.getString("msgCode"));
        // No code is recorded for the refused number, so the request was rejected before any code
        // was sent.
        assertNull(server.sentCode("13900000302"));
    }
}
