/*
 * Holds one balance change record as strings, each empty by default.
 */
package com.cysanex.mingchang.mine.entity

class BalanceInfoBean {
    var id = ""
    var create_time = ""
    var change_type = ""
    var change_money = ""
    var remark = ""
}
