package com.cysanex.mingchang.home.adapter

import com.cysanex.mingchang.home.entity.City

/**
 * 城市列表（CityListAdapter）回调给城市选择页
 */
interface InnerListener {
    /**
     * 选中城市
     */
    fun dismiss(position: Int, data: City)

    /**
     * 重新定位
     */
    fun locate()
}
