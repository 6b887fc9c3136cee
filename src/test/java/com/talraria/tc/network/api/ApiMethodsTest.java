/*
 * Calls each ApiMethods entry point against the local backend server, then checks every answer and
 * the signed common parameters of each request the server recorded. It also checks that
 * ApiSubscribe with a lifecycle provider delivers mapped bodies and turns HTTP and connection
 * failures into ApiException messages. A third test checks that ServerResultFunction returns the
 * same JSON whether the body is sent as an object or as a JSON string. Observers from keep write
 * each answer into one shared map, and the tests wait on that map's size.
 */
package com.talraria.tc.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.talraria.tc.Backend;
import com.talraria.tc.mvp.model.EventProductlist;
import com.talraria.tc.network.NetworkManager;
import com.talraria.tc.network.function.ServerResultFunction;
import com.talraria.tc.network.request.RequestUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ApiMethodsTest {

    /**
     * Written from observer callbacks while the test thread polls its size, hence a concurrent
     * map; each name holds one answer, and a later answer replaces an earlier one.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    /** Keeps the answer (a body's text, a mapped value, or the error) under the name. */
    private <T> DisposableObserver<T> keep(String name) {
        return new DisposableObserver<T>() {
            @Override
            public void onNext(T value) {
                try {
                    // string() reads the whole body; if reading fails, the exception text is
                    // stored instead, so the entry still counts and the wait still ends.
                    answers.put(name, value instanceof ResponseBody ? ((ResponseBody) value).string() : value.toString());
                } catch (Exception e) {
                    answers.put(name, e.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                // An ApiException with message M is stored as "error:ApiException:M", the exact
                // shape that the provider test compares.
                answers.put(name, "error:" + e.getClass().getSimpleName() + ":" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /** Job 20: every call reaches the server signed with the common parameters, and its answer comes back. */
    @Test
    public void everyCallIsSignedAndAnswered() throws Exception {
        BackendServer server = Backend.server();
        // Requests recorded before this point come from other tests, so only the ones after this
        // index are checked.
        int before = server.requests().size();
        ApiMethods.select(keep("select"), "3");
        ApiMethods.Config(keep("Config"));
        ApiMethods.homeConfig(keep("homeConfig"));
        ApiMethods.logout(keep("logout"));
        ApiMethods.sendCode(keep("sendCode"), "13900000201");
        ApiMethods.login(keep("login"), "13900000202", "0000");
        ApiMethods.userInfo(keep("userInfo"), "2", "1", "10");
        ApiMethods.user(keep("user"), "0", "张三", "110101199001011234", "13900000203");
        ApiMethods.feedback(keep("feedback"), "t3", "13900000204", "t", "n");
        ApiMethods.loginstatus(keep("loginstatus"));
        ApiMethods.showDiolog(keep("showDiolog"));
        ApiMethods.banner(keep("banner"), "2", "1", "10");
        ApiMethods.productCategories(keep("productCategories"), "2", "1", "10");
        ApiMethods.hotRecommended(keep("hotRecommended"), "2", "1", "10", "", "", "", "", "3");
        ApiMethods.GuessLike(keep("GuessLike"), "1", "10", "100", "3");
        ApiMethods.reportEvent(keep("reportEvent"), new EventProductlist());
        ApiMethods.notice(keep("notice"), "3");
        ApiMethods.getBanner(keep("getBanner"));
        // There are 18 calls, each kept under its own name, so 18 entries means every call has
        // answered, with either a body or an error.
        Backend.await(() -> answers.size() == 18);

        for (Map.Entry<String, String> answer : answers.entrySet()) {
            // The key serves as the failure message. Every answer except user must report success
            // true, and user must report false, which is also what getBooleanValue returns when
            // the field is missing.
            assertEquals(answer.getKey(), !"user".equals(answer.getKey()),
                    JSON.parseObject(answer.getValue()).getBooleanValue("success"));
        }
        // The user update is refused because no user is logged in, and the refusal text must match
        // exactly.
        assertEquals("用户不存在，请先登录", JSON.parseObject(answers.get("user")).getString("msgInfo"));
        Set<String> apis = new HashSet<>();
        // Every request recorded during this test must carry the common parameters, with _t as a
        // 13-digit millisecond timestamp and _sy ending in the platform name.
        for (Map<String, String> p : server.requests().subList(before, server.requests().size())) {
            apis.add(p.get("_api"));
            assertEquals("1.0", p.get("_v"));
            assertEquals("rule_engine", p.get("_sg"));
            assertEquals("6", p.get("_appId"));
            assertTrue(p.get("_sy").endsWith("||android"));
            assertTrue(p.get("_t").matches("\\d{13}"));
            assertNotNull(p.get("_at"));
        }
        // containsAll is used instead of equality, so an api name sent by several calls counts
        // once. The 16 names cover all 18 calls, and the set's contents appear in the failure
        // message.
        assertTrue(apis.toString(), apis.containsAll(Arrays.asList("i.admin.scroll.msg.service.select",
                "i.app.config.service.get.config", "i.loan.spread.service.select.filter.configuration",
                "i.user.service.logout", "i.verify.service.send", "i.user.service.login",
                "i.admin.popup.service.select.list", "i.user.service.update.user", "i.feedback.service.add",
                "i.user.service.status", "i.app.loan.alert.service.get.loan.alert",
                "i.loan.spread.service.select.spread.list", "i.admin.tab.service.select.list",
                "i.loan.spread.service.select.spread.list.by.configuration", "i.stat.event.service.add",
                "i.admin.banner.service.select.list")));
    }

    /** Job 20: with a lifecycle provider the body arrives mapped by ServerResultFunction, errors by ExceptionEngine. */
    @Test
    public void subscribeWithProviderMapsBodyAndErrors() throws Exception {
        BackendServer server = Backend.server();
        // The lifecycle never emits, so the bound stream is never cut short and all three answers
        // can arrive.
        LifecycleProvider<Object> provider = new LifecycleProvider<Object>() {
            @Override
            public Observable<Object> lifecycle() {
                return Observable.never();
            }

            @Override
            public <T> LifecycleTransformer<T> bindUntilEvent(Object event) {
                return RxLifecycle.bindUntilEvent(lifecycle(), event);
            }

            @Override
            public <T> LifecycleTransformer<T> bindToLifecycle() {
                return RxLifecycle.bind(lifecycle());
            }
        };
        // One signed parameter map is built here and reused for all three requests.
        RequestUtils notice = new RequestUtils("i.admin.scroll.msg.service.select", "1.0", "6");
        notice.addParams("number", "1");
        Map<String, String> map = notice.getmap();
        ApiMethods.ApiSubscribe(NetworkManager.getUserApi().request(map), keep("body"), provider);
        try {
            // A path under the server that is not served returns HTTP 404.
            System.setProperty("tc.server.url", server.baseUrl() + "/none");
            ApiMethods.ApiSubscribe(NetworkManager.getUserApi().request(map), keep("404"), provider);
            // Nothing is expected to listen on port 1 of the loopback address, so the connection
            // fails before any HTTP exchange.
            System.setProperty("tc.server.url", "http://127.0.0.1:1/acl");
            ApiMethods.ApiSubscribe(NetworkManager.getUserApi().request(map), keep("down"), provider);
        } finally {
            // Restores the server address even on failure, so later requests in this JVM reach the
            // server again.
            System.setProperty("tc.server.url", server.baseUrl());
        }
        Backend.await(() -> answers.size() == 3);

        // The mapped body is stored as a JSON-encoded string, so Gson first turns it back into the
        // raw JSON text; the one-entry array matches number=1.
        String body = new Gson().fromJson(answers.get("body"), String.class);
        assertEquals(1, JSON.parseObject(body).getJSONObject("model").getJSONArray("array").size());
        assertEquals("error:ApiException:网络错误（404）", answers.get("404"));
        assertEquals("error:ApiException:网络连接失败", answers.get("down"));
    }

    /** ServerResultFunction: a body sent as a JSON string is decoded whole, and an object body keeps its escapes. */
    @Test
    public void serverResultKeepsTheWholeBody() throws Exception {
        // A JSON object whose msgInfo value contains escaped double quotes.
        String object = "{\"msgInfo\":\"say \\\"hi\\\"\"}";
        // The second body is the same text encoded once more as a JSON string, which adds outer
        // quotes and a second layer of escapes.
        for (String body : new String[]{object, new Gson().toJson(object)}) {
            Object mapped = new ServerResultFunction().apply(ResponseBody.create(MediaType.parse("application/json"), body));
            // In both cases the mapped value is a String that decodes to the object text, and
            // msgInfo comes back with its quotes intact.
            assertEquals("say \"hi\"", JSON.parseObject(new Gson().fromJson((String) mapped, String.class)).getString("msgInfo"));
        }
    }
}
