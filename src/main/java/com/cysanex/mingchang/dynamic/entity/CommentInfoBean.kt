/*
 * Holds two nullable strings, content and created_at, each starting out empty.
 */
package com.cysanex.mingchang.dynamic.entity

/**
 * 评论
 */
class CommentInfoBean {
    var content: String? = ""
    var created_at: String? = ""
}
