/*
 * Carries payment page values as nullable strings that default to empty text.
 */
package com.cysanex.mingchang.home.entity

class PayPageInfoBean {
    var pay_type: String? = ""
    var use_balance: String? = ""
    var balance: String? = ""
    var pay_fee: String? = ""
}
