/*
 * Shared helpers for the Robolectric tests. One BackendServer is started lazily per JVM and its
 * base URL is published through the mingchang.api system property. waitFor keeps draining the main
 * looper so that asynchronous callbacks land before a test asserts. post sends forms straight to
 * the server, and the account helpers build on it: each one hands the returned user to
 * LoginCheckUtils. Once that is done, app requests and later post calls carry that user's token.
 * Call server() before any screen under test starts, so that the property is already set.
 */
package com.cysanex.mingchang;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.cysanex.mingchang.mine.entity.UserInfoBean;
import com.cysanex.mingchang.utils.LoginCheckUtils;
import com.cysanex.mingchang.utils.PreferenceProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 测试公用：后端替身（每个 JVM 一个，mingchang.api 指向它）、等待异步回调、登录
 */
public final class TestSupport {

    public static final String DEMO_MOBILE = "13800138000";
    public static final String DEMO_PASSWORD = "123456";
    /**
     * Created on the first server() call and reused for the rest of the JVM; the synchronized
     * accessor guards it.
     */
    private static BackendServer server;

    public static synchronized BackendServer server() {
        if (server == null) {
            server = BackendServer.start();
        }
        // Runs on every call, not only the first, so each call reapplies the property.
        System.setProperty("mingchang.api", server.baseUrl());
        return server;
    }

    /** 一边跑主线程消息一边等，直到条件成立 */
    public static void waitFor(BooleanSupplier condition) {
        // Ten-second budget; when it runs out, fail() throws AssertionError, which ends the loop.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("等待超时");
            // Draining the main looper runs callbacks posted to the main thread; the 10 ms sleep
            // gives background threads time to post them.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One last drain after the condition holds, so work queued by the same callback has also
        // run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 跑一阵主线程消息，让在途的回包都到（回包不改界面时用） */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        // Reuses waitFor with a time-only condition: for about 500 ms the main looper is drained
        // every 10 ms, far inside the 10 s limit.
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** 排好版，列表才有子项可点 */
    public static void layout(View view) {
        // Measures at exactly 1080×1920 pixels so RecyclerViews bind and place children for that
        // area.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** 直接向后端替身发 POST（已登录则带 token），返回整个应答 JSON（成功或失败） */
    public static JsonObject post(String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        // kv holds alternating keys and values; an odd length throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request.Builder request = new Request.Builder().url(server().baseUrl() + path).post(form.build());
        // The token comes from the app's preference store, so after login() or register() these
        // calls act as that user.
        String token = PreferenceProvider.INSTANCE.getToken();
        if (!TextUtils.isEmpty(token)) request.header("token", token);
        // Runs synchronously on the calling thread and closes the response through
        // try-with-resources; the body is parsed as JSON whatever the HTTP status.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** 注册一个新用户并登录，各测试的数据互不影响 */
    public static UserInfoBean newUser() {
        // The suffix lies in 10,000,000..99,999,998, giving an 11-digit number that starts with
        // 139. For example, a random value of 0.5 gives 10,000,000 + 44,999,999 = 54,999,999. A
        // repeated number is unlikely, not excluded.
        return register("139" + (10_000_000 + (int) (Math.random() * 89_999_999)), "123456", "");
    }

    /** 以短信验证码注册（邀请码可空）并保存登录 */
    public static UserInfoBean register(String mobile, String password, String inviteCode) {
        // Must come before the next post, because the code sent there is whatever the server last
        // recorded for this mobile.
        post("/api/v1/5b5bdc44796e8", "mobile", mobile, "type", "1");
        JsonObject result = post("/api/v1/645b0ae5e26ba", "mobile", mobile, "password", password, "invite_code", inviteCode,
                "code", server().lastSmsCode(mobile)).getAsJsonObject("result");
        // The user is read from result.data; a reply with no result object makes result null, and
        // this line throws.
        UserInfoBean user = new Gson().fromJson(result.get("data"), UserInfoBean.class);
        LoginCheckUtils.INSTANCE.saveLoginInfo(user);
        return user;
    }

    /** 以演示账号登录，保存登录信息，如同登录页所做 */
    public static UserInfoBean login() {
        // Same flow as register but for the fixed demo account, whose server-side state carries
        // over between tests on the shared server.
        JsonObject result = post("/api/v1/6459ea02ba473", "mobile", DEMO_MOBILE, "password", DEMO_PASSWORD).getAsJsonObject("result");
        UserInfoBean user = new Gson().fromJson(result.get("data"), UserInfoBean.class);
        LoginCheckUtils.INSTANCE.saveLoginInfo(user);
        return user;
    }
}
