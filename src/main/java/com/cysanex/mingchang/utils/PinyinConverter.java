/*
 * Converts Chinese text to one lowercase pinyin string with no separators; null input gives an
 * empty string.
 */
package com.cysanex.mingchang.utils;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.Locale;

/**
 * 汉字转拼音（小写，不带分隔符），用于城市排序和分组
 */
public class PinyinConverter {

    public static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        return Pinyin.toPinyin(text, "").toLowerCase(Locale.ROOT);
    }
}
