package com.cysanex.mingchang.wallet;

import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.mine.entity.UserInfoBean;
import com.cysanex.mingchang.utils.LoginCheckUtils;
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

    /** 用演示账号的邀请码注册一个新用户并登录 */
    static UserInfoBean register(String mobile) {
        return register(mobile, "MC8000");
    }

    /** 用给定邀请码注册一个新用户并登录 */
    static UserInfoBean register(String mobile, String inviteCode) {
        post("5b5bdc44796e8", "mobile", mobile, "type", "1");
        JsonElement data = post("645b0ae5e26ba", "mobile", mobile, "password", "123456", "invite_code", inviteCode,
                "code", TestSupport.server().lastSmsCode(mobile)).getAsJsonObject().get("data");
        UserInfoBean user = new Gson().fromJson(data, UserInfoBean.class);
        LoginCheckUtils.INSTANCE.saveLoginInfo(user);
        return user;
    }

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
