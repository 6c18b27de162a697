/*
 * Drives the forgot-password screen through two POST requests: one sends a verification code and
 * one submits the form. Each call builds its own callback that declares the expected result type
 * and reports success or failure back to ForgetPwdActivity. Unlike the list presenters, success
 * hands the view the whole V2GeneralResult without casting. Both finish hooks are empty.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.wbkj.multiartplatform.entity.VCodeInfoBean
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.ForgetPwdActivity
import com.cysanex.mingchang.mine.entity.UserInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class ForgetPwdPresenter: BasePresenterImpl<ForgetPwdActivity>() {

    /**
     * The outcome arrives later through sendVCodeSuccess or sendVCodeError; nothing is returned
     * here.
     */
    fun sendVCode(params: MutableMap<String, String>) {
        OkGoUtils.postV2Request(
            "https://app.service.example/api/v1/5b5bdc44796e8",
            "sendVCode",
            params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {

                }

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    // The view gets the unwrapped V2GeneralResult, so it must read and cast the
                    // VCodeInfoBean result itself.
                    mPresenterView.sendVCodeSuccess(v2GeneralResult)
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                    mPresenterView?.sendVCodeError(simpleResponse)
                }

                override fun getResultType(): Type {
                    // Unlike submit, the code result here is not wrapped in OutLayerInfoBean.
                    return object : TypeToken<V2GeneralResult<VCodeInfoBean>>() {}.type
                }

                override fun onRequestFinish() {

                }

            }
        )
    }

    /**
     * Posts to its own endpoint; success and failure go to submitSuccess and submitError.
     */
    fun  submit(params: MutableMap<String, String>) {
        OkGoUtils.postV2Request(
            "https://app.service.example/api/v1/6486ca3fadf64",
            "submit",
            params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {

                }
                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    mPresenterView.submitSuccess(v2GeneralResult)
                }
                override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                    mPresenterView?.submitError(simpleResponse)
                }

                override fun getResultType(): Type {
                    // Here the user data comes inside OutLayerInfoBean, so the view must unwrap
                    // that layer when reading the result.
                    return object : TypeToken<V2GeneralResult<OutLayerInfoBean<UserInfoBean>>>() {}.type
                }

                override fun onRequestFinish() {

                }
            }
        )
    }
}
