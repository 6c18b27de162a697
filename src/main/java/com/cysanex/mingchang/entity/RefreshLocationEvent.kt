package com.cysanex.mingchang.entity

import com.cysanex.mingchang.home.entity.City

/**
 * RxBus 事件：城市选择页选中了城市
 */
class RefreshLocationEvent(var city: City?)
