package com.cysanex.mingchang.home.entity

/**
 * 热门城市
 */
class HotCity(name: String, province: String, code: String) : City(name, province, "热门城市", code)
