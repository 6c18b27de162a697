/*
 * Goods specification group: a title and its list of options.
 */
package com.cysanex.mingchang.home.entity

/**
 * 商品规格分组
 */
class SpecDataBean {
    var title: String? = ""

    /*规格项*/
    var child: List<SpecChildDataBean>? = null
}
