/*
 * Requests the system configuration for a ConnectUsActivity through OkGoUtils. The reply is parsed
 * into the SystemConfigInfoBean declared by getResultType and handed to getSysConfigSuccess, while
 * a failure is forwarded to getSysConfigError.
 */
package com.cysanex.mingchang.chat.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.ConnectUsActivity
import com.cysanex.mingchang.mine.entity.SystemConfigInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class ConnectUsPresenter public constructor() : BasePresenterImpl<ConnectUsActivity?>() {

    public fun getSysConfig(params: Map<String, String>) {
        OkGoUtils.postV2Request("https://app.mall.example/api/v1/65571047446d4", "getSysConfig", params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(
                    request: Request<String?, out Request<Any?, Request<*, *>?>?>?,
                ) {

                }

                override fun onRequestFinish() {

                }

                // Casts result.result to a single SystemConfigInfoBean, matching getResultType; a
                // different payload shape needs both places changed.
                override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                    (mPresenterView as ConnectUsActivity).getSysConfigSuccess(result?.result as SystemConfigInfoBean)
                }

                // The nullable cast and safe call drop the error when no activity is attached.
                override fun onRequestError(errorInfo: V2SimpleResponse?) {
                    val activity = mPresenterView as ConnectUsActivity?
                    activity?.getSysConfigError(errorInfo)
                }

                // The TypeToken subclass keeps the generic argument available at runtime for
                // parsing.
                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<SystemConfigInfoBean>>() {}.type

                }
            })
    }
}
