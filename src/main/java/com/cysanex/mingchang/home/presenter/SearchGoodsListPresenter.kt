/*
 * Presenter that fetches the search screen's data: hot search terms and search-discovery keywords
 * by GET, and the goods list by POST, each sent with the caller's params map. Every request passes
 * an anonymous V2CustomizeStringCallback whose getResultType gives the full generic type to parse
 * the response into. onRequestSuccess casts result to that same type and hands it to the matching
 * success method of the bound SearchGoodsListActivity, and onRequestError forwards the
 * V2SimpleResponse to its error method. Only the goods-list callback does work in onRequestFinish,
 * where it stops the refresh layout's animations.
 */
package com.cysanex.mingchang.home.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.home.activity.SearchGoodsListActivity
import com.cysanex.mingchang.home.entity.GoodsInfoBean
import com.cysanex.mingchang.home.entity.KeyWordInfoBean
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse

import java.lang.reflect.Type

/**
 *
 *    desc  : 搜索商品列表
 */
class SearchGoodsListPresenter : BasePresenterImpl<SearchGoodsListActivity>() {

    /**
     * 搜索热词
     */
    fun getSearchTerm(params: Map<String, String>) {
        OkGoUtils.getV2Request("https://app.mall.example/api/v1/65604dcc750bd", "getSearchTerm", params, object : V2CustomizeStringCallback(){
            override fun getResultType(): Type {
                // The anonymous TypeToken subclass keeps the full generic type, a List of
                // KeyWordInfoBean inside V2GeneralResult, which a plain class reference would lose
                // to erasure, so Gson can build typed items.
                val typer: Type = object : TypeToken<V2GeneralResult<List<KeyWordInfoBean>>>() {

                }.type
                return typer
            }

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                // Unchecked cast matching the type from getResultType; a null response or null
                // result reaches the view as null.
                mPresenterView.getSearchTermSuccess(v2GeneralResult?.result as MutableList<KeyWordInfoBean>?)
            }

            override fun onRequestFinish() {
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.getSearchTermError(simpleResponse)
            }

        })
    }

    /**
     * 搜索发现
     */
    fun getSearchDiscovery(params: Map<String, String>) {
        OkGoUtils.getV2Request("https://app.mall.example/api/v1/65604c90a7ff1", "getSearchDiscovery", params, object : V2CustomizeStringCallback(){
            override fun getResultType(): Type {
                val typer: Type = object : TypeToken<V2GeneralResult<List<KeyWordInfoBean>>>() {

                }.type
                return typer
            }

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                // Same pattern as the hot terms, but the keywords are delivered to the discovery
                // callbacks.
                mPresenterView.getSearchDiscoverySuccess(v2GeneralResult?.result as MutableList<KeyWordInfoBean>?)
            }

            override fun onRequestFinish() {
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.getSearchDiscoveryError(simpleResponse)
            }

        })
    }

    /**
     * 商品列表
     */
    fun getGoodsList(params: Map<String, String>) {
        OkGoUtils.postV2Request("https://app.mall.example/api/v1/654836e5537c4", "getGoodsList", params, object : V2CustomizeStringCallback(){
            override fun getResultType(): Type {
                // Goods come wrapped in OutLayerInfoBean around a mutable list, unlike the plain
                // lists of the keyword requests.
                val typer: Type = object : TypeToken<V2GeneralResult<OutLayerInfoBean<MutableList<GoodsInfoBean>>>>() {

                }.type
                return typer
            }

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                mPresenterView.getGoodsListSuccess(v2GeneralResult?.result as OutLayerInfoBean<MutableList<GoodsInfoBean>>?)
            }

            override fun onRequestFinish() {
                // Looks up the refresh layout by the id stfLayout in the view; when the view or
                // the layout is null, the safe calls skip both checks below.
                val stfLayout = mPresenterView?.findViewById<SmartRefreshLayout>(R.id.stfLayout)

                //关闭刷新加载动画
                if (stfLayout?.isRefreshing == true){
                    // Refresh and load-more are checked separately, so whichever animation is
                    // running, a pull-down or a page load, gets stopped.
                    stfLayout.finishRefresh()
                }
                if (stfLayout?.isLoading == true){
                    stfLayout.finishLoadMore()
                }
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.getGoodsListError(simpleResponse)
            }

        })
    }


}
