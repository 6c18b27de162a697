/*
 * Loads and deletes browsing-history entries for the history list screen. getDataList posts the
 * caller's params and hands the activity a list of DayHistoryDataBean. When that request ends, it
 * stops any running refresh or load-more on the screen's SmartRefreshLayout. browsingHistoryDelete
 * posts the delete params and forwards the whole result on success.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.cysanex.mingchang.R
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.MyBrowsingHistoryListActivity
import com.cysanex.mingchang.shopping.entity.DayHistoryDataBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class MyBrowsingHistoryListPresenter : BasePresenterImpl<MyBrowsingHistoryListActivity>() {

    /**
     * 获取浏览历史的数据
     */
    fun getDataList(params: Map<String, String>) {
        OkGoUtils.postV2Request("https://app.mall-service.example/api/v1/6598ef90783cd", "getDataList", params, object : V2CustomizeStringCallback() {

            override fun onRequestStart(request: Request<String?, out Request<Any, Request<*, *>>>) {
            }

            override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                // The cast checks only that the payload is a MutableList. Element types are
                // erased, so a wrong element type would show up only when an item is read.
                mPresenterView.getDataListSuccess(result?.result as MutableList<DayHistoryDataBean>)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.getDataListError(simpleResponse)
            }

            override fun onRequestFinish() {
                // Looks up the layout by id in the activity, and does nothing if it is absent.
                // Each animation is ended only when it is running, so the same request can close
                // either a pull-to-refresh or a load-more.
                mPresenterView?.findViewById<SmartRefreshLayout>(R.id.stfLayout)?.let {
                    if (it.isRefreshing) {
                        it.finishRefresh()
                    }
                    if (it.isLoading) {
                        it.finishLoadMore()
                    }
                }
            }

            override fun getResultType(): Type {
                // The nested TypeToken keeps both the list and the DayHistoryDataBean arguments at
                // runtime.
                return object : TypeToken<V2GeneralResult<MutableList<DayHistoryDataBean>>>() {}.type
            }
        })
    }

    /**
     * 浏览历史删除
     */
    fun browsingHistoryDelete(params: Map<String, String>) {
        OkGoUtils.postV2Request("https://app.mall-service.example/api/v1/6598f970d1764", "browsingHistoryDelete", params, object : V2CustomizeStringCallback() {

            override fun onRequestStart(request: Request<String?, out Request<Any, Request<*, *>>>) {
            }

            override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                mPresenterView.browsingHistoryDeleteSuccess(result)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
            }

            override fun onRequestFinish() {
            }

            override fun getResultType(): Type {
                return object : TypeToken<V2GeneralResult<*>>() {}.type
            }
        })
    }
}
