package com.cysanex.mingchang.home.entity

/**
 * 当前定位城市
 */
class LocatedCity(name: String, province: String, code: String) : City(name, province, "定位城市", code)
