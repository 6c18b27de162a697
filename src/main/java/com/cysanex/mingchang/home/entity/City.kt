/*
 * Base city entry for the city picker; its computed section groups and sorts cities by the first
 * letter of the pinyin.
 */
package com.cysanex.mingchang.home.entity

/**
 * 城市选择列表中的城市（HotCity、LocatedCity 的父类）
 *
 * @param province 省份（这里传城市 id）
 * @param pinyin 城市名拼音，用于排序和分组
 */
open class City(var name: String, var province: String, var pinyin: String, var code: String) {

    /**
     * 分组标题：拼音首字母大写；热门城市、定位城市返回自身的 pinyin；其它返回 "#"
     */
    val section: String
        get() {
            // An empty pinyin falls into the "#" group.
            if (pinyin.isEmpty()) {
                return "#"
            }
            val c = pinyin.substring(0, 1)
            return when {
                // A letter start gives its upper case, for example pinyin beijing → B; the two
                // special starts return the whole pinyin as their group title.
                c.matches(Regex("[a-zA-Z]")) -> c.uppercase()
                c == "定" || c == "热" -> pinyin
                else -> "#"
            }
        }
}
