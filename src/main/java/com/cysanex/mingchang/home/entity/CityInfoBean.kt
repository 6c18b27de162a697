/*
 * Raw city record returned by the city list request.
 */
package com.cysanex.mingchang.home.entity

/**
 * 城市列表接口返回的城市
 */
class CityInfoBean {
    var id: String? = ""
    var name: String? = ""
    var code: String? = ""
}
