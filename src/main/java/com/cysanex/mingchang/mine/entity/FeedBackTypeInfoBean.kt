/*
 * Feedback type option with a local checked flag used while choosing a type.
 */
package com.cysanex.mingchang.mine.entity

/**
 * 意见反馈类型
 */
class FeedBackTypeInfoBean {
    var id: String? = ""
    var name: String? = ""

    /*本地选中状态*/
    var checked: Boolean? = false
}
