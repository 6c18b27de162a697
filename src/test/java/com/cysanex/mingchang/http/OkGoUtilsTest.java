/*
 * Runs the request helper against a JDK HttpServer on a free loopback port, which setUp exposes
 * through the "mingchang.api" system property. The handler records the latest query, body and
 * token header in seen and answers by path suffix. /ok returns a success JSON, /bad a 400 with a
 * message and code, /cut a truncated body, and any other path non-JSON. Each callback writes the
 * shared success, error and finished fields, and tests wait on finished before asserting. JUnit
 * makes a new instance per test, so these fields start null and false.
 */
package com.cysanex.mingchang.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.utils.LoginCheckUtils;
import com.cysanex.mingchang.utils.PreferenceProvider;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.base.Request;
import com.sun.net.httpserver.HttpServer;
import com.zjn.baselibrary.entity.V2GeneralResult;
import com.zjn.baselibrary.entity.V2SimpleResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网络层：成功、出错、解析失败三条路，参数与 token 的发送
 */
@RunWith(RobolectricTestRunner.class)
public class OkGoUtilsTest {

    private HttpServer http;
    /**
     * Overwritten on every request, so it only reflects the most recent call.
     */
    private final Map<String, String> seen = new HashMap<>();
    private V2GeneralResult<?> success;
    private V2SimpleResponse error;
    private boolean finished;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; backlog 0 requests the default.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // getRawQuery is null when the URL has no query string.
            seen.put("query", exchange.getRequestURI().getRawQuery());
            seen.put("body", new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            seen.put("token", exchange.getRequestHeaders().getFirst("token"));
            String body;
            int status = 200;
            if (path.endsWith("/cut")) {
                // 答了 100 字节却只送来 1 个就断开
                exchange.sendResponseHeaders(200, 100);
                exchange.getResponseBody().write('{');
                exchange.getResponseBody().close();
                return;
            }
            if (path.endsWith("/ok")) {
                body = "{\"msg\":\"成功\",\"result\":[\"a\",\"b\"]}";
            } else if (path.endsWith("/bad")) {
                status = 400;
                body = "{\"msg\":\"验证码错误\",\"msgCode\":-999}";
            } else {
                // Deliberately not JSON, so the client's parse step fails.
                body = "<html>";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The content length is the UTF-8 byte count, not the character count: the two Chinese
            // characters in the /ok message take 6 bytes.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
        // Since port 0 was requested, the real port is read back from the bound address.
        System.setProperty("mingchang.api", "http://127.0.0.1:" + http.getAddress().getPort());
    }

    @After
    public void tearDown() {
        // Clearing the property keeps later tests from reaching a stopped server.
        http.stop(0);
        System.clearProperty("mingchang.api");
    }

    private V2CustomizeStringCallback callback() {
        return new V2CustomizeStringCallback() {
            @Override
            public Type getResultType() {
                // The result type decides how result is parsed: List<String> here, matching /ok's
                // ["a","b"].
                return new TypeToken<V2GeneralResult<List<String>>>() {}.getType();
            }

            @Override
            public void onRequestStart(Request<String, ? extends Request> request) {
            }

            @Override
            public void onRequestSuccess(V2GeneralResult v2GeneralResult) {
                success = v2GeneralResult;
            }

            @Override
            public void onRequestError(V2SimpleResponse simpleResponse) {
                error = simpleResponse;
            }

            @Override
            public void onRequestFinish() {
                finished = true;
            }
        };
    }

    @Test
    public void successIsParsedByResultTypeOnTheSamePathOfTheSetHost() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        // The URL's host is not the local server. The recorded query shows the test expects the
        // request to reach the property's host on the same path.
        OkGoUtils.getV2Request("https://app.shop.example/api/v1/ok", "t", params, callback());
        TestSupport.waitFor(() -> finished);
        assertEquals(List.of("a", "b"), success.result);
        assertEquals("成功", success.msg);
        // GET parameters are expected in the query string.
        assertEquals("page=1", seen.get("query"));
        assertNull(error);
    }

    @Test
    public void errorStatusGivesTheServersMessageAndCode() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", "13800000000");
        OkGoUtils.postV2Request("https://app.shop.example/api/v1/bad", "t", params, callback());
        TestSupport.waitFor(() -> finished);
        assertEquals("验证码错误", error.msg);
        assertEquals(-999, error.msgCode);
        // POST parameters are expected form-encoded in the body, not in the query.
        assertEquals("mobile=13800000000", seen.get("body"));
        assertNull(success);
    }

    @Test
    public void unparsableAnswerIsAnError() {
        OkGoUtils.getV2Request("https://app.shop.example/api/v1/html", "t", new HashMap<>(), callback());
        TestSupport.waitFor(() -> finished);
        // A body that is not JSON is reported as a parse error, not a success.
        assertEquals("数据解析失败", error.msg);

        // finished must be reset, or the next wait would pass at once on the previous request's
        // flag.
        finished = false;
        OkGoUtils.getV2Request("https://app.shop.example/api/v1/cut", "t", new HashMap<>(), callback());
        TestSupport.waitFor(() -> finished);
        // A truncated body is reported as a network failure rather than a parse failure.
        assertEquals("网络连接失败，请稍后重试", error.msg);
    }

    @Test
    public void tokenIsSentOnlyWhileLoggedIn() {
        OkGoUtils.getV2Request("https://app.shop.example/api/v1/ok", "t", new HashMap<>(), callback());
        TestSupport.waitFor(() -> finished);
        // With no stored token the header is absent, so getFirst returns null.
        assertNull(seen.get("token"));

        PreferenceProvider.INSTANCE.setToken("abc");
        finished = false;
        OkGoUtils.getV2Request("https://app.shop.example/api/v1/ok", "t", new HashMap<>(), callback());
        TestSupport.waitFor(() -> finished);
        assertEquals("abc", seen.get("token"));
        // Clears the stored token so later tests start logged out.
        LoginCheckUtils.INSTANCE.clearUserInfo();
    }
}
