/*
 * Groups cities under one initial letter; the list is null until assigned.
 */
package com.cysanex.mingchang.mine.entity

class OutLayerCityBean {
    var first = ""//首字母
    var data: List<CityBean>? = null
}
