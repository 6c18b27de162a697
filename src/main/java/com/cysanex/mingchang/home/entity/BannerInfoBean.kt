package com.cysanex.mingchang.home.entity

/**
 * 首页轮播图
 */
class BannerInfoBean {
    /*图片地址*/
    var thumb: String? = ""
    /*跳转类型：goods 商品，url 链接*/
    var type: String? = ""
    var goods_id: String? = ""
    var url: String? = ""
    var title: String? = ""
}
