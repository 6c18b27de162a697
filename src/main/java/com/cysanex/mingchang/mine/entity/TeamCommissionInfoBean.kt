/*
 * Holds team commission figures, such as recommendation counts, order totals and profit for
 * several periods, all as strings.
 */
package com.cysanex.mingchang.mine.entity

class TeamCommissionInfoBean {
    var trecommend: String = ""
    var month_orders: String = ""
    var torders: String = ""
    var today_profit: String = ""
    var week_profit: String = ""
    var last_month_profit: String = ""
    var month_profit: String = ""
    var tprofit: String = ""
    var recommend_count1: String = ""
    var recommend_count2: String = ""
}
