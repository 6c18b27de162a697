package com.cysanex.mingchang.home.entity

/**
 * 可预约的日期
 */
class DayTimeInfoBean {
    /*显示名称，如 今天*/
    var name: String? = ""

    /*日期*/
    var date: String? = ""

    /*当天可预约的时间段*/
    var times: List<HourTimeInfoBean>? = null

    /*本地选中状态*/
    var checked: Boolean? = false
}
