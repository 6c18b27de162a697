package com.cysanex.mingchang.home.entity

/**
 * 首页轮播图
 */
class BannerInfoBean {
    /*图片地址*/
    var thumb: String? = ""
}
