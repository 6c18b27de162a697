/*
 * Payment result of a booking order as returned by the server; status and pay_type are kept as
 * strings.
 */
package com.cysanex.mingchang.home.entity

/**
 * 预约订单支付结果
 */
class OrderResultInfoBean {
    var order_id: String? = ""
    var order_time: String? = ""

    /*订单金额*/
    var count: String? = ""

    /* 1、2：支付成功 其它：失败*/
    var status: String? = ""

    /*支付方式 1、2、3*/
    var pay_type: String? = ""
}
