/*
 * One option inside a goods specification group, with a local checked flag.
 */
package com.cysanex.mingchang.home.entity

/**
 * 商品规格项
 */
class SpecChildDataBean {
    var id: String? = ""
    var title: String? = ""

    /*本地选中状态*/
    var checked: Boolean? = false
}
