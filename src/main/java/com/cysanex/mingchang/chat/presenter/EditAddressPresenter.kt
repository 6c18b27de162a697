/*
 * Backs EditAddressActivity with three calls: loading one address's details, adding an address and
 * saving edits, each sending the caller's params to its own endpoint through OkGoUtils. Only the
 * success handlers reach the activity, because the start, finish and error handlers here are
 * empty. Details are parsed into a ShippingAddressBean, while add and edit use a wildcard result
 * type and pass the whole result on.
 */
package com.cysanex.mingchang.chat.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.EditAddressActivity
import com.cysanex.mingchang.mine.entity.ShippingAddressBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class EditAddressPresenter public constructor() : BasePresenterImpl<EditAddressActivity?>() {

    public fun getAddressDetails(params: Map<String, String>) {
        OkGoUtils.postV2Request("https://app.mall.example/api/v1/6548a07d64b06", "getAddressDetails", params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(
                    request: Request<String?, out Request<Any?, Request<*, *>?>?>?,
                ) {

                }

                override fun onRequestFinish() {

                }

                // The cast matches the ShippingAddressBean type declared in getResultType below,
                // and it assumes the activity is still attached.
                override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                    (mPresenterView as EditAddressActivity).getAddressDetailsSuccess(result?.result as ShippingAddressBean)
                }

                override fun onRequestError(errorInfo: V2SimpleResponse?) {

                }

                // The TypeToken subclass keeps the ShippingAddressBean argument, which erasure
                // would otherwise drop at runtime.
                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<ShippingAddressBean>>() {}.type

                }
            })
    }

    /**
     * Param values are typed nullable here, unlike in getAddressDetails.
     */
    public fun addAddress(params: Map<String, String?>) {
        OkGoUtils.postV2Request("https://app.mall.example/api/v1/6548a096aa007", "addAddress", params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(
                    request: Request<String?, out Request<Any?, Request<*, *>?>?>?,
                ) {

                }

                override fun onRequestFinish() {

                }

                // Passes the whole V2GeneralResult rather than result.result, since the wildcard
                // type in getResultType leaves the payload untyped.
                override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                    (mPresenterView as EditAddressActivity).addAddressSuccess(result)
                }

                override fun onRequestError(errorInfo: V2SimpleResponse?) {

                }

                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<*>>() {}.type
                }
            })
    }

    /**
     * Follows the same flow as addAddress against a different endpoint, and success goes to
     * editAddressSuccess with the whole result.
     */
    public fun editAddress(params: Map<String, String?>) {
        OkGoUtils.postV2Request("https://app.mall.example/api/v1/6548a16849ece", "editAddress", params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(
                    request: Request<String?, out Request<Any?, Request<*, *>?>?>?,
                ) {

                }

                override fun onRequestFinish() {

                }

                override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                    (mPresenterView as EditAddressActivity).editAddressSuccess(result)
                }

                override fun onRequestError(errorInfo: V2SimpleResponse?) {

                }

                override fun getResultType(): Type {
                    // The wildcard payload matches the untyped result handed to
                    // editAddressSuccess.
                    return object : TypeToken<V2GeneralResult<*>>() {}.type

                }
            })
    }
}
