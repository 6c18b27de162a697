package com.cysanex.mingchang.wallet;

import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.mine.entity.UserInfoBean;
import com.cysanex.mingchang.utils.LoginCheckUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * 测试里注册新用户（经后端替身）
 */
final class Api {

    /** 用演示账号的邀请码注册一个新用户并登录 */
    static UserInfoBean register(String mobile) {
        return register(mobile, "MC8000");
    }

    /** 用给定邀请码注册一个新用户并登录 */
    static UserInfoBean register(String mobile, String inviteCode) {
        TestSupport.post("/api/v1/5b5bdc44796e8", "mobile", mobile, "type", "1");
        JsonElement data = TestSupport.post("/api/v1/645b0ae5e26ba", "mobile", mobile, "password", "123456", "invite_code", inviteCode,
                "code", TestSupport.server().lastSmsCode(mobile)).getAsJsonObject("result").get("data");
        UserInfoBean user = new Gson().fromJson(data, UserInfoBean.class);
        LoginCheckUtils.INSTANCE.saveLoginInfo(user);
        return user;
    }
}
