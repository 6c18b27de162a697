/*
 * Wraps a nullable balance record with team count and income strings.
 */
package com.cysanex.mingchang.mine.entity

class UserWalletInfoBean {
    var balance: BalanceInfoBean? = null
    var team_count = ""
    var today_income = ""
    var total_income = ""
    var yesterday_income = ""
}
