/*
 * Callback that receives the meeting address the user chose; the location may be null.
 */
package com.cysanex.mingchang.listener

import com.cysanex.mingchang.map.entity.LocationBean

/**
 * 选择见面地址后回调
 */
interface OnRefreshAddressListener {
    fun onRefreshAddress(locationBean: LocationBean?)
}
