package com.wbkj.multiartplatform.entity

/**
 * 各状态订单数量
 */
class OrderNumBean {
    /*待付款*/
    var unpaid: String? = "0"

    /*待发货*/
    var nosend: String? = "0"

    /*待收货*/
    var noget: String? = "0"

    /*待评价*/
    var nocomment: String? = "0"
}
