/*
 * Backs the SMS-code login screen in three ways: sending a verification code, logging in with that
 * code, and WeChat login. Each method posts the given parameters and maps the callback's success
 * and error onto PhoneVCodeLoginActivity methods, and the start and finish hooks are left empty.
 * sendVCode treats the payload as untyped, while both login calls request
 * OutLayerInfoBean<UserInfoBean>.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.PhoneVCodeLoginActivity
import com.cysanex.mingchang.mine.entity.UserInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class PhoneVCodeLoginPresenter : BasePresenterImpl<PhoneVCodeLoginActivity>() {

    /**
     * 发送短信验证码
     */
    fun sendVCode(params: Map<String, String?>) {
        // This uses the same address and untyped result as sendVCode in PhoneVerifyPresenter, so
        // both screens depend on one response format.
        OkGoUtils.postV2Request("https://app.service.example/api/v1/5b5bdc44796e8", "sendVCode", params, object : V2CustomizeStringCallback() {
            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {

            }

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
     * 手机验证码登录接口
     */
    fun submitLogin(params: Map<String, String?>) {
        OkGoUtils.postV2Request("https://app.service.example/api/v1/6486ba1421988", "submitLogin", params, object : V2CustomizeStringCallback() {
            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                val presenterView = mPresenterView
                presenterView?.submitLoginError(simpleResponse)
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                // Unlike the password login, this unwraps the payload before handing it on, so
                // submitLoginSuccess receives the OutLayerInfoBean itself and not the
                // V2GeneralResult.
                val result = v2GeneralResult?.result
                // This cast is unchecked. Generics are erased, so only OutLayerInfoBean is
                // verified at runtime, and the UserInfoBean inside it relies on the type named in
                // getResultType. Changing that type without changing this line still compiles, but
                // it can fail later when the data is read.
                val bean = result as OutLayerInfoBean<UserInfoBean>
                val presenterView = mPresenterView
                presenterView.submitLoginSuccess(bean)
            }

            override fun onRequestFinish() {

            }

            // Keep this type in step with the cast in onRequestSuccess.
            override fun getResultType(): Type {
                return object : TypeToken<V2GeneralResult<OutLayerInfoBean<UserInfoBean>>>() {}.type
            }
        })
    }

    /**
     * 微信登录
     */
    fun weChatLogin(params: MutableMap<String, String?>) {
        OkGoUtils.postV2Request("https://app.service.example/api/v1/64b73ff510e7d", "login", params, object : V2CustomizeStringCallback() {
            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
            }

            override fun onRequestFinish() {
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                // A null result reaches neither loginSuccess nor loginError, so the activity sees
                // no reply for that request.
                if (v2GeneralResult != null) {
                    mPresenterView?.loginSuccess(v2GeneralResult)
                }
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.loginError(simpleResponse)
            }

            override fun getResultType(): Type {
                return object : TypeToken<V2GeneralResult<OutLayerInfoBean<UserInfoBean>>>() {
                }.type
            }
        })
    }
}
