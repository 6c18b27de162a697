package com.cysanex.mingchang.shopping.entity

/**
 * 按天分组的浏览记录
 */
class DayHistoryDataBean {
    /*日期*/
    var date: String? = ""

    /*当天浏览的商品*/
    var products: List<CollectGoodsDataBean>? = null
}
