/*
 * Goods entry in the favourites or browsing history lists, with a local checked flag used for
 * selection.
 */
package com.cysanex.mingchang.shopping.entity

/**
 * 收藏 / 浏览记录中的商品
 */
class CollectGoodsDataBean {
    /*商品 id*/
    var id: String? = ""
    var name: String? = ""
    var cover: String? = ""
    var price: String? = ""
    var total_sales: String? = ""

    /*本地选中状态*/
    var checked: Boolean? = false
}
