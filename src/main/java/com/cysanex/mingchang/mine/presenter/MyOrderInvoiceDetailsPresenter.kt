/*
 * Loads an order's details for the invoice screen. It uses the same endpoint and result type as
 * MyOrderDetailsPresenter.getOrderDetails, but delivers the MyOrderInfoBean to
 * MyOrderInvoiceDetailsActivity.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.MyOrderInvoiceDetailsActivity
import com.cysanex.mingchang.shopping.entity.MyOrderInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

/**
 * 开发票
 */
class MyOrderInvoiceDetailsPresenter : BasePresenterImpl<MyOrderInvoiceDetailsActivity?>() {

    /**
     * 获取订单详情
     */
    fun getOrderDetails(params: Map<String, String>) {
        OkGoUtils.postV2Request(
            "https://app.shop.example/api/v1/654c852159843", "getOrderDetails", params,
            object : V2CustomizeStringCallback() {

                override fun getResultType(): Type {
                    // Gson's TypeToken preserves MyOrderInfoBean as the result type through
                    // erasure.
                    return object : TypeToken<V2GeneralResult<MyOrderInfoBean>>() {}.type
                }

                override fun onRequestStart(request: Request<String, out Request<Any, *>>) {}

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    // A null response or result makes this non-null cast throw. A detached view
                    // makes the activity cast below throw too.
                    val dataBean = v2GeneralResult?.result as MyOrderInfoBean
                    (mPresenterView as MyOrderInvoiceDetailsActivity).getOrderDetailsSuccess(
                        dataBean
                    )
                }

                // Failures stop here, so the invoice activity gets no callback when the details
                // cannot be loaded.
                override fun onRequestError(v2SimpleResponse: V2SimpleResponse?) {

                }

                override fun onRequestFinish() {}

            })
    }

}
