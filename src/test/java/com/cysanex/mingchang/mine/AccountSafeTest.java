/*
 * Runs the account-security flows end to end against the test server. Each test registers and logs
 * in a new account and moves screen by screen, building each page from the intent the previous
 * page started. Results are confirmed through toasts and by trying to log in again. SMS codes are
 * read back from the server, and login is cleared after each test. The account-cancel test
 * installs a temporary SecurityManager so the app's exit call can be observed without stopping the
 * JVM.
 */
package com.cysanex.mingchang.mine;

import static com.cysanex.mingchang.mine.Accounts.click;
import static com.cysanex.mingchang.mine.Accounts.type;
import static com.cysanex.mingchang.mine.Accounts.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.mine.activity.AccountAndSafeActivity;
import com.cysanex.mingchang.mine.activity.ApplyCancelAccountActivity;
import com.cysanex.mingchang.mine.activity.BindNewMobileActivity;
import com.cysanex.mingchang.mine.activity.CancelAccountActivity;
import com.cysanex.mingchang.mine.activity.ModifyPwdActivity;
import com.cysanex.mingchang.mine.activity.NormalWebViewActivity;
import com.cysanex.mingchang.mine.activity.OldPwdVerifyActivity;
import com.cysanex.mingchang.mine.activity.PhoneVerifyActivity;
import com.cysanex.mingchang.mine.activity.SetPwdActivity;
import com.cysanex.mingchang.utils.LoginCheckUtils;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

/**
 * 账号与安全：改密码（旧密码、短信验证）、换绑手机号、注销账号
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeTest {

    /** 登录状态存在偏好里，跨测试保留：每个测试后退出 */
    @After
    public void logOutAfter() {
        LoginCheckUtils.INSTANCE.clearUserInfo();
    }

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /** 打开上一页启动的页面，并确认是哪一页 */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent it returns. Building the new screen from that
        // same intent passes its extras along.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** 在验证码框里输入 */
    static void typeCode(PhoneVerifyActivity activity, String code) {
        // The code input's first child is taken to be its EditText.
        ViewGroup view = activity.findViewById(R.id.v_code_input);
        ((EditText) view.getChildAt(0)).setText(code);
    }

    /** 用旧密码改密码：旧密码错被拒，对了则改成并关闭 */
    @Test
    public void changePasswordWithOldPassword() {
        String mobile = Accounts.registerAndLogin("111111");
        OldPwdVerifyActivity activity = Robolectric.buildActivity(OldPwdVerifyActivity.class).setup().get();
        // A wrong old password must be refused by the server while the page stays open.
        type(activity, R.id.et_old_pwd, "999999");
        type(activity, R.id.et_new_pwd, "222222");
        type(activity, R.id.et_new_pwd_again, "222222");
        click(activity, R.id.rl_submit);
        waitToast("原密码错误");
        assertFalse(activity.isFinishing());

        // Only the old password is retyped; both new-password fields still hold 222222.
        type(activity, R.id.et_old_pwd, "111111");
        click(activity, R.id.rl_submit);
        waitToast("密码修改成功");
        assertTrue(activity.isFinishing());
        assertTrue(Accounts.canLogin(mobile, "222222"));
    }

    /** 账号与安全 → 修改密码 → 手机验证（自动发码到绑定手机）→ 设置新密码 */
    @Test
    public void changePasswordWithSmsCode() {
        String mobile = Accounts.registerAndLogin("111111");
        AccountAndSafeActivity safe = Robolectric.buildActivity(AccountAndSafeActivity.class).setup().get();
        click(safe, R.id.ll_modify_pwd);
        ModifyPwdActivity modify = next(safe, ModifyPwdActivity.class);
        click(modify, R.id.ll_phone_verify);
        PhoneVerifyActivity verify = next(modify, PhoneVerifyActivity.class);
        waitToast("验证码已发送");
        // The hint masks the bound number: the first three digits, then four asterisks, then
        // everything from index 7, so an 11-digit number keeps its last four.
        assertEquals(mobile.substring(0, 3) + "****" + mobile.substring(7),
                ((android.widget.TextView) verify.findViewById(R.id.tv_tips)).getText().toString());
        typeCode(verify, TestSupport.server().lastSmsCode(mobile));
        click(verify, R.id.rl_submit);

        SetPwdActivity set = next(verify, SetPwdActivity.class);
        type(set, R.id.et_new_pwd, "333333");
        type(set, R.id.et_new_pwd_again, "333333");
        click(set, R.id.rl_submit);
        waitToast("密码设置成功");
        assertTrue(set.isFinishing());
        assertTrue(Accounts.canLogin(mobile, "333333"));
    }

    /** 账号与安全 → 换绑手机号：错的验证码被拒；对了进入绑定新手机号，新号收码后换绑 */
    @Test
    public void changeBoundMobile() {
        String mobile = Accounts.registerAndLogin("111111");
        AccountAndSafeActivity safe = Robolectric.buildActivity(AccountAndSafeActivity.class).setup().get();
        click(safe, R.id.ll_modify_bind_phone);
        PhoneVerifyActivity verify = next(safe, PhoneVerifyActivity.class);
        waitToast("验证码已发送");
        String code = TestSupport.server().lastSmsCode(mobile);
        // A code that surely differs from the real one is chosen: 111111 if the real code is
        // 000000, otherwise 000000.
        typeCode(verify, code.equals("000000") ? "111111" : "000000");
        click(verify, R.id.rl_submit);
        waitToast("验证码错误");
        typeCode(verify, code);
        click(verify, R.id.rl_submit);
        waitToast("验证成功");

        BindNewMobileActivity bind = next(verify, BindNewMobileActivity.class);
        String newMobile = Accounts.newMobile();
        type(bind, R.id.et_new_phone, newMobile);
        click(bind, R.id.rl_get_v_code);
        waitToast("验证码已发送");
        type(bind, R.id.et_v_code, TestSupport.server().lastSmsCode(newMobile));
        click(bind, R.id.rl_submit);
        waitToast("手机号修改成功");
        assertTrue(bind.isFinishing());
        // The password carries over to the new number, and the old number can no longer log in.
        assertTrue(Accounts.canLogin(newMobile, "111111"));
        assertFalse(Accounts.canLogin(mobile, "111111"));
    }

    /** 账户注销 → 注销协议 / 确认注销：清除登录并退出应用，账号不再能登录 */
    @Test
    public void cancelAccount() {
        String mobile = Accounts.registerAndLogin("111111");
        CancelAccountActivity cancel = Robolectric.buildActivity(CancelAccountActivity.class).setup().get();
        click(cancel, R.id.tv_logout_protocol);
        Intent protocol = shadowOf(cancel).getNextStartedActivity();
        assertEquals(NormalWebViewActivity.class.getName(), protocol.getComponent().getClassName());
        // The cancellation agreement opens in the web view page under that title.
        assertEquals("注销协议", protocol.getBundleExtra("bundle").getString("title"));
        click(cancel, R.id.rl_submit);
        ApplyCancelAccountActivity apply = next(cancel, ApplyCancelAccountActivity.class);
        type(apply, R.id.et_phone, mobile);
        type(apply, R.id.et_cancel_reason, "不再使用");

        SecurityManager before = System.getSecurityManager();
        boolean[] exited = {false};
        // checkPermission is empty so every other permission is granted, including restoring the
        // old manager. checkExit records the exit and throws, which keeps the JVM running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exited[0] = true;
                throw new SecurityException("exit " + status);
            }
        });
        // The SecurityException may come out of the click itself or out of the wait, so it is
        // caught in both cases. The finally block puts the previous manager back either way.
        try {
            click(apply, R.id.rl_submit);
            TestSupport.waitFor(() -> exited[0]);
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(exited[0]);
        // Cancelling must both clear the local login and disable the account on the server.
        assertFalse(LoginCheckUtils.INSTANCE.checkUserIsLogin());
        assertFalse(Accounts.canLogin(mobile, "111111"));
    }
}
