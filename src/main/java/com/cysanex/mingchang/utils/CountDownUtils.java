/*
 * Runs a one-second countdown that writes the remaining seconds into a TextView and then calls an
 * optional finish listener. Only one CountDownTimer is held at a time: starting a new one cancels
 * the old one, and cancel stops it without calling the listener. The format must take one integer
 * argument, e.g. "%ds" with 60 shows 60s at once, before the first tick.
 */
package com.cysanex.mingchang.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时
 */
public class CountDownUtils {

    private CountDownTimer timer;
    private TimeFinishListener timeFinishListener;

    /**
     * 开始倒计时，每秒按 format 显示剩余秒数
     */
    public void getTimer(long seconds, final String format, final TextView textView) {
        cancel();
        textView.setText(String.format(format, seconds));
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label shows whole seconds left: 59,990 ms shows 60 and 1 ms
                // shows 1.
                textView.setText(String.format(format, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                timer = null;
                if (timeFinishListener != null) {
                    timeFinishListener.onFinish();
                }
            }
        };
        timer.start();
    }

    public void setTimeFinishListener(TimeFinishListener listener) {
        this.timeFinishListener = listener;
    }

    /**
     * 取消倒计时
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void cancelTimer() {
        cancel();
    }

    /**
     * 倒计时结束
     */
    public interface TimeFinishListener {
        void onFinish();
    }
}
