package com.cysanex.mingchang.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cysanex.mingchang.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 登录状态：保存后为已登录，清除后为未登录
 */
@RunWith(RobolectricTestRunner.class)
public class LoginCheckUtilsTest {

    @Test
    public void loginIsSavedAndCleared() {
        assertFalse(LoginCheckUtils.INSTANCE.checkUserIsLogin());
        TestSupport.login();
        assertTrue(LoginCheckUtils.INSTANCE.checkUserIsLogin());
        assertEquals(TestSupport.DEMO_MOBILE, PreferenceProvider.INSTANCE.getBindMobile());
        LoginCheckUtils.INSTANCE.clearUserInfo();
        assertFalse(LoginCheckUtils.INSTANCE.checkUserIsLogin());
        assertEquals("", PreferenceProvider.INSTANCE.getToken());
    }
}
