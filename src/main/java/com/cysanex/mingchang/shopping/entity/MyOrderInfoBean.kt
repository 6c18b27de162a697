/*
 * Holds one order's details as mutable fields. Amounts, status codes with their display texts,
 * timestamps and identifiers are all strings that default to empty, so a value never set reads as
 * an empty string rather than null. Only btns, items, address and invoice are nullable, and they
 * default to null.
 */
package com.cysanex.mingchang.shopping.entity

import com.cysanex.mingchang.mine.entity.InvoiceInfoBean
import com.cysanex.mingchang.mine.entity.ShippingAddressBean

class MyOrderInfoBean {

    var status_text: String = ""

    var btns: List<String>? = null

    var activity_type_text: String = ""

    var type: String = ""


    var order_sn: String = ""

    var user_id: String = ""

    var activity_id: String = ""

    var activity_type: String = ""

    var goods_amount: String = ""

    var dispatch_amount: String = ""

    var remark: String = ""

    var order_amount: String = ""

    var pay_fee: String = ""

    var remain_pay_fee: String = ""

    var coupon_fee: String = ""

    var status: String = ""

    var platform: String = ""

    var pay_status: String = ""

    var invoice_status: String = ""

    var create_time: String = ""

    var update_time: String = ""

    var cancel_countdown: String = ""

    var id: String = ""

    /**
     * The order's line items. This is null until set, so callers must handle both null and an
     * empty list.
     */
    var items: List<OrderGoodsInfoBean>? = null

    var address: ShippingAddressBean? = null

    var invoice: InvoiceInfoBean? = null
}
