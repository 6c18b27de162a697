/*
 * Loads the data the order confirmation screen needs: the default shipping address, the pre-order
 * summary and the unified payment order. It also sends cart quantity changes made on that screen.
 * Each request goes through OkGoUtils with a callback whose TypeToken result type matches the bean
 * that onRequestSuccess casts to. Each success hands its result to the matching SureOrderActivity
 * method via mPresenterView, which must still be set because it is dereferenced with !!. The
 * methods share no state, so any order between them, such as fetching the pre-order before the
 * unified order, is left to the activity.
 */
package com.cysanex.mingchang.shopping.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.entity.ShippingAddressBean
import com.cysanex.mingchang.shopping.activity.SureOrderActivity
import com.cysanex.mingchang.shopping.entity.PayOrderInfoBean
import com.cysanex.mingchang.shopping.entity.PreOrderInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class SureOrderPresenter : BasePresenterImpl<SureOrderActivity>()  {

    fun getDefaultAddress(params: Map<String, String>) {
        OkGoUtils.postV2Request(
            "https://api.shop.example/api/v1/6657edaab9bf1",
            "getDefaultAddress",
            params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {}
                override fun onRequestFinish() {}
                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    // This is a non-null cast, so a null address result throws here rather than
                    // reaching getDefaultAddressSuccess. The casts in getPreOrder and
                    // getUnifiedOrder behave the same way.
                    val info = v2GeneralResult?.result as ShippingAddressBean
                    mPresenterView!!.getDefaultAddressSuccess(info)
                }

                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<ShippingAddressBean?>?>() {}.type
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {}
            })
    }
    //获取预下单信息
    fun getPreOrder(params: Map<String, String>) {
        OkGoUtils.postV2Request(
            "https://api.shop.example/api/v1/654b4adf0028e",
            "getPreOrder",
            params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {}
                override fun onRequestFinish() {}
                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    val info = v2GeneralResult?.result as PreOrderInfoBean
                    mPresenterView!!.getPreOrderSuccess(info)
                }

                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<PreOrderInfoBean?>?>() {}.type
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {}
            })
    }
    //统一下单，获取支付订单信息
    fun getUnifiedOrder(params: Map<String, String>) {
        OkGoUtils.postV2Request(
            "https://api.shop.example/api/v1/654b227c8f8fa",
            "getUnifiedOrder",
            params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {}
                override fun onRequestFinish() {}
                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    // The payment order details reach the activity as a PayOrderInfoBean. What is
                    // done with them next is decided in getUnifiedOrderSuccess.
                    val info = v2GeneralResult?.result as PayOrderInfoBean
                    mPresenterView!!.getUnifiedOrderSuccess(info)
                }

                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<PayOrderInfoBean?>?>() {}.type
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {}
            })
    }
    //购物车商品数量添加或减少
    fun cartUpdate(params: HashMap<String, String>,position:Int?,type:Int?) {
        // Uses the same endpoint as ShoppingCartListPresenter.cartUpdate. position and type are
        // not sent; the callback captures them and returns them with the result so the activity
        // can update the matching row.
        OkGoUtils.postV2Request(
            "https://api.shop.example/api/v1/654ade75d7027",
            "cartUpdate",
            params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {}
                override fun onRequestFinish() {}
                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    mPresenterView!!.cartUpdateSuccess(v2GeneralResult,position,type)
                }

                override fun getResultType(): Type {
                    // The wildcard leaves the payload type open, which is why the result is
                    // forwarded as it is rather than cast.
                    return object : TypeToken<V2GeneralResult<*>?>() {}.type
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {}
            })
    }

}
