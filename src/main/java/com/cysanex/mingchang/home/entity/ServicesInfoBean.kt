/*
 * Service offered by a host, with a local checked flag used when a user picks services.
 */
package com.cysanex.mingchang.home.entity

/**
 * 主播的服务项目
 */
class ServicesInfoBean {
    var id: String? = ""
    var name: String? = ""

    /*本地选中状态*/
    var checked: Boolean? = false
}
