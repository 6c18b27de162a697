/*
 * Sends an old-password reset request for OldPwdVerifyActivity and reports the outcome back to
 * that screen. resetByOldPwd posts the caller's parameters, and the callback passes a success
 * result or an error response to the matching activity method. The start and finish hooks do
 * nothing.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.OldPwdVerifyActivity
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

/**
 * 使用旧密码重置密码页业务类
 */
class OldPwdVerifyPresenter : BasePresenterImpl<OldPwdVerifyActivity>() {

    /**
     * 旧密码重置
     */
    fun resetByOldPwd(params: Map<String, String?>) {
        OkGoUtils.postV2Request("https://app.service.example/api/v1/65588ad85b026", "resetByOldPwd", params, object : V2CustomizeStringCallback() {
            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {

            }

            override fun onRequestFinish() {

            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                val activity = mPresenterView
                activity.resetByOldPwdSuccess(v2GeneralResult)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                val activity = mPresenterView
                activity?.resetByOldPwdError(simpleResponse)
            }

            // The star projection gives the payload no concrete type, so the activity gets the
            // result wrapper without a typed body to read.
            override fun getResultType(): Type {
                return object : TypeToken<V2GeneralResult<*>>() {
                }.type
            }
        })
    }
}
