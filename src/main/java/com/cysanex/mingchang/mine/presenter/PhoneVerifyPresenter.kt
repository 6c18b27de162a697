/*
 * Backs PhoneVerifyActivity with two requests: one sends an SMS code and the other checks the code
 * the user entered. Both methods post the caller's parameters and leave the start and finish hooks
 * empty. They hand the untyped V2GeneralResult or the error response straight to the activity,
 * which decides what happens next.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.PhoneVerifyActivity
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class PhoneVerifyPresenter : BasePresenterImpl<PhoneVerifyActivity>() {

    /**
     * 发送短信验证码
     */
    fun sendVCode(params: Map<String, String?>) {
        OkGoUtils.postV2Request("https://app.service.example/api/v1/5b5bdc44796e8", "sendVCode", params, object : V2CustomizeStringCallback() {
            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {

            }

            // The error is passed with a safe call, so nothing happens if no view is attached when
            // the reply arrives.
            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                val presenterView = mPresenterView
                presenterView?.sendVCodeError(simpleResponse)
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                val presenterView = mPresenterView
                presenterView.sendVCodeSuccess(v2GeneralResult)
            }

            override fun onRequestFinish() {

            }

            override fun getResultType(): Type {
                return object : TypeToken<V2GeneralResult<*>>() {
                }.type
            }
        })
    }

    /**
     * 检测验证码
     */
    fun checkVcode(params: Map<String, String?>) {
        // params is posted unchanged. The presenter adds no fields of its own, so every value the
        // check needs must come from the activity.
        OkGoUtils.postV2Request("https://app.service.example/api/v1/655886cbda89b", "checkVcode", params, object : V2CustomizeStringCallback() {
            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                val presenterView = mPresenterView
                presenterView?.checkVcodeError(simpleResponse)
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                val presenterView = mPresenterView
                presenterView.checkVcodeSuccess(v2GeneralResult)
            }

            override fun onRequestFinish() {
            }

            override fun getResultType(): Type {
                // The star projection leaves the success payload untyped. If the check returns
                // data the activity needs, this type must name it.
                return object : TypeToken<V2GeneralResult<*>>() {
                }.type
            }
        })
    }
}
