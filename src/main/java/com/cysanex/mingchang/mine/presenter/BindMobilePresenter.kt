/*
 * Drives the bind-phone flow of BindMobileActivity: sendVCode posts a verification-code request
 * and bindPhone posts the binding itself, each through OkGoUtils.postV2Request. Every call carries
 * the caller's map unchanged and reports back through an anonymous V2CustomizeStringCallback. Its
 * success and error hooks call the matching Success and Error methods on the view. The presenter
 * keeps no state between the two calls, so any ordering, such as fetching a code before binding,
 * is left to the activity.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.BindMobileActivity
import com.cysanex.mingchang.mine.entity.UserInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class BindMobilePresenter: BasePresenterImpl<BindMobileActivity>() {

    /**
     * Uses the same endpoint as BindNewMobilePresenter.sendVCode. Only a wildcard result type is
     * declared, so the view gets the whole V2GeneralResult.
     */
    fun sendVCode(params:MutableMap<String,String>){
        OkGoUtils.postV2Request(
            "https://app.example/api/v1/5b5bdc44796e8",
            "sendVCode",
            params,
            object : V2CustomizeStringCallback() {

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>) {
                    mPresenterView.sendVCodeSuccess(v2GeneralResult)
                }

                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<*>>(){}.type
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse) {
                    mPresenterView?.sendVCodeError(simpleResponse)
                }

                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>) {
                }

                override fun onRequestFinish() {
                }
            })
    }

    fun bindPhone(params: MutableMap<String, String>) {
        OkGoUtils.postV2Request(
            "https://app.example/api/v1/65a48e8c1e0a2",
            "bindPhone",
            params,
            object : V2CustomizeStringCallback() {

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>) {
                    mPresenterView.bindPhoneSuccess(v2GeneralResult)
                }

                override fun getResultType(): Type {
                    // Unlike sendVCode, the reply is declared as V2GeneralResult of
                    // OutLayerInfoBean of UserInfoBean. The anonymous TypeToken subclass keeps
                    // these nested type arguments, which erasure would otherwise drop.
                    return object :
                        TypeToken<V2GeneralResult<OutLayerInfoBean<UserInfoBean>>>() {}.type
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse) {
                    mPresenterView?.bindPhoneError(simpleResponse)
                }

                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>) {
                }

                override fun onRequestFinish() {
                }
            }
        )
    }
}
