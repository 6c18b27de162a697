package com.cysanex.mingchang.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 验证码倒计时：每秒显示剩余秒数，到 0 调用结束回调；取消后不再回调
 */
@RunWith(RobolectricTestRunner.class)
public class CountDownUtilsTest {

    @Test
    public void countsDownAndCallsFinishListener() {
        TextView tv = new TextView(RuntimeEnvironment.getApplication());
        AtomicInteger finished = new AtomicInteger();
        CountDownUtils utils = new CountDownUtils();
        utils.getTimer(60, "%s 秒", tv);
        utils.setTimeFinishListener(finished::incrementAndGet);
        assertEquals("60 秒", tv.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("50 秒", tv.getText().toString());
        assertEquals(0, finished.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertEquals(1, finished.get());

        utils.getTimer(60, "%s 秒", tv);
        utils.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(1, finished.get());
    }
}
