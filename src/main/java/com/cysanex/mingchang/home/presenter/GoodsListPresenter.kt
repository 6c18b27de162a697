/*
 * Drives GoodsListActivity: getSearchTerm loads keyword suggestions, and getGoodsList loads a page
 * of products inside an OutLayerInfoBean wrapper. Both send the caller's params through OkGoUtils
 * and report back to the activity via mPresenterView. getGoodsList also closes the activity's
 * pull-to-refresh or load-more indicator when its request finishes. For that to take effect, the
 * activity needs a SmartRefreshLayout with id stfLayout.
 */
package com.cysanex.mingchang.home.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.home.activity.GoodsListActivity
import com.cysanex.mingchang.home.entity.GoodsInfoBean
import com.cysanex.mingchang.home.entity.KeyWordInfoBean
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

/**
 * 描述:商品列表
 */
class GoodsListPresenter : BasePresenterImpl<GoodsListActivity>() {

    /**
     * 搜索词获取
     */
    fun getSearchTerm(params: Map<String, String>) {
        OkGoUtils.getV2Request("https://app.shop.example/api/v1/65604dcc750bd", "getSearchTerm", params, object : V2CustomizeStringCallback() {

            override fun getResultType(): Type {
                // The declared result is a plain list of keyword beans, with no OutLayerInfoBean
                // wrapper around it.
                return object : TypeToken<V2GeneralResult<MutableList<KeyWordInfoBean>>>() {}.type
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                // The cast is nullable, so a missing result reaches getSearchTermSuccess as null
                // instead of failing the cast.
                mPresenterView.getSearchTermSuccess(v2GeneralResult?.result as MutableList<KeyWordInfoBean>?)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.getSearchTermError(simpleResponse)
            }

            override fun onRequestFinish() {
            }

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
            }
        })
    }

    /**
     * 获取商品列表
     */
    fun getGoodsList(params: Map<String, String>) {
        OkGoUtils.postV2Request("https://app.shop.example/api/v1/654836e5537c4", "getGoodsList", params, object : V2CustomizeStringCallback() {

            override fun getResultType(): Type {
                // The page of products is nested inside OutLayerInfoBean, as with the city list.
                return object : TypeToken<V2GeneralResult<OutLayerInfoBean<MutableList<GoodsInfoBean>>>>() {}.type
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                // This cast is also nullable, so the activity must handle a null page wrapper.
                mPresenterView.getGoodsListSuccess(v2GeneralResult?.result as OutLayerInfoBean<MutableList<GoodsInfoBean>>?)
            }

            override fun onRequestFinish() {
                // The layout is looked up on each finish. If the view is gone or has no stfLayout,
                // both checks below compare null with true, are false, and nothing happens.
                val smartRefreshLayout = mPresenterView?.findViewById<SmartRefreshLayout>(R.id.stfLayout)
                if (smartRefreshLayout?.isRefreshing == true) {
                    smartRefreshLayout.finishRefresh()
                }
                // This is a separate if rather than an else, so a layout that is both refreshing
                // and loading more has both indicators closed.
                if (smartRefreshLayout?.isLoading == true) {
                    smartRefreshLayout.finishLoadMore()
                }
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                // The error response is passed on to the activity unchanged.
                mPresenterView?.getGoodsListError(simpleResponse)
            }

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
            }
        })
    }
}
