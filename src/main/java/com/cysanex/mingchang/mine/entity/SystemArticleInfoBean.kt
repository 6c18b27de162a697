package com.cysanex.mingchang.mine.entity

/**
 * 系统文章（如分销规则）
 */
class SystemArticleInfoBean {
    /*富文本内容*/
    var content: String? = ""
}
