/*
 * Posts the password form from SetPwdActivity and returns the outcome to that activity. An error
 * reaches submitError, and a success reaches submitSuccess with the full parsed result. The start
 * and finish hooks are left empty.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.SetPwdActivity
import com.cysanex.mingchang.mine.entity.UserInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class SetPwdPresenter : BasePresenterImpl<SetPwdActivity>() {

    fun submit(params: MutableMap<String, String>) {
        OkGoUtils.postV2Request("https://app.shop.example/api/v1/6486ca3fadf64", "submit",params,object :V2CustomizeStringCallback(){
            override fun onRequestError(simpleResponse: V2SimpleResponse) {
                mPresenterView?.apply {
                    submitError(simpleResponse)
                }
            }

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>) {

            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>) {
                // The result is forwarded whole, and its payload has already been parsed as
                // OutLayerInfoBean of UserInfoBean, as declared in getResultType below.
                mPresenterView.submitSuccess(v2GeneralResult)
            }

            override fun onRequestFinish() {

            }

            override fun getResultType(): Type {
                // An anonymous TypeToken subclass keeps the nested generic arguments, which a
                // plain class literal would lose to erasure, so the parser can build the inner
                // UserInfoBean.
                val type = object : TypeToken<V2GeneralResult<OutLayerInfoBean<UserInfoBean>>>() {}.type as Type
                return type
            }
        })
    }
}
