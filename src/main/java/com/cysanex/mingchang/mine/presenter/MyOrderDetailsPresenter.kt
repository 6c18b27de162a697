/*
 * Loads one order's details and runs three order actions, delete, cancel and confirm receipt, for
 * MyOrderDetailsActivity. Each is a separate POST through OkGoUtils.postV2Request to its own
 * endpoint. Only the details call declares a concrete result type, MyOrderInfoBean, and unwraps it
 * before calling the activity. The three actions parse into V2GeneralResult<*> and pass the whole
 * result on. Action failures reach matching error methods on the activity, while a failed details
 * load reaches no activity method. No call depends on another having run first, and they share
 * only mPresenterView.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.MyOrderDetailsActivity
import com.cysanex.mingchang.shopping.entity.MyOrderInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

/**
 * 订单详情
 */
class MyOrderDetailsPresenter : BasePresenterImpl<MyOrderDetailsActivity?>() {

    /**
     * 获取订单详情
     */
    fun getOrderDetails(params: Map<String, String>) {
        OkGoUtils.postV2Request(
            "https://app.shop.example/api/v1/654c852159843", "getOrderDetails", params,
            object : V2CustomizeStringCallback() {

                override fun getResultType(): Type {
                    // TypeToken keeps MyOrderInfoBean as the generic argument through erasure, so
                    // the parser can build the result field as that bean.
                    return object : TypeToken<V2GeneralResult<MyOrderInfoBean>>() {}.type
                }

                override fun onRequestStart(request: Request<String, out Request<Any, *>>) {}

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    // This is a non-null cast, so a null response or result throws here. The
                    // activity cast below likewise requires the view to still be attached.
                    val dataBean = v2GeneralResult?.result as MyOrderInfoBean
                    (mPresenterView as MyOrderDetailsActivity).getOrderDetailsSuccess(dataBean)
                }

                override fun onRequestError(v2SimpleResponse: V2SimpleResponse?) {

                }

                override fun onRequestFinish() {}
            })
    }

    /**
     * 删除订单
     */
    fun deleteOrder(params: Map<String, String>) {
        OkGoUtils.postV2Request(
            "https://app.shop.example/api/v1/65556e4211a44", "deleteOrder", params,
            object : V2CustomizeStringCallback() {

                override fun getResultType(): Type {
                    // Deleting needs only the outcome, so the payload stays untyped and goes to
                    // deleteOrderSuccess as the raw V2GeneralResult.
                    return object : TypeToken<V2GeneralResult<*>>() {}.type
                }

                override fun onRequestStart(request: Request<String, out Request<Any, *>>) {}

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    (mPresenterView as MyOrderDetailsActivity).deleteOrderSuccess(v2GeneralResult)
                }

                override fun onRequestError(v2SimpleResponse: V2SimpleResponse?) {
                    // The safe call drops the error if the view has already detached, unlike the
                    // success path's hard cast.
                    mPresenterView?.deleteOrderError(v2SimpleResponse)
                }

                override fun onRequestFinish() {}
            })
    }


    /**
     * 取消订单
     */
    fun cancelOrder(params: Map<String, String>) {
        OkGoUtils.postV2Request(
            "https://app.shop.example/api/v1/65556da3e542f", "cancelOrder", params,
            object : V2CustomizeStringCallback() {

                override fun getResultType(): Type {
                    // Same untyped shape as deleteOrder; the raw result goes to
                    // cancelOrderSuccess.
                    return object : TypeToken<V2GeneralResult<*>>() {}.type
                }

                override fun onRequestStart(request: Request<String, out Request<Any, *>>) {}

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    (mPresenterView as MyOrderDetailsActivity).cancelOrderSuccess(v2GeneralResult)
                }

                override fun onRequestError(v2SimpleResponse: V2SimpleResponse?) {
                    mPresenterView?.cancelOrderError(v2SimpleResponse)
                }

                override fun onRequestFinish() {}
            })
    }

    /**
     * 确认收货
     */
    fun confirmOrder(params: Map<String, String>) {
        OkGoUtils.postV2Request(
            "https://app.shop.example/api/v1/65558a97f36b8", "confirmOrder", params,
            object : V2CustomizeStringCallback() {

                override fun getResultType(): Type {
                    // Same untyped shape again; confirmOrderSuccess receives the whole
                    // V2GeneralResult.
                    return object : TypeToken<V2GeneralResult<*>>() {}.type
                }

                override fun onRequestStart(request: Request<String, out Request<Any, *>>) {}

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    (mPresenterView as MyOrderDetailsActivity).confirmOrderSuccess(v2GeneralResult)
                }

                override fun onRequestError(v2SimpleResponse: V2SimpleResponse?) {
                    mPresenterView?.confirmOrderError(v2SimpleResponse)
                }

                override fun onRequestFinish() {}
            })
    }

}
