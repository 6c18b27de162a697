/*
 * Handles two login requests for PhonePwdLoginActivity: a phone-and-password login and a WeChat
 * login. Each method posts the caller's parameters with a callback that sends a success to one
 * activity method and an error to another, and its start and finish hooks are empty. Both requests
 * ask for the result as V2GeneralResult<OutLayerInfoBean<UserInfoBean>>, so the same response
 * shape is expected from both.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.PhonePwdLoginActivity
import com.cysanex.mingchang.mine.entity.UserInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class PhonePwdLoginPresenter : BasePresenterImpl<PhonePwdLoginActivity>() {

    /**
     * 登录接口
     */
    fun submitLogin(params: Map<String, String?>) {
        OkGoUtils.postV2Request("https://app.service.example/api/v1/6459ea02ba473", "submitLogin", params, object : V2CustomizeStringCallback() {
            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {

            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                val presenterView = mPresenterView
                presenterView?.submitLoginError(simpleResponse)
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                val presenterView = mPresenterView
                // The whole result wrapper is passed on, so the activity unwraps the user data
                // itself.
                presenterView.submitLoginSuccess(v2GeneralResult)
            }

            override fun onRequestFinish() {

            }

            override fun getResultType(): Type {
                return object : TypeToken<V2GeneralResult<OutLayerInfoBean<UserInfoBean>>>() {}.type
            }
        })
    }

    /**
     * 微信登录
     */
    fun weChatLogin(params: Map<String, String?>) {
        OkGoUtils.postV2Request("https://app.service.example/api/v1/64b73ff510e7d", "login", params, object : V2CustomizeStringCallback() {

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {

            }

            override fun onRequestFinish() {

            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                // A null result is dropped here: the activity gets neither loginSuccess nor
                // loginError, so its screen stays as it was.
                if (v2GeneralResult != null) {
                    mPresenterView?.loginSuccess(v2GeneralResult)
                }
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.loginError(simpleResponse)
            }

            // This uses the same address and result type as weChatLogin in
            // PhoneVCodeLoginPresenter, so a change to the response shape has to be made in both.
            override fun getResultType(): Type {
                return object : TypeToken<V2GeneralResult<OutLayerInfoBean<UserInfoBean>>>() {
                }.type
            }
        })
    }
}
