/*
 * Shared helpers for the account tests: they hand out new mobile numbers, register through the
 * backend, drive views by id and wait for toasts. newMobile and registerAndLogin draw from one
 * counter, so within a run each call yields a different number.
 */
package com.cysanex.mingchang.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.cysanex.mingchang.TestSupport;

import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 账号测试公用：新手机号、直接向后端注册并保存登录、填写输入框、等待提示
 */
final class Accounts {

    /**
     * Starts the counter at a multiple of 1000 taken from the clock, so separate runs begin at
     * different blocks of numbers; for example, a remainder of 42 gives 42000.
     */
    private static final AtomicInteger next = new AtomicInteger((int) (System.nanoTime() % 1000) * 1000);

    /** 一个未注册过的手机号 */
    static String newMobile() {
        // Pads the counter to eight digits after the prefix, so 42001 becomes 13700042001, an
        // 11-digit number.
        return String.format("137%08d", next.incrementAndGet());
    }

    /** 注册一个新用户并保存登录（改密码、换手机、注销的测试不动演示账号） */
    static String registerAndLogin(String password) {
        String mobile = newMobile();
        TestSupport.register(mobile, password, "");
        return mobile;
    }

    /** 能否以该手机号和密码登录 */
    static boolean canLogin(String mobile, String password) {
        // Success is judged only by whether the JSON reply carries a result field; the field's
        // contents are not inspected.
        return TestSupport.post("/api/v1/6459ea02ba473", "mobile", mobile, "password", password).has("result");
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Running the queued main-looper work lets handlers and toasts posted by the click happen
        // before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** 等到最新提示为 text */
    static void waitToast(String text) {
        // Polls rather than reads once, because the toast may appear only after later asynchronous
        // work.
        TestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
