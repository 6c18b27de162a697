package com.cysanex.mingchang.mine.presenter

import com.cysanex.mingchang.mine.activity.MyOrderListActivity
import com.zjn.baselibrary.base.BasePresenterImpl

/**
 * 订单列表
 */
class MyOrderListPresenter : BasePresenterImpl<MyOrderListActivity?>() {

}
