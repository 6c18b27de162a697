/*
 * Fetches the home screen's data for HomeFragment: search keywords, goods categories, the home
 * page payload, a goods list and bank cards. Each public method passes an endpoint and its params
 * map to OkGoUtils, together with an anonymous V2CustomizeStringCallback. In that callback,
 * getResultType supplies the full generic Gson type of the response. onRequestSuccess casts the
 * parsed result to that type and hands it to the matching ...Success method on the fragment, while
 * onRequestError forwards the error response to the matching ...Error method. Only the goods-list
 * request does work in onRequestFinish, where it closes the refresh layout's indicators.
 */
package com.cysanex.mingchang.chat.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.home.entity.GoodsInfoBean
import com.cysanex.mingchang.home.entity.GoodsOneCategoryInfoBean
import com.cysanex.mingchang.home.entity.HomeDataInfoBean
import com.cysanex.mingchang.home.entity.KeyWordInfoBean
import com.cysanex.mingchang.home.fragment.HomeFragment
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.entity.BankCardInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

/**
 * The view type is HomeFragment, so mPresenterView is the fragment that receives every success and
 * error callback below.
 */
class HomePresenter:BasePresenterImpl<HomeFragment>() {

    //首页搜索
    fun getSearchTerm(params:Map<String,String>){
        OkGoUtils.getV2Request("https://app.shop-service.example/api/v1/65604dcc750bd", "getSearchTerm",params,
            object : V2CustomizeStringCallback() {

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    val resultBean = v2GeneralResult?.result
                    // The nullable cast lets a missing result reach the fragment as null; the cast
                    // is unchecked, so the list's element types are not verified here.
                    val infoBean = resultBean as MutableList<KeyWordInfoBean>?
                    mPresenterView.getSearchTermSuccess(infoBean)
                }

                override fun getResultType(): Type {
                    // An anonymous TypeToken subclass keeps the nested generic type at runtime,
                    // which erasure would otherwise drop, so the elements can be built as
                    // KeyWordInfoBean rather than as generic maps.
                    return object : TypeToken<V2GeneralResult<MutableList<KeyWordInfoBean>>>(){}.type
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                    // Safe call: if no view is attached, the error is dropped.
                    mPresenterView?.getSearchTermError(simpleResponse)
                }

                // No loading state is shown for this request, so the start and finish hooks are
                // empty.
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
                }

                override fun onRequestFinish() {
                }
            })
    }

    //获取商品分类列表
    fun getCategoryList(params:Map<String,String>){
        OkGoUtils.getV2Request("https://app.shop-service.example/api/v1/65484f580e471", "getCategoryList",params,
            object : V2CustomizeStringCallback() {

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    val resultBean = v2GeneralResult?.result
                    // Unlike the search request, this cast is non-null, so a null result throws
                    // here instead of reaching the fragment.
                    val infoBean = resultBean as MutableList<GoodsOneCategoryInfoBean>
                    mPresenterView.getCategoryListSuccess(infoBean)
                }

                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<MutableList<GoodsOneCategoryInfoBean>>>(){}.type
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                    mPresenterView?.getCategoryListError(simpleResponse)
                }

                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
                }

                override fun onRequestFinish() {
                }
            })
    }

    //获取首页信息
    fun getHomeData(params:Map<String,String>){
        OkGoUtils.getV2Request("https://app.shop-service.example/api/v1/654851aba3dce", "getHomeData",params,
            object : V2CustomizeStringCallback() {

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    val resultBean = v2GeneralResult?.result
                    // The result is a single HomeDataInfoBean object, not a list, matching the
                    // type given in getResultType.
                    val infoBean = resultBean as HomeDataInfoBean
                    mPresenterView.getHomeDataSuccess(infoBean)
                }

                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<HomeDataInfoBean>>(){}.type
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                    mPresenterView?.getHomeDataError(simpleResponse)
                }

                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
                }

                override fun onRequestFinish() {
                }
            })
    }

    //获取商品列表
    fun getGoodsList(params:Map<String,String>){
        // Sent through postV2Request, unlike the three requests above.
        OkGoUtils.postV2Request("https://app.shop-service.example/api/v1/654836e5537c4", "getGoodsList",params,
            object : V2CustomizeStringCallback() {

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    val resultBean = v2GeneralResult?.result
                    // OutLayerInfoBean wraps the goods list; the nullable cast passes a missing
                    // result to the fragment as null.
                    val infoBean = resultBean as OutLayerInfoBean<MutableList<GoodsInfoBean>>?
                    mPresenterView.getGoodsListSuccess(infoBean)
                }

                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<OutLayerInfoBean<MutableList<GoodsInfoBean>>>>(){}.type
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                    mPresenterView?.getGoodsListError(simpleResponse)
                }

                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
                }

                override fun onRequestFinish() {
                    mPresenterView?.apply {
                        // this.view is the fragment's root view, which is null once that view is
                        // destroyed; in that case refreshLayout is null, both checks below are
                        // false, and nothing is touched.
                        val refreshLayout = this.view?.findViewById<SmartRefreshLayout>(R.id.stfLayout)
                        // Only the indicator that is active is stopped: a pull-to-refresh ends
                        // with finishRefresh and a load-more ends with finishLoadMore, so neither
                        // is left spinning after this request ends.
                        if (refreshLayout?.isRefreshing == true){
                            refreshLayout.finishRefresh()
                        }
                        if (refreshLayout?.isLoading == true){
                            refreshLayout.finishLoadMore()
                        }
                    }
                }
            })
    }

    //获取银行卡列表
    fun getBankCardList(params:Map<String,String>){
        OkGoUtils.postV2Request("https://app.shop-service.example/api/v1/64880c9123483", "getBankCardList",params,
            object : V2CustomizeStringCallback() {

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    val resultBean = v2GeneralResult?.result
                    // Bank cards are fetched by the home presenter but reported through
                    // HomeFragment's getBankCardListSuccess; the non-null cast throws on a null
                    // result.
                    val infoBean = resultBean as MutableList<BankCardInfoBean>
                    mPresenterView.getBankCardListSuccess(infoBean)
                }

                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<MutableList<BankCardInfoBean>>>(){}.type
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                    mPresenterView?.getBankCardListError(simpleResponse)
                }

                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
                }

                override fun onRequestFinish() {
                }
            })
    }
}
