package com.cysanex.mingchang.home.entity

/**
 * 可预约的时间段
 */
class HourTimeInfoBean {
    /*时间*/
    var time: String? = ""

    /* 1：可预约 2：不可预约*/
    var status: String? = ""

    /*本地选中状态*/
    var checked: Boolean? = false
}
