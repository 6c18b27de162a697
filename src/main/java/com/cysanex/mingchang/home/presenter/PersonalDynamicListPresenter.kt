/*
 * Backs PersonalDynamicListFragment with two requests: a GET that loads one page of posts, and a
 * POST sent by getDianZan. Both go through OkGoUtils with an anonymous V2CustomizeStringCallback,
 * which forwards the parsed result or the error response to the matching methods on the fragment.
 * Only the list request touches the refresh layout, ending whichever spinner is active when it
 * finishes.
 */
package com.cysanex.mingchang.home.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.chat.fragment.PersonalDynamicListFragment
import com.cysanex.mingchang.dynamic.entity.HotDynamicBean
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class PersonalDynamicListPresenter : BasePresenterImpl<PersonalDynamicListFragment>() {

    fun getDynamicList(params: Map<String, String>) {
        val url = "https://app.service.example/moment/one_list"
        OkGoUtils.getV2Request(
            url, "getDynamicList",
            params, object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>) {

                }

                // A missing fragment view or layout leaves refreshLayout null, and then nothing
                // happens. Each active state, refreshing or loading, is ended on its own.
                override fun onRequestFinish() {
                    val refreshLayout = mPresenterView?.view?.findViewById(R.id.stfLayout) as SmartRefreshLayout?
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout.finishRefresh()
                    }
                    if (refreshLayout?.isLoading == true) {
                        refreshLayout.finishLoadMore()
                    }
                }

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    val result = v2GeneralResult?.result as OutLayerInfoBean<MutableList<HotDynamicBean>>
                    mPresenterView.getDynamicListSuccess(result)
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                    mPresenterView?.getDynamicListError(simpleResponse)
                }

                override fun getResultType(): Type {
                    val type =
                        object : TypeToken<V2GeneralResult<OutLayerInfoBean<MutableList<HotDynamicBean>>>>() {}.type
                    return type
                }
            })
    }

    /**
     * index is not sent to the server. The callback keeps it and hands it back to
     * getDianZanSuccess, so a call made with index 3 reports success with 3, and the fragment
     * receives the same position it passed in.
     */
    fun getDianZan(params: Map<String, String>, index: Int) {
        val url = "https://app.service.example/moment/like"
        OkGoUtils.postV2Request(url, "getDianZan",
            params, object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>) {

                }

                override fun onRequestFinish() {

                }

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    // The whole V2GeneralResult is passed on uncast, because getResultType
                    // declares only a wildcard payload.
                    mPresenterView.getDianZanSuccess(v2GeneralResult, index)
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                    mPresenterView?.getDianZanError(simpleResponse)
                }

                override fun getResultType(): Type {
                    val type =
                        object : TypeToken<V2GeneralResult<*>>() {}.type
                    return type
                }
            })
    }
}
