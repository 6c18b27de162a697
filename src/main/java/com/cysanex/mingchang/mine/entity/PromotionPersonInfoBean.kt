/*
 * Describes one referred user's profile and promotion figures as strings with empty defaults.
 */
package com.cysanex.mingchang.mine.entity

class PromotionPersonInfoBean {
    var id = ""
    var mobile = ""
    var email = ""
    var avatar = ""
    var user_nickname = ""
    var gender = ""
    var gender_text = ""
    var user_type = ""
    var identity_type = ""
    var create_time = ""
    var user_pid = ""
    var parent_pid = ""
    var recommends = ""
    /**
     * Amounts and counts are strings too, so numeric use needs parsing first.
     */
    var total_money = ""
    var order_num = ""
    var share_num = ""

    /*业绩*/
    var orders = ""

    /*收益*/
    var profit = ""

}
