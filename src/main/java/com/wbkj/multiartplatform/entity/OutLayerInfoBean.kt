package com.wbkj.multiartplatform.entity

import com.cysanex.mingchang.home.entity.CityInfoBean

/**
 * 接口返回的外层实体（分页列表、单个对象或字符串都放在 data 中）
 *
 * T 声明为 out：调用方把 OutLayerInfoBean<MutableList<X>> 传给参数类型为
 * OutLayerInfoBean<List<X>> 的方法（例如 CityPickerPresenter -> CityPickerActivity）。
 */
class OutLayerInfoBean<out T> {
    /*数据*/
    var data: @UnsafeVariance T? = null

    /*评论总数*/
    var comment_num: Int? = 0

    /*热门城市（城市列表接口）*/
    var hot_city: List<CityInfoBean>? = null
}
