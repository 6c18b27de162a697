/*
 * Combines a notice and an order message, each null until assigned.
 */
package com.cysanex.mingchang.mine.entity

/**
 * 消息中心-系统消息的实体
 */

class SystemMsgInfoBean {
    var notic: NoticeMsgInfoBean? = null
    var order: OrderMsgInfoBean? = null
}
