/*
 * Presenter that posts two payment requests to the server and passes the parsed results to
 * NowPayActivity. Each request method supplies a callback object: getResultType tells the response
 * parser which generic type to build, onRequestSuccess casts the parsed result and hands it to the
 * view, and onRequestError forwards the error response. The start and finish hooks do nothing.
 */
package com.cysanex.mingchang.shopping.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.wbkj.multiartplatform.entity.WxPayDataBean
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.shopping.activity.NowPayActivity
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class NowPayPresenter: BasePresenterImpl<NowPayActivity>() {

    fun getWxPay(params: Map<String,String>) {
        OkGoUtils.postV2Request("https://app.shop-service.example/api/v1/647fefdf51564","getWxPay",params,object : V2CustomizeStringCallback() {

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                val result = v2GeneralResult?.result
                // The cast works only because getResultType asks for
                // V2GeneralResult<WxPayDataBean>; a null or differently shaped result throws here.
                val bean = result as WxPayDataBean
                // The !! throws if the view is gone when the response arrives, while the error
                // path uses ?. and just drops the call.
                mPresenterView!!.getWxPaySuccess(bean)
            }

            override fun getResultType(): Type {
                // The anonymous TypeToken subclass keeps the generic argument at runtime, which a
                // plain class literal would lose to erasure.
                val type : Type = object : TypeToken<V2GeneralResult<WxPayDataBean>>() {}.type
                return type
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.getWxPayError(simpleResponse)
            }

            override fun onRequestFinish() {
            }
        })
    }

    fun getAliPay(params: Map<String,String>) {
        OkGoUtils.postV2Request("https://app.shop-service.example/api/v1/64803520af7e5","getAliPay",params,object : V2CustomizeStringCallback() {

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                val result = v2GeneralResult?.result
                // The result is expected to be a plain string, as getResultType below requests
                // V2GeneralResult<String>.
                val s = result as String
                mPresenterView!!.getAliPaySuccess(s)
            }

            override fun getResultType(): Type {
                val type : Type = object : TypeToken<V2GeneralResult<String>>() {}.type
                return type
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.getWxPayError(simpleResponse)
            }

            override fun onRequestFinish() {
            }
        })
    }



}
