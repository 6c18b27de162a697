/*
 * Holds several web page addresses as strings, each empty by default.
 */
package com.cysanex.mingchang.mine.entity

class WebUrlInfoBean {
    /*我的订单的地址*/
    var my_order = ""

    /*达人专区地址*/
    var daren_order = ""

    /*购物满意度反馈*/
    var feedback_log = ""
}
