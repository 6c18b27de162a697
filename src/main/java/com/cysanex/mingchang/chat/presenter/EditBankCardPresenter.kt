/*
 * Sends bank-card requests for the edit screen and hands successful replies back to it. Each
 * public method posts the caller's parameter map to its own endpoint through
 * OkGoUtils.postV2Request, tagged with a name string, and supplies an anonymous
 * V2CustomizeStringCallback. In that callback, getResultType tells the parser which
 * V2GeneralResult shape to build, and onRequestSuccess forwards the parsed reply to the view held
 * in mPresenterView. The three requests share no state beyond that view and can be issued in any
 * order.
 */
package com.cysanex.mingchang.chat.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.EditBankCardActivity
import com.cysanex.mingchang.mine.entity.BankCardInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class EditBankCardPresenter : BasePresenterImpl<EditBankCardActivity>() {

    // 获取银行卡信息
    fun getBankDetails(params: Map<String, String?>) {
        OkGoUtils.postV2Request("https://app.example/api/v1/6654571f90245", "getBankDetails", params, object : V2CustomizeStringCallback() {
            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {

            }

            override fun onRequestFinish() {

            }

            // The payload is typed as BankCardInfoBean here so that the parsed result field can be
            // cast to that class in onRequestSuccess; changing one without the other breaks the
            // cast.
            override fun getResultType(): Type {
                return object : TypeToken<V2GeneralResult<BankCardInfoBean>>() {

                }.type
            }

            override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                // The cast relies on getResultType above having built the payload as
                // BankCardInfoBean.
                val bankDetailsBean = result?.result as BankCardInfoBean
                mPresenterView.getBankDetailsSuccess(bankDetailsBean)
            }

            // Nothing is passed to the view on error, so the screen only hears about successful
            // replies.
            override fun onRequestError(response: V2SimpleResponse) {

            }
        })
    }

    // 编辑银行卡
    fun editAccount(params: Map<String, String?>) {
        OkGoUtils.postV2Request("https://app.example/api/v1/665455da7d693", "editAccount", params, object : V2CustomizeStringCallback() {
            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {

            }

            override fun onRequestFinish() {

            }

            override fun getResultType(): Type {
                // The payload is left untyped because the view receives the whole V2GeneralResult
                // rather than a parsed bean.
                return object : TypeToken<V2GeneralResult<*>>() {

                }.type
            }

            override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                mPresenterView.editAccountSuccess(result)
            }

            override fun onRequestError(response: V2SimpleResponse) {

            }
        })
    }

    // 删除银行卡
    fun deleteBankAccount(params: Map<String, String?>) {
        OkGoUtils.postV2Request("https://app.example/api/v1/66545791bce6b", "deleteBankAccount", params, object : V2CustomizeStringCallback() {
            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {

            }

            override fun onRequestFinish() {

            }

            override fun getResultType(): Type {
                return object : TypeToken<V2GeneralResult<*>>() {

                }.type
            }

            override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                mPresenterView.deleteBankAccountSuccess(result)
            }

            override fun onRequestError(response: V2SimpleResponse) {

            }
        })
    }
}
