/*
 * Wallet tests register and log in new users through TestSupport with a fixed password; the two
 * overloads differ only in the invite code.
 */
package com.cysanex.mingchang.wallet;

import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.mine.entity.UserInfoBean;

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
        return TestSupport.register(mobile, "123456", inviteCode);
    }
}
