/*
 * Holds one order message as strings; is_all is private and reached only through is_all() and
 * set_all().
 */
package com.cysanex.mingchang.mine.entity

/**
 * 消息中心-订单消息的实体
 */
class OrderMsgInfoBean {
    var id = ""
    var to_user_id = ""
    var order_id = ""
    var title = ""
    var content = ""
    var custom = ""
    var thumb = ""
    var type = ""
    var pop_title = ""
    var pop_content = ""
    var download = ""
    var msg_type = ""
    var template_type = ""
    private var is_all = ""
    var create_time = ""
    var update_time = ""

    fun is_all(): String {
        return is_all
    }

    /**
     * Stores the value that is_all() later returns unchanged.
     */
    fun set_all(all: String) {
        is_all = all
    }
}
