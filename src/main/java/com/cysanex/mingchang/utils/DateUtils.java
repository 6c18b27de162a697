/*
 * Formats a Date as year-month-day hour:minute:second in the default time zone, building a fresh
 * SimpleDateFormat on each call so no formatter instance is shared.
 */
package com.cysanex.mingchang.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtils {

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String parseYmdHms(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }
}
