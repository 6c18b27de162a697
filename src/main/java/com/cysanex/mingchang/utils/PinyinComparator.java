/*
 * Orders cities by their pinyin text, ignoring letter case, for sorting city lists alphabetically.
 */
package com.cysanex.mingchang.utils;

import com.cysanex.mingchang.home.entity.City;

import java.util.Comparator;

/**
 * 城市按拼音排序
 */
public class PinyinComparator implements Comparator<City> {

    @Override
    public int compare(City c1, City c2) {
        return c1.getPinyin().compareToIgnoreCase(c2.getPinyin());
    }
}
