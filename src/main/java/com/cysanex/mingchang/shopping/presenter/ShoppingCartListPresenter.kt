/*
 * Sends the shopping screen's requests through OkGoUtils: goods details, a paged goods list, the
 * cart contents and cart edits (quantity change, delete, collect). Each request gets an anonymous
 * V2CustomizeStringCallback whose getResultType gives a Gson TypeToken type. onRequestSuccess then
 * casts the result to that same bean type and hands it to the matching ShoppingCartListFragment
 * method held in mPresenterView. The goods-list and cart-list callbacks also close the fragment's
 * pull-to-refresh and load-more indicators in onRequestFinish. The success paths dereference
 * mPresenterView with !!, so it must still be set when a response arrives.
 */
package com.cysanex.mingchang.shopping.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.home.entity.GoodsInfoBean
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.shopping.entity.CartGoodsDataBean
import com.cysanex.mingchang.shopping.fragment.ShoppingCartListFragment
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class ShoppingCartListPresenter : BasePresenterImpl<ShoppingCartListFragment>() {

    //商品详情
    fun getGoodsDetails(params: Map<String, String>,cartId:String,num:String) {
        // cartId and num are not sent with the request. The callback captures them and passes them
        // back unchanged with the result, so the fragment knows which cart row and quantity the
        // details belong to.
        OkGoUtils.postV2Request(
            "https://api.shop.example/api/v1/65483b5f97c31",
            "getGoodsDetails",
            params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {}
                override fun onRequestFinish() {}
                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    // The cast is to a non-null type, so a null result throws here instead of
                    // reaching the fragment. It relies on getResultType below typing the payload
                    // as GoodsInfoBean.
                    val info = v2GeneralResult?.result as GoodsInfoBean
                    mPresenterView!!.getGoodsDetailsSuccess(info,cartId,num)
                }

                // An anonymous TypeToken subclass keeps the full generic type, which a plain class
                // literal loses to erasure. The type named here must match the cast in
                // onRequestSuccess.
                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<GoodsInfoBean?>?>() {}.type
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                    mPresenterView?.getGoodsDetailsError(simpleResponse)
                }
            })
    }

    //商品列表
    fun getGoodsList(params: Map<String, String>) {
        OkGoUtils.postV2Request(
            "https://api.shop.example/api/v1/654836e5537c4",
            "getGoodsList",
            params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {}
                override fun onRequestFinish() {
                    // The refresh layout is looked up each time the request finishes rather than
                    // cached. If the fragment currently has no view, stfLayout is null and both
                    // checks below are skipped.
                    val stfLayout = mPresenterView?.view?.findViewById<SmartRefreshLayout>(R.id.stfLayout)
                    // Refresh and load-more are checked separately, so only the gesture that
                    // started this request is closed. For example, a pull-down ends only the
                    // refresh indicator.
                    if (stfLayout != null && stfLayout.isRefreshing) { stfLayout.finishRefresh() }
                    if (stfLayout != null && stfLayout.isLoading) { stfLayout.finishLoadMore() }
                }
                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    // Unlike the other casts in this class, this one is to a nullable type, so a
                    // null result is passed on to getGoodsListSuccess rather than throwing.
                    val info =v2GeneralResult?.result as OutLayerInfoBean<MutableList<GoodsInfoBean>>?
                    mPresenterView!!.getGoodsListSuccess(info)
                }

                // The payload is declared here as a read-only List, while the cast above uses
                // MutableList. On the JVM both are java.util.List, so the cast holds for the list
                // Gson builds from this type.
                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<OutLayerInfoBean<List<GoodsInfoBean>>>>() {}.type
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                    mPresenterView?.getGoodsListError(simpleResponse)
                }
            })
    }

    //购物车商品列表
    fun getCartList(params: Map<String, String>) {
        // This is the only request in this class sent through getV2Request. Its finish handler
        // repeats the refresh cleanup, so a pull-to-refresh on the cart also ends.
        OkGoUtils.getV2Request(
            "https://api.shop.example/api/v1/654a1b35637b5",
            "getCartList",
            params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {}
                override fun onRequestFinish() {
                    val stfLayout = mPresenterView?.view?.findViewById<SmartRefreshLayout>(R.id.stfLayout)
                    if (stfLayout != null && stfLayout.isRefreshing) { stfLayout.finishRefresh() }
                    if (stfLayout != null && stfLayout.isLoading) { stfLayout.finishLoadMore() }
                }
                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    // This is a non-null cast, so a null result throws here. Gson builds the list
                    // from the List<CartGoodsDataBean> type given in getResultType.
                    val info =v2GeneralResult?.result as MutableList<CartGoodsDataBean>
                    mPresenterView!!.getCartListSuccess(info)
                }

                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<List<CartGoodsDataBean>>>() {}.type
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                    mPresenterView?.getCartListError(simpleResponse)
                }
            })
    }

    //购物车商品数量添加或减少
    fun cartUpdate(params: HashMap<String, String>) {
        OkGoUtils.postV2Request(
            "https://api.shop.example/api/v1/654ade75d7027",
            "cartUpdate",
            params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {}
                override fun onRequestFinish() {}
                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    // The raw result is forwarded without a cast, because getResultType declares
                    // no specific payload type.
                    mPresenterView!!.cartUpdateSuccess(v2GeneralResult)
                }

                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<*>?>() {}.type
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {}
            })
    }

    //删除购物车商品
    fun cartDelete(params: Map<String, String>) {
        // Deletion uses the same untyped-result pattern as cartUpdate; only the endpoint and the
        // fragment callback differ.
        OkGoUtils.postV2Request(
            "https://api.shop.example/api/v1/654a1c0070318",
            "cartDelete",
            params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {}
                override fun onRequestFinish() {}
                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    mPresenterView!!.cartDeleteSuccess(v2GeneralResult)
                }

                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<*>?>() {}.type
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {}
            })
    }
    //购物车商品收藏
    fun cartCollect(params: Map<String, String>) {
        // Collecting a cart item follows the same untyped pattern and reports to
        // cartCollectSuccess.
        OkGoUtils.postV2Request(
            "https://api.shop.example/api/v1/65a496d395998",
            "cartCollect",
            params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {}
                override fun onRequestFinish() {}
                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    mPresenterView!!.cartCollectSuccess(v2GeneralResult)
                }

                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<*>?>() {}.type
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {}
            })
    }
}
