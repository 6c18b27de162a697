/*
 * Describes one line item of an order as string fields that all default to empty, including its
 * quantity and prices.
 */
package com.cysanex.mingchang.shopping.entity

class OrderGoodsInfoBean {

    var dispatch_status_text: String = ""
    var dispatch_status_bg: String = ""
    var dispatch_type_text: String = ""
    var refund_status_text: String = ""
    var comment_status_text: String = ""
    var id: String = ""
    var user_id: String = ""
    var order_id: String = ""
    var product_id: String = ""
    var product_sku_price_id: String = ""
    var activity_id: String = ""
    var item_product_sku_price_id: String = ""
    var product_sku_text: String = ""
    var product_title: String = ""
    var order_express_id: String = ""
    var product_image: String = ""
    /**
     * Quantity and prices are text, so callers must parse them before doing arithmetic, and an
     * empty string means no value was set.
     */
    var product_num: String = ""
    var product_price: String = ""
    var pay_price: String = ""
    var create_time: String = ""

}
