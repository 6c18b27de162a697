/*
 * Fetches withdrawal records for WithDrawMoneyDetailsListActivity with a V2 POST request and hands
 * the parsed result back to that activity. getResultType tells the callback to parse the body into
 * a V2GeneralResult that wraps an OutLayerInfoBean of WithDrawMoneyInfoBean items. On success the
 * result is cast to that shape and passed on, and on error the raw V2SimpleResponse is forwarded.
 * Whatever the outcome, onRequestFinish stops the refresh or load-more spinner of the stfLayout
 * view.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.WithDrawMoneyDetailsListActivity
import com.cysanex.mingchang.mine.entity.WithDrawMoneyInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class WithDrawMoneyDetailsListPresenter: BasePresenterImpl<WithDrawMoneyDetailsListActivity>() {

    /**
     * The params map is sent as the request body exactly as the caller built it.
     */
    fun getDataList(params:Map<String,String>){
        OkGoUtils.postV2Request("https://app.shop-host.example/api/v1/665451f58e50e","getDataList",params,object : V2CustomizeStringCallback(){
            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {

            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                var data=v2GeneralResult?.result as OutLayerInfoBean<MutableList<WithDrawMoneyInfoBean>>
                mPresenterView.getDataListSuccess(data)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.getDataListError(simpleResponse)
            }

            override fun onRequestFinish() {
                // Both states are checked so that whichever spinner is running gets finished; if
                // the view is not found, nothing is stopped.
                val rrLayout = mPresenterView?.findViewById<SmartRefreshLayout>(R.id.stfLayout)
                if (rrLayout != null && rrLayout.isRefreshing){
                    rrLayout.finishRefresh()
                }
                if (rrLayout != null && rrLayout.isLoading){
                    rrLayout.finishLoadMore()
                }
            }

            override fun getResultType(): Type {
                return object : TypeToken<V2GeneralResult<OutLayerInfoBean<List<WithDrawMoneyInfoBean>>>>() {

                }.type
            }

        })
    }


}
