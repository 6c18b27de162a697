/*
 * Runs four user-center backend calls for UserCenterFragment. Each method sends the caller's
 * params through OkGoUtils as a GET or POST request. It gives V2CustomizeStringCallback a Gson
 * TypeToken describing the result type to parse, then casts the parsed result and hands it to the
 * matching success method on mPresenterView. Where an error method is wired, error responses go to
 * it. The start and finish hooks do nothing. The view should be attached before a response
 * arrives, because the success paths dereference mPresenterView directly.
 */
package com.cysanex.mingchang.chat.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.wbkj.multiartplatform.entity.OrderNumBean
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.entity.BankCardInfoBean
import com.cysanex.mingchang.mine.entity.UserInfoBean
import com.cysanex.mingchang.mine.fragment.UserCenterFragment
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

/**
 *@Description 用户中心
 */
class UserCenterPresenter : BasePresenterImpl<UserCenterFragment>() {

    /**
     * 获取用户中心信息
     */
    fun getUserFlag(params: Map<String, String>) {
        val url = "https://app.sample-api.example/api/v1/66a20d9179f44"
        // Sent as POST, while getUserInfo below fetches the same bean type with GET.
        OkGoUtils.postV2Request(url, "getUserFlag", params, object : V2CustomizeStringCallback() {
            override fun getResultType(): Type {
                // The anonymous TypeToken subclass keeps the full generic type through erasure, so
                // Gson builds a UserInfoBean for result rather than a generic map.
                return object : TypeToken<V2GeneralResult<UserInfoBean?>?>() {}.type
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                // result is typed V2GeneralResult<*>, so it must be cast back to the type named in
                // getResultType. If the two disagree, this cast throws at runtime.
                val userInfoBean = v2GeneralResult?.result as UserInfoBean
                mPresenterView.getUserFlagSuccess(userInfoBean)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                // The safe call drops the error silently when no view is attached.
                mPresenterView?.getUserFlagError(simpleResponse)
            }

            override fun onRequestFinish() {
            }

            override fun onRequestStart(request: Request<String, out Request<*, *>>?) {
            }
        })
    }

    /**
     * 获取个人信息
     */
    fun getUserInfo(params: Map<String, String>) {
        val url = "https://app.sample-api.example/api/v1/6486f3c53f10f"
        // Parses to the same UserInfoBean as getUserFlag but reports through getUserInfoSuccess,
        // so the view can tell the two responses apart.
        OkGoUtils.getV2Request(url, "getUserInfo", params, object : V2CustomizeStringCallback() {
            override fun getResultType(): Type {
                return object : TypeToken<V2GeneralResult<UserInfoBean?>?>() {}.type
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                val userInfoBean = v2GeneralResult?.result as UserInfoBean
                mPresenterView.getUserInfoSuccess(userInfoBean)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.getUserInfoError(simpleResponse)

            }

            override fun onRequestFinish() {
            }

            override fun onRequestStart(request: Request<String, out Request<*, *>>?) {
            }
        })
    }

    /**
     * 根据状态查询订单数量
     */
    fun getOrderNumByStatus(params: Map<String, String>) {
        val url = "https://app.sample-api.example/api/v1/655b21a7508a3"
        OkGoUtils.getV2Request(url, "getOrderNumByStatus", params, object : V2CustomizeStringCallback() {
            override fun getResultType(): Type {
                // The response is parsed into a single OrderNumBean holding the counts for the
                // statuses named in params.
                return object : TypeToken<V2GeneralResult<OrderNumBean?>?>() {}.type
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                val orderNumBean = v2GeneralResult?.result as OrderNumBean
                // Only the success path reaches the view for this request.
                mPresenterView.getOrderNumByStatusSuccess(orderNumBean)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
            }

            override fun onRequestFinish() {
            }

            override fun onRequestStart(request: Request<String, out Request<*, *>>?) {
            }
        })
    }

    /**
     * 获取用户银行卡列表
     */
    fun getBankCardList(params: Map<String, String>) {
        val url = "https://app.sample-api.example/api/v1/64880c9123483"
        OkGoUtils.postV2Request(url, "getBankCardList", params, object : V2CustomizeStringCallback() {
            override fun getResultType(): Type {
                // The TypeToken carries the element type, so each list item is parsed as a
                // BankCardInfoBean.
                return object : TypeToken<V2GeneralResult<MutableList<BankCardInfoBean>?>?>() {}.type
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                // This is an unchecked cast: erasure means the element type is not verified here
                // and rests on getResultType above.
                val bankCardListBean = v2GeneralResult?.result as MutableList<BankCardInfoBean>
                mPresenterView.getBankCardListSuccess(bankCardListBean)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.getBankCardListError(simpleResponse)
            }

            override fun onRequestFinish() {
            }

            override fun onRequestStart(request: Request<String, out Request<*, *>>?) {
            }
        })
    }
}
