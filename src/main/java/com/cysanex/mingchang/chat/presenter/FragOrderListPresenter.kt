/*
 * Presenter for the order list screen that sends five POST requests through
 * OkGoUtils.postV2Request. Each request passes an endpoint, a tag string and the caller's params,
 * plus an anonymous callback that forwards success or error to the matching method on the attached
 * MyOrderListFragment. Each callback's getResultType gives the full generic type used to parse its
 * response. The two list requests also stop the fragment's pull-to-refresh or load-more animation
 * when they finish. The only state used is mPresenterView, inherited from BasePresenterImpl.
 */
package com.cysanex.mingchang.chat.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.home.entity.GoodsInfoBean
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.fragment.MyOrderListFragment
import com.cysanex.mingchang.shopping.entity.MyOrderInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

/**
 * mPresenterView is read inside each callback when it fires, not when the request is sent, so the
 * result goes to whichever fragment is attached at that moment.
 */
class FragOrderListPresenter : BasePresenterImpl<MyOrderListFragment>() {
    /**
     * params go to postV2Request unchanged; this method adds no keys, so paging and filtering
     * values come entirely from the caller.
     */
    fun getOrderList(params: Map<String, String>) {
        val api = "https://api.shop.example/api/v1/654c81a07c0ce"

        OkGoUtils.postV2Request(
            api,
            "getOrderList",
            params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
                }

                override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                    // Generic arguments are erased at runtime, so this cast only checks the
                    // OutLayerInfoBean class; the element type MyOrderInfoBean is right only
                    // because getResultType told the parser to build it.
                    mPresenterView.getOrderListSuccess(result?.result as OutLayerInfoBean<MutableList<MyOrderInfoBean>>)
                }

                override fun onRequestFinish() {
                    // The stfLayout id is looked up in the fragment's view on each finish; if the
                    // view or the layout is absent, the safe calls make the whole step do nothing.
                    val smartRefresh = mPresenterView?.view?.findViewById<SmartRefreshLayout>(R.id.stfLayout)

                    // Both checks are needed because the same request serves pull-to-refresh and
                    // load-more; only the animation that is currently running is finished, so the
                    // layout does not keep spinning after the response.
                    if (smartRefresh?.isRefreshing == true) smartRefresh.finishRefresh()
                    if (smartRefresh?.isLoading == true) smartRefresh.finishLoadMore()
                }

                override fun onRequestError(result: V2SimpleResponse?) {
                    mPresenterView?.getOrderListError(result)
                }

                override fun getResultType(): Type {
                    // The anonymous TypeToken subclass keeps the full nested generic type that
                    // erasure would otherwise drop; it must stay in step with the cast in
                    // onRequestSuccess.
                    val type = object : TypeToken<V2GeneralResult<OutLayerInfoBean<MutableList<MyOrderInfoBean>>>>() {}.type
                    return type
                }

            }
        )
    }

    /**
     * Unlike the list requests, the view gets the whole V2GeneralResult with no cast, since no
     * typed payload is read here.
     */
    fun confirmOrder(params: Map<String, String>) {
        val api = "https://api.shop.example/api/v1/65558a97f36b8"

        OkGoUtils.postV2Request(
            api,
            "confirmOrder",
            params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
                }

                override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                    mPresenterView.confirmOrderSuccess(result)
                }

                // Left empty, so this request never touches the refresh layout.
                override fun onRequestFinish() {
                }

                override fun onRequestError(result: V2SimpleResponse?) {
                    mPresenterView?.confirmOrderError(result)
                }

                override fun getResultType(): Type {
                    // The wildcard type asks for no specific payload class, so the result is
                    // parsed only as the general envelope.
                    val type = object : TypeToken<V2GeneralResult<*>>() {}.type
                    return type
                }

            }
        )
    }

    /**
     * Same shape as confirmOrder; only the endpoint, the tag and the view methods called differ.
     */
    fun cancelOrder(params: Map<String, String>) {
        val api = "https://api.shop.example/api/v1/65556da3e542f"

        OkGoUtils.postV2Request(
            api,
            "cancelOrder",
            params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
                }

                override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                    mPresenterView.cancelOrderSuccess(result)
                }

                override fun onRequestFinish() {
                }

                override fun onRequestError(result: V2SimpleResponse?) {
                    mPresenterView?.cancelOrderError(result)
                }

                override fun getResultType(): Type {
                    val type = object : TypeToken<V2GeneralResult<*>>() {}.type
                    return type
                }
            }
        )
    }

    /**
     * Same shape as confirmOrder and cancelOrder, reporting to deleteOrderSuccess or
     * deleteOrderError.
     */
    fun deleteOrder(params: Map<String, String>) {
        val api = "https://api.shop.example/api/v1/65556e4211a44"

        OkGoUtils.postV2Request(
            api,
            "deleteOrder",
            params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
                }

                override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                    mPresenterView.deleteOrderSuccess(result)
                }

                override fun onRequestFinish() {
                }

                override fun onRequestError(result: V2SimpleResponse?) {
                    mPresenterView?.deleteOrderError(result)
                }

                override fun getResultType(): Type {
                    val type = object : TypeToken<V2GeneralResult<*>>() {}.type
                    return type
                }

            }
        )
    }

    /**
     * Mirrors getOrderList, but with GoodsInfoBean items in the same outer wrapper.
     */
    fun getGoodsList(params: Map<String, String>) {
        val api = "https://api.shop.example/api/v1/654836e5537c4"

        OkGoUtils.postV2Request(
            api,
            "getGoodsList",
            params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
                }

                override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                    // The cast targets a nullable type, so a missing result reaches
                    // getGoodsListSuccess as null.
                    mPresenterView.getGoodsListSuccess(result?.result as OutLayerInfoBean<MutableList<GoodsInfoBean>>?)
                }

                override fun onRequestFinish() {
                    // Uses the same stfLayout id and the same finish steps as getOrderList.
                    val smartRefresh = mPresenterView?.view?.findViewById<SmartRefreshLayout>(R.id.stfLayout)

                    if (smartRefresh?.isRefreshing == true) smartRefresh.finishRefresh()
                    if (smartRefresh?.isLoading == true) smartRefresh.finishLoadMore()
                }

                override fun onRequestError(result: V2SimpleResponse?) {
                    mPresenterView?.getGoodsListError(result)
                }

                override fun getResultType(): Type {
                    // Must match the cast in onRequestSuccess, since the parser builds
                    // GoodsInfoBean items only from this type.
                    val type = object : TypeToken<V2GeneralResult<OutLayerInfoBean<MutableList<GoodsInfoBean>>>>() {}.type
                    return type
                }

            }
        )
    }
}
