/*
 * Fetches the bank card list for a BankCardListActivity by sending the caller's params through
 * OkGoUtils with an anonymous V2CustomizeStringCallback. The callback parses the body into the
 * type that getResultType declares. It passes the list to getBankCardListSuccess or the error to
 * getBankCardListError, and on finish it stops whichever stfLayout animation is running.
 */
package com.cysanex.mingchang.chat.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.cysanex.mingchang.R
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.BankCardListActivity
import com.cysanex.mingchang.mine.entity.BankCardInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class BankCardListPresenter public constructor() : BasePresenterImpl<BankCardListActivity?>() {

    public fun getBankCardList(params: Map<String, String>) {
        OkGoUtils.postV2Request("https://app.mall.example/api/v1/64880c9123483", "getBankCardList", params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(
                    request: Request<String?, out Request<Any?, Request<*, *>?>?>?,
                ) {

                }

                // Ends only the refresh or load-more animation that is in progress; a missing
                // activity or layout makes each step a no-op through the safe calls.
                override fun onRequestFinish() {
                    val activity = mPresenterView as BankCardListActivity?
                    val stfLayout = activity?.findViewById<SmartRefreshLayout>(R.id.stfLayout)
                    if (stfLayout?.isRefreshing == true) {
                        stfLayout.finishRefresh()
                    }
                    if (stfLayout?.isLoading == true) {
                        stfLayout.finishLoadMore()
                    }
                }

                // Relies on getResultType producing a list of BankCardInfoBean, and the non-null
                // activity cast expects the view to still be attached.
                override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                    (mPresenterView as BankCardListActivity).getBankCardListSuccess(result?.result as MutableList<BankCardInfoBean>)
                }

                override fun onRequestError(errorInfo: V2SimpleResponse?) {
                    val activity = mPresenterView as BankCardListActivity?
                    activity?.getBankCardListError(errorInfo)
                }

                // The TypeToken subclass carries the element type that generic erasure would drop,
                // so the parser can build BankCardInfoBean objects.
                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<MutableList<BankCardInfoBean>>>() {}.type

                }
            })
    }
}
