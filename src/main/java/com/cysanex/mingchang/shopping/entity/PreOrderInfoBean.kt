package com.cysanex.mingchang.shopping.entity

/**
 * Amounts are held as strings, so readers must parse them before doing arithmetic. An unset field
 * reads as an empty string, not null, though null can still be assigned.
 */
class PreOrderInfoBean {
    var goods_list: List<CartGoodsDataBean>? = null //商品信息 数组
    var goods_amount: String? = "" //商品金额
    var dispatch_amount: String? = "" //配送费
    var order_amount: String? = "" //订单金额
    var coupon_fee: String? = "" //优惠金额
    var pay_fee: String? = "" //应付金额
    var money: String? = "" //当前可用余额
    var deposit_fee: String? = "" //定金
    var rest_fee: String? = "" //尾款
    var invoice_amount: String? = "" //开票金额
    var activity_id: String? = "" //活动ID
    var activity_type: String? = "" //活动类型：1：预售 2：定金团 3：砍价
    var activity_title: String? = "" //活动名称
    var rest_start_time: String? = "" //尾款支付开始时间
    var rest_end_time: String? = "" //尾款支付结束时间
    var invoice_amount_type: String? = "" //发票抬头类型：0不开发票1 个人2公司
    var invoice_status: String? = "" //是否可以修改抬头：0不可以 1可以
}
