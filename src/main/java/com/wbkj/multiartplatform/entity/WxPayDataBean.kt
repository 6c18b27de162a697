/*
 * Holds payment-request fields as nullable strings that start empty.
 */
package com.wbkj.multiartplatform.entity

/**
 * 微信支付调起参数
 */
class WxPayDataBean {
    var appid: String? = ""
    var partnerid: String? = ""
    var prepayid: String? = ""
    var packageValue: String? = ""
    var noncestr: String? = ""
    var timestamp: String? = ""
    var sign: String? = ""
}
