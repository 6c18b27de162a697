package com.cysanex.mingchang.mine;

import static com.cysanex.mingchang.mine.Accounts.click;
import static com.cysanex.mingchang.mine.Accounts.type;
import static com.cysanex.mingchang.mine.Accounts.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.mine.activity.BindMobileActivity;
import com.cysanex.mingchang.mine.activity.ForgetPwdActivity;
import com.cysanex.mingchang.mine.activity.PhonePwdLoginActivity;
import com.cysanex.mingchang.mine.activity.PhoneVCodeLoginActivity;
import com.cysanex.mingchang.mine.activity.RegisterActivity;
import com.cysanex.mingchang.mine.activity.SetListActivity;
import com.cysanex.mingchang.utils.LoginCheckUtils;
import com.cysanex.mingchang.utils.PreferenceProvider;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * 登录、注册、绑定手机、找回密码、退出登录。
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** 登录状态存在偏好里，跨测试保留：每个测试后退出 */
    @After
    public void logOutAfter() {
        // Runs even when a test fails, so the next test starts logged out.
        LoginCheckUtils.INSTANCE.clearUserInfo();
    }

    static final String MAIN = "com.cysanex.mingchang.home.activity.MainActivity";

    @Before
    public void setUp() {
        TestSupport.server();
        // Clears state left by an earlier test class.
        LoginCheckUtils.INSTANCE.clearUserInfo();
        PreferenceProvider.INSTANCE.setFirstShowProtocolDialog();
    }

    static Activity open(Class<? extends Activity> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** 下一个启动的页面的类名 */
    static String nextScreen(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Null when nothing was started, which lets tests assert that no screen opened.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** 让后端的回答到达主线程（回答不出提示时用） */
    static void settle() {
        // 50 rounds of 20 ms on the looper plus 20 ms of real sleep. That gives the background
        // request about one second to answer and lets its result run on the main thread.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** 手机号+密码登录：错的密码被拒；对了保存登录并打开 MainActivity */
    @Test
    public void passwordLogin() {
        Activity login = open(PhonePwdLoginActivity.class, new Intent());
        type(login, R.id.et_phone, TestSupport.DEMO_MOBILE);
        type(login, R.id.et_pwd, "000000");
        // Login is refused with "请阅读用户协议" until this box is checked.
        click(login, R.id.cb_agree);
        click(login, R.id.rl_login);
        settle();
        // A wrong password opens no screen and saves no login.
        assertNull(nextScreen(login));
        assertFalse(LoginCheckUtils.INSTANCE.checkUserIsLogin());

        type(login, R.id.et_pwd, TestSupport.DEMO_PASSWORD);
        click(login, R.id.rl_login);
        waitToast("登录成功");
        TestSupport.waitFor(login::isFinishing);
        assertEquals(MAIN, nextScreen(login));
        assertTrue(LoginCheckUtils.INSTANCE.checkUserIsLogin());
        assertEquals(TestSupport.DEMO_MOBILE, PreferenceProvider.INSTANCE.getBindMobile());
    }

    /** 密码登录页 → 验证码登录：发码后倒计时；错的验证码被拒；对了登录 */
    @Test
    public void smsCodeLogin() {
        Activity pwd = open(PhonePwdLoginActivity.class, new Intent());
        click(pwd, R.id.tv_v_code);
        Intent intent = shadowOf(pwd).getNextStartedActivity();
        Activity login = Robolectric.buildActivity(PhoneVCodeLoginActivity.class, intent).setup().get();
        type(login, R.id.et_phone, TestSupport.DEMO_MOBILE);
        click(login, R.id.cb_agree);
        click(login, R.id.rl_get_v_code);
        waitToast("验证码已发送");
        // The countdown starts at 60 right after the code is sent.
        assertEquals("60 秒", ((TextView) login.findViewById(R.id.tv_get_v_code)).getText().toString());
        String code = TestSupport.server().lastSmsCode(TestSupport.DEMO_MOBILE);
        // Picks a code that always differs from the real one, so the rejection branch is certain.
        type(login, R.id.et_v_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.rl_login);
        waitToast("验证码错误");
        assertFalse(LoginCheckUtils.INSTANCE.checkUserIsLogin());

        type(login, R.id.et_v_code, code);
        click(login, R.id.rl_login);
        waitToast("登录成功");
        TestSupport.waitFor(login::isFinishing);
        assertEquals(MAIN, nextScreen(login));
        assertTrue(LoginCheckUtils.INSTANCE.checkUserIsLogin());
    }

    /** 微信登录：装了微信时去授权；友盟替身不授权，走取消的分支 */
    @Test
    public void weChatLoginCancelled() {
        // Registers a fake WeChat package, since login only goes to authorization when WeChat is
        // installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        Activity login = open(PhonePwdLoginActivity.class, new Intent());
        click(login, R.id.cb_agree);
        click(login, R.id.iv_wechat_login);
        waitToast(login.getString(R.string.strAlreadyCancel));
        assertNull(nextScreen(login));
        assertFalse(LoginCheckUtils.INSTANCE.checkUserIsLogin());
    }

    /** 微信新用户绑定手机号：收码、设密码，保存登录并打开 MainActivity */
    @Test
    public void bindMobileForWeChat() {
        Bundle bundle = new Bundle();
        bundle.putString("avatar", "");
        bundle.putString("user_nickname", "微信用户");
        // nanoTime keeps the unionid and openid different on every run.
        bundle.putString("unionid", "union-" + System.nanoTime());
        bundle.putString("openid", "open-" + System.nanoTime());
        // The page reads its WeChat data from the "bundle" extra.
        Activity bind = open(BindMobileActivity.class, new Intent().putExtra("bundle", bundle));
        String mobile = Accounts.newMobile();
        type(bind, R.id.et_phone, mobile);
        click(bind, R.id.rl_get_v_code);
        waitToast("验证码已发送");
        type(bind, R.id.et_v_code, TestSupport.server().lastSmsCode(mobile));
        type(bind, R.id.et_pwd, "123456");
        click(bind, R.id.rl_register);
        waitToast("绑定成功");
        TestSupport.waitFor(bind::isFinishing);
        assertEquals(MAIN, nextScreen(bind));
        assertEquals(mobile, PreferenceProvider.INSTANCE.getBindMobile());
        assertTrue(Accounts.canLogin(mobile, "123456"));
    }

    /** 密码登录页 → 注册：先读隐私政策（读到底才能确认），再用收到的验证码注册，保存登录并打开 MainActivity */
    @Test
    public void register() {
        Activity pwd = open(PhonePwdLoginActivity.class, new Intent());
        click(pwd, R.id.tv_regist);
        Activity reg = Robolectric.buildActivity(RegisterActivity.class, shadowOf(pwd).getNextStartedActivity()).setup().get();
        String mobile = Accounts.newMobile();
        type(reg, R.id.et_phone, mobile);
        click(reg, R.id.cb_agree);
        click(reg, R.id.rl_get_v_code);
        waitToast("验证码已发送");
        type(reg, R.id.et_v_code, TestSupport.server().lastSmsCode(mobile));
        type(reg, R.id.et_pwd, "123456");
        click(reg, R.id.rl_register);

        // The first submit shows the privacy dialog instead of registering.
        android.view.View root = reg.getWindow().getDecorView();
        TestSupport.waitFor(() -> root.findViewById(R.id.rl_sure) != null);
        android.view.View sure = root.findViewById(R.id.rl_sure);
        // Confirm stays disabled until the text has been scrolled to the bottom.
        assertFalse(sure.isEnabled());
        androidx.core.widget.NestedScrollView content = root.findViewById(R.id.sv_content);
        // Makes the content 1000 px taller than the viewport, so there is room to scroll.
        content.getChildAt(0).setMinimumHeight(content.getHeight() + 1000);
        content.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling 1000 px reaches the bottom, which enables confirm.
        content.scrollTo(0, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sure.isEnabled());
        sure.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A second submit is needed after confirming; only this one registers.
        click(reg, R.id.rl_register);
        waitToast("注册成功");
        TestSupport.waitFor(reg::isFinishing);
        assertEquals(MAIN, nextScreen(reg));
        assertEquals(mobile, PreferenceProvider.INSTANCE.getBindMobile());
    }

    /** 找回密码：收码、设新密码，关闭页面；新密码能登录 */
    @Test
    public void resetForgottenPassword() {
        // Uses a new account so the demo password is left unchanged. The login is then cleared, as
        // the flow runs logged out.
        String mobile = Accounts.registerAndLogin("111111");
        LoginCheckUtils.INSTANCE.clearUserInfo();
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.et_phone, mobile);
        click(forget, R.id.rl_get_v_code);
        waitToast("验证码已发送");
        type(forget, R.id.et_v_code, TestSupport.server().lastSmsCode(mobile));
        type(forget, R.id.et_pwd, "444444");
        click(forget, R.id.rl_submit);
        waitToast("密码设置成功");
        // The page finishes as soon as the success toast appears.
        assertTrue(forget.isFinishing());
        assertTrue(Accounts.canLogin(mobile, "444444"));
    }

    /** 设置 → 退出登录：清除登录，回到密码登录页 */
    @Test
    public void logOut() {
        TestSupport.login();
        Activity set = open(SetListActivity.class, new Intent());
        click(set, R.id.rl_exit_app);
        assertFalse(LoginCheckUtils.INSTANCE.checkUserIsLogin());
        assertEquals("com.cysanex.mingchang.mine.activity.PhonePwdLoginActivity", nextScreen(set));
    }

    /** 登录、注册、绑定手机三页提交前的本地检查 */
    @Test
    public void loginInputsAreRefusedLocally() {
        Activity pwd = open(PhonePwdLoginActivity.class, new Intent());
        AccountInputTest.expect(pwd, R.id.rl_login, "手机号不能为空");
        type(pwd, R.id.et_phone, TestSupport.DEMO_MOBILE);
        AccountInputTest.expect(pwd, R.id.rl_login, "密码不能为空");
        type(pwd, R.id.et_pwd, TestSupport.DEMO_PASSWORD);
        AccountInputTest.expect(pwd, R.id.rl_login, "请阅读用户协议");
        // The WeChat button checks the agreement too.
        AccountInputTest.expect(pwd, R.id.iv_wechat_login, "请阅读用户协议");

        Activity code = open(PhoneVCodeLoginActivity.class, new Intent());
        AccountInputTest.expect(code, R.id.rl_get_v_code, "手机号不能为空");
        type(code, R.id.et_phone, TestSupport.DEMO_MOBILE);
        AccountInputTest.expect(code, R.id.rl_get_v_code, "请阅读用户协议");
        // With a phone number but no code, login reports the empty code before the agreement.
        AccountInputTest.expect(code, R.id.rl_login, "验证码不能为空");

        Activity reg = open(RegisterActivity.class, new Intent());
        AccountInputTest.expect(reg, R.id.rl_register, "手机号不能为空");
        type(reg, R.id.et_phone, Accounts.newMobile());
        AccountInputTest.expect(reg, R.id.rl_get_v_code, "请阅读用户协议");
        // Register also checks the code before the agreement.
        AccountInputTest.expect(reg, R.id.rl_register, "验证码不能为空");
        type(reg, R.id.et_v_code, "123456");
        AccountInputTest.expect(reg, R.id.rl_register, "密码不能为空");

        Activity bind = open(BindMobileActivity.class, new Intent());
        AccountInputTest.expect(bind, R.id.rl_register, "手机号不能为空");
        type(bind, R.id.et_phone, Accounts.newMobile());
        // Bind has no agreement check; it goes straight from phone to code to password.
        AccountInputTest.expect(bind, R.id.rl_register, "验证码不能为空");
        type(bind, R.id.et_v_code, "123456");
        AccountInputTest.expect(bind, R.id.rl_register, "密码不能为空");
        // Clears recorded toasts so the refusals here do not affect later assertions.
        ShadowToast.reset();
    }
}
