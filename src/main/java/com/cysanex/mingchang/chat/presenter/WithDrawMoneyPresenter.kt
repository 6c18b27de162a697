/*
 * Fetches the bank card list, withdrawal tips and wallet info, and submits a withdrawal, handing
 * each reply to matching success or error methods on the attached withdrawal activity. Each
 * request gets its own anonymous V2CustomizeStringCallback. Its getResultType supplies the Gson
 * type used to parse the response, and its onRequestSuccess casts the result to that type before
 * passing it on. Only the bank card request does work on finish, where it stops the activity's
 * refresh and load-more indicators. The requests share no state beyond the presenter's view
 * reference and can be called in any order.
 */
package com.cysanex.mingchang.chat.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.WithDrawMoneyActivity
import com.cysanex.mingchang.mine.entity.BankCardInfoBean
import com.cysanex.mingchang.mine.entity.MyWalletInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class WithDrawMoneyPresenter : BasePresenterImpl<WithDrawMoneyActivity>() {

    fun getBankCardList(params: MutableMap<String, String>) {
        OkGoUtils.postV2Request("https://app.example/api/v1/64880c9123483", "getBankCardList", params, object : V2CustomizeStringCallback() {

            // TypeToken keeps the full generic type, so Gson parses the result as a list of
            // BankCardInfoBean rather than generic maps.
            override fun getResultType(): Type {
                return object : TypeToken<V2GeneralResult<MutableList<BankCardInfoBean>>>() {

                }.type
            }

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {

            }

            // The refresh layout is looked up in the activity's views when the request finishes.
            // The safe calls make this do nothing if the view or layout is absent.
            override fun onRequestFinish() {
                val stfLayout = mPresenterView?.findViewById<SmartRefreshLayout>(R.id.stfLayout)
                // Each indicator is closed only if it is currently running, so one callback serves
                // both pull-to-refresh and load-more.
                if (stfLayout?.isRefreshing == true) {
                    stfLayout.finishRefresh()
                }
                if (stfLayout?.isLoading == true) {
                    stfLayout.finishLoadMore()
                }
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                // This unchecked cast matches the type declared in getResultType above.
                mPresenterView.getBankCardListSuccess(v2GeneralResult?.result as MutableList<BankCardInfoBean>)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.getBankCardListError(simpleResponse)
            }
        })
    }

    fun getDrawMoneyTips(params: MutableMap<String, String>) {
        OkGoUtils.postV2Request("https://app.example/api/v1/665eb28a68d67", "getDrawMoneyTips", params, object : V2CustomizeStringCallback() {

            override fun getResultType(): Type {
                // The tips payload is parsed as an OutLayerInfoBean carrying a String.
                return object : TypeToken<V2GeneralResult<OutLayerInfoBean<String>>>() {

                }.type
            }

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {

            }

            // Unlike the bank card request, finishing leaves the refresh layout untouched.
            override fun onRequestFinish() {

            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                mPresenterView.getDrawMoneyTipsSuccess(v2GeneralResult?.result as OutLayerInfoBean<String>)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.getDrawMoneyTipsError(simpleResponse)
            }
        })
    }

    fun getUserWallet(params: MutableMap<String, String>) {
        // Wallet info is requested with GET, while the other three requests use POST.
        OkGoUtils.getV2Request("https://app.example/api/v1/65ae4867a1b29", "getUserWallet", params, object : V2CustomizeStringCallback() {

            override fun getResultType(): Type {
                return object : TypeToken<V2GeneralResult<MyWalletInfoBean>>() {

                }.type
            }

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {

            }

            override fun onRequestFinish() {

            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                mPresenterView.getUserWalletSuccess(v2GeneralResult?.result as MyWalletInfoBean)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.getUserWalletError(simpleResponse)
            }
        })
    }

    fun submitWithDraw(params: MutableMap<String, String>) {
        OkGoUtils.postV2Request("https://app.example/api/v1/64881b1d1ff96", "submitWithDraw", params, object : V2CustomizeStringCallback() {

            override fun getResultType(): Type {
                // The star projection leaves the result untyped, so success passes the whole
                // V2GeneralResult to the activity rather than its result field.
                return object : TypeToken<V2GeneralResult<*>>() {

                }.type
            }

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {

            }

            override fun onRequestFinish() {

            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                mPresenterView.submitWithDrawSuccess(v2GeneralResult)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.submitWithDrawError(simpleResponse)
            }
        })
    }
}
