package com.cysanex.mingchang.wallet;

import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.utils.PreferenceProvider;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 测试里直接向后端替身取数据、备数据（带当前登录的 token）
 */
final class Api {

    static JsonElement post(String path, String... keyValues) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) body.add(keyValues[i], keyValues[i + 1]);
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(TestSupport.server().baseUrl() + "/api/v1/" + path)
                .header("token", PreferenceProvider.INSTANCE.getToken())
                .post(body.build()).build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class).get("result");
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
