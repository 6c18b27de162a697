/*
 * Plain holder of seven mutable string fields, each starting empty.
 */
package com.cysanex.mingchang.mine.entity

class WithDrawMoneyInfoBean {

    var id = ""
    var cash_fee = ""
    var pay_fee = ""
    var check_status = ""
    var cash_status = ""
    var create_time = ""
    var handling_fee = ""
}
