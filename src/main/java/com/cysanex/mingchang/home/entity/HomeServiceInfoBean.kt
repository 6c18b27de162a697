/*
 * Service item used by the home filter, with a local selection flag.
 */
package com.cysanex.mingchang.home.entity

/**
 * 首页筛选服务项目
 */
class HomeServiceInfoBean {
    var id: String? = ""
    var desc: String? = ""

    /*本地选中状态*/
    var checked: Boolean? = false
}
