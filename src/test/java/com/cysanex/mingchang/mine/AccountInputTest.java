/*
 * Checks the local validation each account form applies before sending anything. Each click is
 * followed by a look at the newest toast. Fields are filled one at a time so each click gets past
 * the previous check and reaches the next. open builds a screen with an optional single-string
 * "bundle" extra, and login is cleared after each test.
 */
package com.cysanex.mingchang.mine;

import static com.cysanex.mingchang.mine.Accounts.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.mine.activity.ApplyCancelAccountActivity;
import com.cysanex.mingchang.mine.activity.BindNewMobileActivity;
import com.cysanex.mingchang.mine.activity.ForgetPwdActivity;
import com.cysanex.mingchang.mine.activity.OldPwdVerifyActivity;
import com.cysanex.mingchang.mine.activity.PhoneVerifyActivity;
import com.cysanex.mingchang.mine.activity.SetPwdActivity;

import com.cysanex.mingchang.utils.LoginCheckUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 账号各页提交前的本地检查：空输入、两次密码不一致、验证码位数
 */
@RunWith(RobolectricTestRunner.class)
public class AccountInputTest {

    /** 登录状态存在偏好里，跨测试保留：每个测试后退出 */
    @After
    public void logOutAfter() {
        LoginCheckUtils.INSTANCE.clearUserInfo();
    }

    /** 点一下，最新提示应为 text */
    static void expect(Activity activity, int id, String text) {
        // performClick runs synchronously, so the toast it raises is already the latest when read.
        activity.findViewById(id).performClick();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /**
     * With a null key no extra is attached, so the screen starts without a "bundle" extra.
     */
    static <T extends Activity> T open(Class<T> cls, String key, String value) {
        Intent intent = new Intent();
        if (key != null) {
            Bundle bundle = new Bundle();
            bundle.putString(key, value);
            intent.putExtra("bundle", bundle);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void emptyAndWrongInputsAreRefusedLocally() {
        // A server and a logged-in user are set up first; the phone-verify screen below sends a
        // code as soon as it opens.
        TestSupport.server();
        TestSupport.login();

        ForgetPwdActivity forget = open(ForgetPwdActivity.class, null, null);
        expect(forget, R.id.rl_submit, "手机号不能为空");
        type(forget, R.id.et_phone, TestSupport.DEMO_MOBILE);
        expect(forget, R.id.rl_submit, "验证码不能为空");
        type(forget, R.id.et_v_code, "123456");
        expect(forget, R.id.rl_submit, "密码不能为空");
        // A fresh screen with an empty phone field checks the get-code button on its own, apart
        // from the typing above.
        expect(open(ForgetPwdActivity.class, null, null), R.id.rl_get_v_code, "手机号不能为空");

        OldPwdVerifyActivity old = open(OldPwdVerifyActivity.class, null, null);
        expect(old, R.id.rl_submit, "请输入旧密码");
        type(old, R.id.et_old_pwd, "123456");
        expect(old, R.id.rl_submit, "请输入新密码");
        type(old, R.id.et_new_pwd, "222222");
        expect(old, R.id.rl_submit, "请再次输入新密码");
        type(old, R.id.et_new_pwd_again, "333333");
        // The new passwords differ (222222 and 333333), so the mismatch check is reached.
        expect(old, R.id.rl_submit, "您两次输入的密码不一致，请检查后重新输入");

        // Without a vCode extra the set-password page refuses first. With one, it moves on to the
        // password checks.
        expect(open(SetPwdActivity.class, null, null), R.id.rl_submit, "验证码不能为空");
        SetPwdActivity set = open(SetPwdActivity.class, "vCode", "123456");
        expect(set, R.id.rl_submit, "请输入新密码");
        type(set, R.id.et_new_pwd, "222222");
        expect(set, R.id.rl_submit, "请再次输入新密码");
        type(set, R.id.et_new_pwd_again, "333333");
        expect(set, R.id.rl_submit, "您两次输入的密码不一致，请检查后重新输入");

        // Opening with type "2" makes the page send a code, confirmed by the toast wait.
        PhoneVerifyActivity verify = open(PhoneVerifyActivity.class, "type", "2");
        Accounts.waitToast("验证码已发送");
        expect(verify, R.id.rl_submit, "请输入正确的手机号");

        BindNewMobileActivity bind = open(BindNewMobileActivity.class, null, null);
        expect(bind, R.id.rl_submit, "请输入新手机号");
        // The get-code button needs the new phone number before it asks for a code.
        expect(bind, R.id.rl_get_v_code, "手机号不能为空");
        type(bind, R.id.et_new_phone, "13700000000");
        expect(bind, R.id.rl_submit, "请输入验证码");

        ApplyCancelAccountActivity apply = open(ApplyCancelAccountActivity.class, null, null);
        expect(apply, R.id.rl_submit, "请输入联系电话");
        type(apply, R.id.et_phone, TestSupport.DEMO_MOBILE);
        expect(apply, R.id.rl_submit, "请输入注销原因");
    }
}
