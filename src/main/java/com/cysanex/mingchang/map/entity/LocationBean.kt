package com.cysanex.mingchang.map.entity

import java.io.Serializable

/**
 * 地点（定位结果、POI、输入提示）
 *
 * @param title 地点名称
 * @param content 详细地址
 */
class LocationBean(
    var lon: Double,
    var lat: Double,
    var title: String?,
    var content: String?,
    var adCode: String?
) : Serializable
