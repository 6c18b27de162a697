package com.cysanex.mingchang.mine.entity

/**
 * 省市区街道选择的地区
 */
class CityBean {
    /*名称*/
    var label: String? = ""

    /*地区 id*/
    var value: String? = ""
}
