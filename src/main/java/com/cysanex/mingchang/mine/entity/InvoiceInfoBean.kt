package com.cysanex.mingchang.mine.entity

/**
 * 订单的发票信息
 */
class InvoiceInfoBean {
    /* person：个人 其它：企业*/
    var type: String? = ""

    /*抬头*/
    var name: String? = ""

    /*发票金额*/
    var amount: String? = ""
    var create_time: String? = ""
}
