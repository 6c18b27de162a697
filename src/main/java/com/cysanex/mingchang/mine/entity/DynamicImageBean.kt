/*
 * One image of a post, holding its image address.
 */
package com.cysanex.mingchang.mine.entity

/**
 * 动态的图片
 */
class DynamicImageBean {
    var img_url: String? = ""
}
