/*
 * Carries one order line: product id, SKU price id and quantity.
 */
package com.cysanex.mingchang.shopping.entity

class SureOrderInfoBean(
    var product_id: String?,
    var sku_price_id: String?,
    var num: String?
)
