/*
 * Sends the two network calls of the registration screen, one asking for a verification code and
 * one submitting the registration form, and returns each outcome to the RegisterActivity held as
 * mPresenterView. Each method posts the caller's parameter map through OkGoUtils with its own
 * anonymous V2CustomizeStringCallback. Errors go to the activity's matching Error method and
 * successes go to its Success method. The start and finish hooks do nothing. getResultType tells
 * the callback which generic type to parse the response body into.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.RegisterActivity
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.mine.entity.UserInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class RegisterPresenter : BasePresenterImpl<RegisterActivity>() {

    fun sendVCode(params : MutableMap<String, String>){

        OkGoUtils.postV2Request("https://app.shop.example/api/v1/5b5bdc44796e8", "sendVCode",params,object :V2CustomizeStringCallback(){
            override fun onRequestError(simpleResponse: V2SimpleResponse) {
                mPresenterView?.apply {
                    sendVCodeError(simpleResponse)
                }
            }

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>) {

            }

            // The whole V2GeneralResult is handed on untouched, so the activity has to unpack
            // result itself.
            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>) {
                mPresenterView.sendVCodeSuccess(v2GeneralResult)
            }

            override fun onRequestFinish() {

            }

            override fun getResultType(): Type {
                // Only the wrapper type is given, with a wildcard payload, so no payload class is
                // fixed for the verification-code response.
                val type = object : TypeToken<V2GeneralResult<*>>() {}.type as Type
                return type
            }
        })
    }

    fun submitRegister(params: MutableMap<String, String>) {
        OkGoUtils.postV2Request("https://app.shop.example/api/v1/645b0ae5e26ba", "submitRegister",params,object :V2CustomizeStringCallback(){
            override fun onRequestError(simpleResponse: V2SimpleResponse) {
                mPresenterView?.apply {
                    submitRegisterError(simpleResponse)
                }
            }

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>) {

            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>) {
                mPresenterView.submitRegisterSuccess(v2GeneralResult)
            }

            override fun onRequestFinish() {

            }

            override fun getResultType(): Type {
                // Unlike sendVCode, this payload is typed as OutLayerInfoBean wrapping a
                // UserInfoBean, which the activity can read from result after
                // submitRegisterSuccess.
                val type = object : TypeToken<V2GeneralResult<OutLayerInfoBean<UserInfoBean>>>() {}.type as Type
                return type
            }
        })
    }
}
