/*
 * Carries a four-level region choice, keeping each level's id beside its name, all empty by
 * default.
 */
package com.cysanex.mingchang.mine.entity

/**
 * 新增收获地址传参实体
 */
class InputAddressBean {
    var province_id = ""
    var city_id = ""
    var district_id = ""
    var street_id = ""
    var province_name = ""
    var city_name = ""
    var district_name = ""
    var street_name = ""
}
