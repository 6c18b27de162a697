/*
 * Second-level goods category nested under a top-level category.
 */
package com.cysanex.mingchang.home.entity

/**
 * 商品二级分类
 */
class GoodsTwoCategoryInfoBean {
    var id: String? = ""
    var name: String? = ""
    var image: String? = ""
}
