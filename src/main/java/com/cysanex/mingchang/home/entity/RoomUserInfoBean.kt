/*
 * Host profile record shown on the personal page, including photos and offered services. Most
 * numeric values arrive as strings, and gender and status carry the codes noted on their fields.
 */
package com.cysanex.mingchang.home.entity

/**
 * 主播（个人主页）用户信息
 */
class RoomUserInfoBean {
    var id: String? = ""
    var nickname: String? = ""
    var avatar: String? = ""
    var age: String? = ""

    /* 1：男 其它：女*/
    var gender: String? = ""
    var height: String? = ""
    var weight: String? = ""
    var distance: String? = ""
    var city: String? = ""
    var introduce: String? = ""

    /* 0：离线 1：在线 2：忙碌*/
    var status: String? = ""

    /*热度*/
    var hot: String? = ""

    /*喜欢数*/
    var like: String? = ""

    /*是否已关注*/
    private var is_like: Boolean? = false

    /*相册*/
    var photos: List<String>? = null

    /*服务项目*/
    var services: List<ServicesInfoBean>? = null

    fun is_like(): Boolean? {
        return is_like
    }
}
