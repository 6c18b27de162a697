/*
 * Loads the system message list for MyMessageActivity with one request through
 * OkGoUtils.getV2Request. The response is parsed as a single SystemMsgInfoBean using the TypeToken
 * in getResultType, and success or error is reported to the activity's matching method.
 */
package com.cysanex.mingchang.chat.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.MyMessageActivity
import com.cysanex.mingchang.mine.entity.SystemMsgInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class MyMessagePresenter:BasePresenterImpl<MyMessageActivity>() {

    /**
     * 获取系统消息列表
     */
    fun getSystemMsgList(params:Map<String,String>){
        OkGoUtils.getV2Request("https://app.shop-service.example/api/v1/66584ce405094", "getSystemMsgList",params,
            object : V2CustomizeStringCallback() {

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    val resultBean = v2GeneralResult?.result
                    // Non-null cast: a null result throws here instead of reaching
                    // getSystemMsgListSuccess.
                    val infoBean = resultBean as SystemMsgInfoBean
                    mPresenterView.getSystemMsgListSuccess(infoBean)
                }

                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<SystemMsgInfoBean>>(){}.type
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                    // If no activity is attached, the safe call drops the error silently.
                    mPresenterView?.getSystemMsgListError(simpleResponse)
                }

                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
                }

                // Neither the start hook nor the finish hook changes any view for this request.
                override fun onRequestFinish() {
                }
            })
    }

}
