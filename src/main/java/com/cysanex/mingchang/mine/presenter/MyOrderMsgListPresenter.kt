/*
 * Fetches a page of order messages for MyOrderMsgListActivity with OkGoUtils.getV2Request, a GET
 * where the other presenters in this package POST. The parsed OutLayerInfoBean wrapping a list of
 * OrderMsgInfoBean goes to getOrderMsgListSuccess, and errors go to getOrderMsgListError. The
 * finish callback closes whichever SmartRefreshLayout indicator is active. The only shared state
 * is mPresenterView.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.MyOrderMsgListActivity
import com.cysanex.mingchang.mine.entity.OrderMsgInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

/**
 * 订单消息列表
 */
class MyOrderMsgListPresenter : BasePresenterImpl<MyOrderMsgListActivity?>() {

    /**
     * 获取列表
     */
    fun getOrderMsgList(params: Map<String, String>) {
        OkGoUtils.getV2Request(
            "https://app.shop.example/api/v1/657aaa871299b", "getOrderMsgList", params,
            object : V2CustomizeStringCallback() {

                override fun getResultType(): Type {
                    // The anonymous TypeToken carries the nested OutLayerInfoBean-of-list type,
                    // which erasure would otherwise drop.
                    return object :
                        TypeToken<V2GeneralResult<OutLayerInfoBean<MutableList<OrderMsgInfoBean>>>>() {}.type
                }

                override fun onRequestStart(request: Request<String, out Request<Any, *>>) {}

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    // A null result throws on this non-null cast, and the list element type goes
                    // unchecked at runtime.
                    val dataBean =
                        v2GeneralResult?.result as OutLayerInfoBean<MutableList<OrderMsgInfoBean>>
                    (mPresenterView as MyOrderMsgListActivity).getOrderMsgListSuccess(dataBean)
                }

                override fun onRequestError(v2SimpleResponse: V2SimpleResponse?) {
                    mPresenterView?.getOrderMsgListError(v2SimpleResponse)
                }

                override fun onRequestFinish() {
                    // The nullable cast keeps cleanup from throwing after the view detaches.
                    // findViewById gives null when the layout has no stfLayout.
                    val activity = mPresenterView as MyOrderMsgListActivity?
                    val stfLayout = activity?.findViewById<SmartRefreshLayout>(R.id.stfLayout)
                    // Refresh and load-more are ended independently, so either kind of trigger
                    // gets closed.
                    if (stfLayout != null && stfLayout.isRefreshing) {
                        stfLayout.finishRefresh()
                    }
                    if (stfLayout != null && stfLayout.isLoading) {
                        stfLayout.finishLoadMore()
                    }
                }

            })
    }

}
