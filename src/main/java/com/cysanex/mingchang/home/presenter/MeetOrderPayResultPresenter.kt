/*
 * Asks the server for an order's state and passes the answer to MeetOrderPayResultActivity, the
 * view this presenter is bound to through BasePresenterImpl. getQueryOrder hands its parameters to
 * OkGoUtils.getV2Request along with an anonymous callback. On success the payload goes to
 * getQueryOrderSuccess as an OrderResultInfoBean, and on failure the raw V2SimpleResponse goes to
 * getQueryOrderError.
 */
package com.cysanex.mingchang.home.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.cysanex.mingchang.home.activity.MeetOrderPayResultActivity
import com.cysanex.mingchang.home.entity.OrderResultInfoBean
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class MeetOrderPayResultPresenter : BasePresenterImpl<MeetOrderPayResultActivity>() {

    /**
     * params go to the request unchanged, so the caller must supply every key the query needs.
     */
    fun getQueryOrder(params: Map<String, String>) {
        val url = "https://app.service.example/order/query_order"
        OkGoUtils.getV2Request(url, "getQueryOrder", params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>) {

                }

                override fun onRequestFinish() {

                }

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    // This cast holds only if the body was parsed as the type named in
                    // getResultType, so the two must change together.
                    val result = v2GeneralResult?.result as OrderResultInfoBean
                    mPresenterView.getQueryOrderSuccess(result)
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                    mPresenterView?.getQueryOrderError(simpleResponse)
                }

                override fun getResultType(): Type {
                    val type =
                        object : TypeToken<V2GeneralResult<OrderResultInfoBean>>() {}.type
                    return type
                }
            })
    }
}
