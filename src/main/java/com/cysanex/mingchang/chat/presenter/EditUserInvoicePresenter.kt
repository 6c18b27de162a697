/*
 * Sends invoice requests for the invoice edit screen and hands successful replies back to it. Each
 * of the four public methods posts the caller's parameter map to its own endpoint with
 * OkGoUtils.postV2Request, tagging the call with a name string and passing an anonymous
 * V2CustomizeStringCallback. getResultType chooses the V2GeneralResult shape the parser builds,
 * and onRequestSuccess forwards the outcome to the view in mPresenterView. Only the details
 * request unwraps a typed bean. The add, edit and delete requests pass the whole result through
 * unchanged. The methods share no state besides the view.
 */
package com.cysanex.mingchang.chat.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.EditUserInvoiceActivity
import com.cysanex.mingchang.mine.entity.UserInvoiceInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class EditUserInvoicePresenter : BasePresenterImpl<EditUserInvoiceActivity>() {

    // 获取发票信息
    fun getInvoiceDetails(params: Map<String, String>) {
        OkGoUtils.postV2Request("https://app.example/api/v1/6618abe964e29", "getInvoiceDetails", params, object : V2CustomizeStringCallback() {
            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {

            }

            override fun onRequestFinish() {

            }

            override fun getResultType(): Type {
                // The payload is parsed as UserInvoiceInfoBean, which is what lets
                // onRequestSuccess cast the result field to that class.
                return object : TypeToken<V2GeneralResult<UserInvoiceInfoBean>>() {

                }.type
            }

            override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                // The cast holds only while getResultType above names UserInvoiceInfoBean; the two
                // must change together.
                val invoiceInfoBean = result?.result as UserInvoiceInfoBean
                mPresenterView.getInvoiceDetailsSuccess(invoiceInfoBean)
            }

            override fun onRequestError(response: V2SimpleResponse) {

            }
        })
    }

    // 新增发票信息
    fun addInvoice(params: Map<String, String>) {
        OkGoUtils.postV2Request("https://app.example/api/v1/6618a9d4e8882", "addInvoice", params, object : V2CustomizeStringCallback() {
            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {

            }

            override fun onRequestFinish() {

            }

            override fun getResultType(): Type {
                // A star-projected result keeps the payload untyped, since the view receives the
                // whole V2GeneralResult and reads it itself.
                return object : TypeToken<V2GeneralResult<*>>() {

                }.type
            }

            override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                mPresenterView.addInvoiceSuccess(result)
            }

            override fun onRequestError(response: V2SimpleResponse) {

            }
        })
    }

    // 编辑发票信息
    fun editInvoice(params: Map<String, String>) {
        // This uses the same callback layout as addInvoice; only the endpoint, the tag string and
        // the view method it reports to differ.
        OkGoUtils.postV2Request("https://app.example/api/v1/6618ac09f2c76", "editInvoice", params, object : V2CustomizeStringCallback() {
            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {

            }

            override fun onRequestFinish() {

            }

            override fun getResultType(): Type {
                return object : TypeToken<V2GeneralResult<*>>() {

                }.type
            }

            override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                mPresenterView.editInvoiceSuccess(result)
            }

            override fun onRequestError(response: V2SimpleResponse) {

            }
        })
    }

    // 删除发票信息
    fun deleteInvoice(params: Map<String, String>) {
        OkGoUtils.postV2Request("https://app.example/api/v1/6618ac52a0268", "deleteInvoice", params, object : V2CustomizeStringCallback() {
            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {

            }

            override fun onRequestFinish() {

            }

            override fun getResultType(): Type {
                return object : TypeToken<V2GeneralResult<*>>() {

                }.type
            }

            override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                mPresenterView.deleteInvoiceSuccess(result)
            }

            // No view method is called on error, so a failed delete leaves the screen unchanged.
            override fun onRequestError(response: V2SimpleResponse) {

            }
        })
    }
}
