/*
 * Shipping address record. Each of province, city, district and street comes as a pair of id and
 * name, and gender and is_default are string codes, as their field comments note.
 */
package com.cysanex.mingchang.mine.entity

/**
 * 收货地址
 */
class ShippingAddressBean {
    var id: String? = ""

    /*收货人*/
    var consignee: String? = ""
    var mobile: String? = ""

    /* 1：男 2：女*/
    var gender: String? = ""

    /* 0：不是默认 1：是默认*/
    var is_default: String? = ""
    /**
     * Ids and names are separate fields; updating one does not change its matching name or id.
     */
    var province_id: String? = ""
    var city_id: String? = ""
    var district_id: String? = ""
    var street_id: String? = ""
    var province_name: String? = ""
    var city_name: String? = ""
    var district_name: String? = ""
    var street_name: String? = ""

    /*详细地址*/
    var address: String? = ""
}
