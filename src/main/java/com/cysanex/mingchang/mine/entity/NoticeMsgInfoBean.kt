/*
 * Platform notice record in the message centre, with a plain content string and a separate HTML
 * detail.
 */
package com.cysanex.mingchang.mine.entity

/**
 * 消息中心-平台公告的实体
 */
class NoticeMsgInfoBean {
    var title: String? = ""
    var content: String? = ""

    /*公告详情（HTML 文本）*/
    var desc: String? = ""
    var thumb: String? = ""
    var create_time: String? = ""
}
