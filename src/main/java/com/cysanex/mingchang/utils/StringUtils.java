/*
 * Text checks: isEmpty also treats the exact text "null" as empty, and isMp4 matches a path ending
 * in .mp4 in any letter case.
 */
package com.cysanex.mingchang.utils;

import android.text.TextUtils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 为空，或为 "null"
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str) || "null".equals(str);
    }

    /**
     * 是否为 mp4 视频地址
     */
    public static boolean isMp4(String path) {
        return path != null && path.toLowerCase().endsWith(".mp4");
    }
}
