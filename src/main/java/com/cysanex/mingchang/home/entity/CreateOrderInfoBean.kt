/*
 * Holds the order id returned after a booking order is created.
 */
package com.cysanex.mingchang.home.entity

/**
 * 创建预约订单返回
 */
class CreateOrderInfoBean {
    var order_id: String? = ""
}
