/*
 * Top-level goods category with its optional second-level children and a local selection flag for
 * the category list.
 */
package com.cysanex.mingchang.home.entity

/**
 * 商品一级分类
 */
class GoodsOneCategoryInfoBean {
    var id: String? = ""
    var name: String? = ""
    var image: String? = ""

    /*二级分类*/
    var children: List<GoodsTwoCategoryInfoBean>? = null

    /*本地选中状态*/
    var isChecked: Boolean? = false
}
