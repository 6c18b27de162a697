/*
 * Holds one rebate earnings entry; every field, amounts and status code included, is a nullable
 * String that starts empty.
 */
package com.cysanex.mingchang.shopping.entity

/**
 * 推广收益（返利）明细
 */
class OrderProfitDataBean {
    var order_sn: String? = ""

    /*订单金额*/
    var order_money: String? = ""

    /*收益金额*/
    var change_money: String? = ""
    var profit_time: String? = ""
    var remark: String? = ""

    /* 0：已结算 其它：待结算*/
    var status: String? = ""
}
