/*
 * Sends the account-cancellation request for ApplyCancelAccountActivity and routes the outcome
 * back to that view. The caller's parameter map goes to OkGoUtils.postV2Request unchanged. The
 * anonymous V2CustomizeStringCallback maps success to logOutSubmitSuccess and failure to
 * logOutSubmitError.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.ApplyCancelAccountActivity
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class ApplyCancelAccountPresenter: BasePresenterImpl<ApplyCancelAccountActivity>() {

    /**
     * params is posted as given, and no fields are added or checked here, so the activity has to
     * fill in whatever the endpoint expects.
     */
    fun logOutSubmit(params:MutableMap<String,String>){
        OkGoUtils.postV2Request(
            "https://app.example/api/v1/658149039f8e5",
            "logOutSubmit",
            params,
            object :V2CustomizeStringCallback() {

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>) {
                    mPresenterView.logOutSubmitSuccess(v2GeneralResult)
                }

                override fun getResultType(): Type {
                    // Only a wildcard argument is declared, so no payload class is named and the
                    // view receives the whole V2GeneralResult.
                    return object :TypeToken<V2GeneralResult<*>>(){}.type
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse) {
                    mPresenterView?.logOutSubmitError(simpleResponse)
                }

                // The start and finish hooks are empty, so this request drives no progress state
                // of its own.
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>) {
                }

                override fun onRequestFinish() {
                }
            }
        )
    }

}
