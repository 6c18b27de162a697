/*
 * Holds a user's wallet amounts as strings, each empty by default.
 */
package com.cysanex.mingchang.mine.entity

class MyWalletInfoBean {
    var user_id = ""
    var user_money = ""
    var freeze_money = ""
    var be_settled = ""
    var withdrawal_money = ""
}
