/*
 * Fetches a page of balance log entries for MyWalletDetailsListActivity. getMoneyLogList posts
 * params through an anonymous callback. The callback names the expected generic result, casts a
 * success to a paged wrapper of BalanceInfoBean and passes it to getMoneyLogListSuccess. Failures
 * go to getMoneyLogListError. Finally it stops whichever refresh or load-more animation is active
 * on the activity's stfLayout.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.MyWalletDetailsListActivity
import com.cysanex.mingchang.mine.entity.BalanceInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class MyWalletDetailsListPresenter : BasePresenterImpl<MyWalletDetailsListActivity>() {

    /**
     * 获取ALL资金明细列表
     * @param params
     */
    fun getMoneyLogList(params: Map<String, String>) {
        // This presenter sends the request by POST; MyWalletPresenter calls the same path and
        // action name through getV2Request.
        OkGoUtils.postV2Request(
            "https://app.mall-service.example/api/v1/665aa3a6dc309",
            "getMoneyLogList",
            params,
            object : V2CustomizeStringCallback() {
                // Empty: the activity gets no notice that the request has started.
                override fun onRequestStart(request: com.lzy.okgo.request.base.Request<String, out com.lzy.okgo.request.base.Request<Any, com.lzy.okgo.request.base.Request<*, *>>>?) {

                }

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    val resultData =
                        (v2GeneralResult?.result as OutLayerInfoBean<MutableList<BalanceInfoBean>>)
                    mPresenterView.getMoneyLogListSuccess(resultData)
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                    mPresenterView?.getMoneyLogListError(simpleResponse)
                }

                override fun onRequestFinish() {
                    // The lookup runs on the activity itself; if no presenter view is attached,
                    // the safe call skips all cleanup.
                    mPresenterView?.findViewById<SmartRefreshLayout>(R.id.stfLayout)?.let {
                        if (it.isRefreshing) {
                            it.finishRefresh()
                        }
                        // Both flags are checked, so the animation that was started, pull-down or
                        // load-more, is the one that gets closed.
                        if (it.isLoading) {
                            it.finishLoadMore()
                        }
                    }
                }

                override fun getResultType(): Type {
                    val type =
                        object :
                            TypeToken<V2GeneralResult<OutLayerInfoBean<MutableList<BalanceInfoBean>>>>() {}.type
                    return type
                }
            })
    }

}
