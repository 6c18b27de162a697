/*
 * Shopping cart line: the cart id, product and chosen price ids, quantity and price, plus nested
 * price and product details and a local checked flag. Quantity and prices are kept as strings. The
 * nested classes mirror the objects the server nests inside each cart line.
 */
package com.cysanex.mingchang.shopping.entity

/**
 * 购物车商品
 */
class CartGoodsDataBean {
    /*购物车 id*/
    var id: String? = ""
    var product_id: String? = ""
    var sku_price_id: String? = ""

    /*数量*/
    var num: String? = ""
    /**
     * Line price as sent by the server; it is separate from the nested spec price and product
     * price.
     */
    var price: String? = ""

    /*选中的规格，无规格时为空*/
    var sku_price: SkuPriceBean? = null

    /*商品信息*/
    var product: ProductBean? = null

    /*本地选中状态*/
    var checked: Boolean? = false

    /**
     * 购物车商品的规格
     */
    class SkuPriceBean {
        /**
         * Spec id, name and price for the chosen spec.
         */
        var id: String? = ""
        var name: String? = ""
        var price: String? = ""
    }

    /**
     * 购物车商品的商品信息
     */
    class ProductBean {
        /**
         * Product name, cover image and base price for display.
         */
        var name: String? = ""
        var cover: String? = ""
        var price: String? = ""
    }
}
