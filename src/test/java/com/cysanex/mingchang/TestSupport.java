package com.cysanex.mingchang;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.cysanex.mingchang.mine.entity.UserInfoBean;
import com.cysanex.mingchang.utils.LoginCheckUtils;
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
    private static BackendServer server;

    public static synchronized BackendServer server() {
        if (server == null) {
            server = BackendServer.start();
        }
        System.setProperty("mingchang.api", server.baseUrl());
        return server;
    }

    /** 一边跑主线程消息一边等，直到条件成立 */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("等待超时");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 排好版，列表才有子项可点 */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** 以演示账号登录，保存登录信息，如同登录页所做 */
    public static UserInfoBean login() {
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server().baseUrl() + "/api/v1/6459ea02ba473")
                .post(new FormBody.Builder().add("mobile", DEMO_MOBILE).add("password", DEMO_PASSWORD).build())
                .build()).execute()) {
            JsonObject result = new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonObject("result");
            UserInfoBean user = new Gson().fromJson(result.get("data"), UserInfoBean.class);
            LoginCheckUtils.INSTANCE.saveLoginInfo(user);
            return user;
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
