package com.cysanex.mingchang.home.entity

/**
 * 商品 SKU
 */
class SkuDataBean {
    var id: String? = ""
    var name: String? = ""
    var price: String? = ""
    var stock: String? = ""
    var picture: String? = ""

    /*规格组合：选中的规格项 id 用 "-" 连接*/
    var data: String? = ""
}
