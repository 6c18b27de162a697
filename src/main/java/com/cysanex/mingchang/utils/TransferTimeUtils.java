/*
 * Formats a count of seconds as a countdown label made of days, hours, minutes and seconds.
 */
package com.cysanex.mingchang.utils;

import java.util.Locale;

/**
 * 秒数转倒计时文字
 */
public class TransferTimeUtils {

    /**
     * 不足一小时 mm:ss，否则 HH:mm:ss，满一天前面加 X天
     */
    public static String secondToTime(long second) {
        if (second < 0) second = 0;
        long days = second / 86400;
        long hours = second % 86400 / 3600;
        long minutes = second % 3600 / 60;
        long seconds = second % 60;
        String time = hours > 0 || days > 0
                ? String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        // Examples: 90061 s gives 1天01:01:01, 86400 s gives 1天00:00:00, 125 s gives 02:05, and
        // negative input gives 00:00.
        return days > 0 ? days + "天" + time : time;
    }
}
