/*
 * Backs GoodsDetailsActivity with four independent requests: loading one product, changing a cart
 * quantity, and adding or removing a favourite. Each method posts the caller's params to its own
 * fixed endpoint through OkGoUtils.postV2Request and builds a fresh anonymous callback, so calls
 * share no state. Only getGoodsDetails decodes a typed result. The other three declare an open
 * V2GeneralResult<*> and pass the whole wrapper to the activity.
 */
package com.cysanex.mingchang.home.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.cysanex.mingchang.home.activity.GoodsDetailsActivity
import com.cysanex.mingchang.home.entity.GoodsInfoBean
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

/**
 * 描述:商品详情
 */
class GoodsDetailsPresenter : BasePresenterImpl<GoodsDetailsActivity>() {

    /**
     * 获取商品详情
     */
    fun getGoodsDetails(params: Map<String, String>) {
        // Unlike the category and city screens, details are sent with postV2Request, the same
        // helper used by the cart and favourite calls below.
        OkGoUtils.postV2Request("https://app.shop.example/api/v1/65483b5f97c31", "getGoodsDetails", params, object : V2CustomizeStringCallback() {

            override fun getResultType(): Type {
                // The declared result is a single GoodsInfoBean object, not a list, and the cast
                // below relies on this declared shape.
                return object : TypeToken<V2GeneralResult<GoodsInfoBean>>() {}.type
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                // The non-null cast sends the decoded bean straight to the activity's success
                // method.
                mPresenterView.getGoodsDetailsSuccess(v2GeneralResult?.result as GoodsInfoBean)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.getGoodsDetailsError(simpleResponse)
            }

            override fun onRequestFinish() {
            }

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
            }
        })
    }

    /**
     * 购物车加减
     */
    fun cartUpdate(params: Map<String, String>) {
        OkGoUtils.postV2Request("https://app.shop.example/api/v1/654ade75d7027", "cartUpdate", params, object : V2CustomizeStringCallback() {

            override fun getResultType(): Type {
                // The star projection declares no payload shape, so the caller only gets the
                // wrapper, never a typed result.
                return object : TypeToken<V2GeneralResult<*>>() {}.type
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                // The activity receives the whole wrapper, possibly null, instead of its result
                // field.
                mPresenterView.cartUpdateSuccess(v2GeneralResult)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {

            }

            override fun onRequestFinish() {
            }

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
            }
        })
    }

    /**
     * 添加收藏
     */
    fun addCollect(params: Map<String, String>) {
        OkGoUtils.postV2Request("https://app.shop.example/api/v1/65549eb647ff5", "addCollect", params, object : V2CustomizeStringCallback() {

            override fun getResultType(): Type {
                // This uses the same open result type as cartUpdate, so no payload is decoded.
                return object : TypeToken<V2GeneralResult<*>>() {}.type
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                // addCollectSuccess receives the raw wrapper, as cartUpdateSuccess does.
                mPresenterView.addCollectSuccess(v2GeneralResult)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {

            }

            override fun onRequestFinish() {
            }

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
            }
        })
    }

    /**
     * 删除收藏
     */
    fun deleteCollect(params: Map<String, String>) {
        // Mirrors addCollect except for the endpoint and the view method it calls on success.
        OkGoUtils.postV2Request("https://app.shop.example/api/v1/655d666a45081", "deleteCollect", params, object : V2CustomizeStringCallback() {

            override fun getResultType(): Type {
                return object : TypeToken<V2GeneralResult<*>>() {}.type
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                mPresenterView.deleteCollectSuccess(v2GeneralResult)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {

            }

            override fun onRequestFinish() {
            }

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
            }
        })
    }
}
