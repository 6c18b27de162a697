package com.cysanex.mingchang.mine.entity

/**
 * 意见反馈记录
 */
class FeedBackRecordInfoBean {
    /*反馈内容*/
    var body: String? = ""

    /*反馈类型*/
    var type_name: String? = ""

    /*平台回复*/
    var replay: String? = ""

    /*图片*/
    var thumb_array: List<String>? = null
}
