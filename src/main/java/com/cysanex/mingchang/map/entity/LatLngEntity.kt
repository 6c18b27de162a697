package com.cysanex.mingchang.map.entity

/**
 * 经纬度
 */
class LatLngEntity(var latitude: Double, var longitude: Double)
