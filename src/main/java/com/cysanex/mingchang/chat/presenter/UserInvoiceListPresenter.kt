/*
 * Loads the user's invoice list for UserInvoiceListActivity with a GET request, parses it into a
 * list of UserInvoiceInfoBean, and passes it to getInvoiceListSuccess. When the request finishes,
 * it stops whichever refresh or load-more animation is running on the activity's
 * SmartRefreshLayout, so the paging indicators never stay spinning after a response.
 */
package com.cysanex.mingchang.chat.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.cysanex.mingchang.R
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.UserInvoiceListActivity
import com.cysanex.mingchang.mine.entity.UserInvoiceInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

/**
 *@Description 用户发票列表
 */
class UserInvoiceListPresenter : BasePresenterImpl<UserInvoiceListActivity>() {

    /**
     * 获取发票列表
     */
    fun getInvoiceList(params: Map<String, String>) {
        val url = "https://app.sample-api.example/api/v1/6618aa3da0db0"
        OkGoUtils.getV2Request(url, "getAddressList", params, object : V2CustomizeStringCallback() {
            override fun getResultType(): Type {
                // Because the list is parsed with its element type, the cast below yields
                // UserInvoiceInfoBean items.
                return object : TypeToken<V2GeneralResult<MutableList<UserInvoiceInfoBean>?>?>() {}.type
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                val invoiceInfo = v2GeneralResult?.result as MutableList<UserInvoiceInfoBean>
                mPresenterView.getInvoiceListSuccess(invoiceInfo)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {

            }

            override fun onRequestFinish() {
                // The layout is looked up by id on every finish. If the view is detached or has no
                // stfLayout, nothing happens.
                mPresenterView?.findViewById<SmartRefreshLayout>(R.id.stfLayout)?.let {
                    // Each state is checked before finishing, so one callback serves both a
                    // pull-to-refresh and a load-more request and only ends the animation that is
                    // active.
                    if (it.isRefreshing) {
                        it.finishRefresh()
                    }
                    if (it.isLoading) {
                        it.finishLoadMore()
                    }
                }
            }

            override fun onRequestStart(request: Request<String, out Request<*, *>>?) {
            }
        })
    }
}
