package com.wbkj.multiartplatform.home.entity

/**
 * 商品详情轮播图条目：图片或视频
 *
 * @param url 图片地址或视频地址
 * @param cover 视频封面（图片条目为空）
 * @param viewType 1：图片 2：视频
 */
class BannerDataBean(var url: String?, var cover: String?, var viewType: Int)
