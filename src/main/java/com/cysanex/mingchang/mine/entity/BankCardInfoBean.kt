/*
 * Withdrawal bank card account details as returned by the server.
 */
package com.cysanex.mingchang.mine.entity

/**
 * 银行卡（提现账户）
 */
class BankCardInfoBean {
    var id: String? = ""

    /*银行名称*/
    var bank_type: String? = ""

    /*开户支行*/
    var bank_name: String? = ""

    /*卡号*/
    var account: String? = ""

    /*持卡人*/
    var true_name: String? = ""
}
