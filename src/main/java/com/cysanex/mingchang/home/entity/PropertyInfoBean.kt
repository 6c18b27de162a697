package com.cysanex.mingchang.home.entity

/**
 * 商品参数（调用方不读取任何字段）
 */
class PropertyInfoBean
