/*
 * Presenter for ShortVideoListFragment. It loads a list of video entries as HotDynamicBean items
 * and sends likes, returning each outcome to the fragment through mPresenterView. Each request
 * passes OkGoUtils an anonymous V2CustomizeStringCallback, whose getResultType sets the parsed
 * shape and whose hooks route success, error and completion. The video-list request also ends the
 * fragment's refresh or load-more indicator when it finishes.
 */
package com.cysanex.mingchang.dynamic.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.dynamic.entity.HotDynamicBean
import com.cysanex.mingchang.dynamic.fragment.ShortVideoListFragment
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class ShortVideoListPresenter : BasePresenterImpl<ShortVideoListFragment>() {

    /**
     * params is sent unchanged, so paging values come entirely from the fragment.
     */
    fun getHotVideoList(params: MutableMap<String, String>) {
        val targetMethod = "getHotVideoList"
        val targetUrl = "https://app.demo-host.example/moment/vedio_list"

        OkGoUtils.getV2Request(targetUrl, targetMethod, params, object : V2CustomizeStringCallback() {
            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {

            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                // This unchecked cast matches the TypeToken in getResultType; both must name the
                // same type.
                val result = v2GeneralResult?.result as OutLayerInfoBean<MutableList<HotDynamicBean>>
                mPresenterView.getHotVideoListSuccess(result)

            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.getHotVideoListError(simpleResponse)
            }

            // Looks up the layout with id stfLayout in the fragment's view. A missing view or
            // layout means there is nothing to stop.
            override fun onRequestFinish() {
                mPresenterView?.let {
                    val smartRefreshLayout = it.view?.findViewById(R.id.stfLayout) as SmartRefreshLayout?
                    if (smartRefreshLayout != null) {
                        // For example, after a load-more scroll isLoading is true and isRefreshing
                        // is false, so only finishLoadMore below runs.
                        if (smartRefreshLayout.isRefreshing) {
                            smartRefreshLayout.finishRefresh()
                        }
                        if (smartRefreshLayout.isLoading) {
                            smartRefreshLayout.finishLoadMore()
                        }
                    }
                }
            }

            override fun getResultType(): Type {
                // An anonymous TypeToken keeps the nested generic type that erasure would
                // otherwise drop before parsing.
                return object : TypeToken<V2GeneralResult<OutLayerInfoBean<MutableList<HotDynamicBean>>>>() {}.type
            }
        })
    }

    /**
     * The closure captures index and returns it untouched with the result, which identifies the
     * liked entry in the fragment's list.
     */
    fun getDianZan(params: MutableMap<String, String>, index: Int) {
        val targetMethod = "getDianZan"
        val targetUrl = "https://app.demo-host.example/moment/like"

        OkGoUtils.postV2Request(targetUrl, targetMethod, params, object : V2CustomizeStringCallback() {
            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {

            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                mPresenterView.getDianZanSuccess(v2GeneralResult, index)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.getDianZanError(simpleResponse)
            }

            override fun onRequestFinish() {

            }

            override fun getResultType(): Type {
                // No specific payload is expected; the view gets the parsed wrapper as is.
                return object : TypeToken<V2GeneralResult<*>>() {}.type
            }
        })
    }

}
