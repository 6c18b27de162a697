package com.cysanex.mingchang.mine;

import static com.cysanex.mingchang.mine.Accounts.click;
import static com.cysanex.mingchang.mine.Accounts.type;
import static com.cysanex.mingchang.mine.Accounts.waitToast;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.mine.activity.OldPwdVerifyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 账号与安全：改密码（旧密码、短信）、换绑手机号、退出登录、注销账号
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /** 用旧密码改密码：旧密码错被拒，对了则改成并关闭 */
    @Test
    public void changePasswordWithOldPassword() {
        String mobile = Accounts.registerAndLogin("111111");
        OldPwdVerifyActivity activity = Robolectric.buildActivity(OldPwdVerifyActivity.class).setup().get();
        type(activity, R.id.et_old_pwd, "999999");
        type(activity, R.id.et_new_pwd, "222222");
        type(activity, R.id.et_new_pwd_again, "222222");
        click(activity, R.id.rl_submit);
        waitToast("原密码错误");
        assertFalse(activity.isFinishing());

        type(activity, R.id.et_old_pwd, "111111");
        click(activity, R.id.rl_submit);
        waitToast("密码修改成功");
        assertTrue(activity.isFinishing());
        assertTrue(Accounts.canLogin(mobile, "222222"));
    }
}
