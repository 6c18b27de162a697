/*
 * Holds one shipment's tracking fields as strings, plus its trace steps, which stay null until
 * assigned.
 */
package com.cysanex.mingchang.mine.entity

/**
 * 物流信息的实体
 */
class LogisticsInfoBean {
    /*物流单号*/
    var LogisticCode = ""
    /*物流公司编码*/
    var ShipperCode = ""
    /*物流状态:2-在途中,3-签收,4-问题件*/
    var State = ""
    /**
     * A string, not a Boolean, like every scalar field here.
     */
    var Success = ""
    /*配送员*/
    var Courier = ""
    /*配送员联系方式*/
    var CourierPhone = ""

    /*退签时间*/
    var updateTime = ""
    var takeTime = ""

    /*物流公司名称*/
    var Name = ""
    var Site = ""
    /*物流客服联系电话 */
    var Phone = ""
    var Logo = ""
    var Reason = ""

    /*物流信息进度*/
    var Traces: List<TracesInfoBean>? = null
}
