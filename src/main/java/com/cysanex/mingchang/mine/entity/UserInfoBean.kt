/*
 * Holds a user's token, profile, balance, health score and team earnings, every field a string
 * that defaults to empty.
 */
package com.cysanex.mingchang.mine.entity

class UserInfoBean {
    /**
     * Kept in the same object as the profile, so replacing this object also replaces the token.
     */
    var token = ""
    var id = ""
    var user_nickname = ""
    var avatar = ""
    var birthday = ""
    var phone = ""
    var mobile = ""
    var email = ""
    var gender = ""
    var invite_code = ""
    /**
     * Amounts here and below are strings, so compare or add them only after parsing.
     */
    var user_money = ""

    /*健康分*/
    var score = ""

    /*充值未确认金额*/
    var desc = ""

    /*待结算金额*/
    var be_settled = ""

    /*今日收益*/
    var today_profit = ""

    /*本周收益*/
    var week_profit = ""

    /*本月收益*/
    var month_profit = ""

    /*上月收益*/
    var last_month_profit = ""

    /*直属人数*/
    var group_num = ""

    /*本月团队有效订单*/
    var month_group_order = ""

    /*累计团队有效订单*/
    var group_order = ""

    /*累计收益*/
    var total_profit = ""

    /*团队总人数*/
    var total_user_num = ""

    /*直属*/
    var direct_user_num = ""

    /*间推，等于团队的*/
    var indirect_user_num = ""

    /* 0 是大陆用户 1 为香港地区用户*/
    var flag = ""
}
