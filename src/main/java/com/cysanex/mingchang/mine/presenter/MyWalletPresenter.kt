/*
 * Backs MyWalletActivity with two independent GET requests: one for the user's profile and one for
 * a page of the balance log. Each request has its own anonymous callback. A success is cast to
 * UserInfoBean or to a paged wrapper of BalanceInfoBean and goes to the matching success method on
 * the activity. An error goes to the matching error method. The two calls share no state and need
 * no fixed order. Neither one touches a refresh layout when it finishes.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.MyWalletActivity
import com.cysanex.mingchang.mine.entity.BalanceInfoBean
import com.cysanex.mingchang.mine.entity.UserInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class MyWalletPresenter : BasePresenterImpl<MyWalletActivity>() {
    /**
     * 获取用户信息
     * @param params
     */
    fun getUserInfo(params: Map<String, String>) {
        // Unlike the list presenters in this package, this request goes through getV2Request
        // rather than postV2Request.
        OkGoUtils.getV2Request("https://app.mall-service.example/api/v1/6486f3c53f10f",
            "getUserInfo",
            params,
            object : V2CustomizeStringCallback() {
                // No start-of-request handling for the profile load.
                override fun onRequestStart(request: com.lzy.okgo.request.base.Request<String, out com.lzy.okgo.request.base.Request<Any, com.lzy.okgo.request.base.Request<*, *>>>?) {

                }

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    val resultData =
                        (v2GeneralResult?.result as UserInfoBean)
                    mPresenterView.getUserInfoSuccess(resultData)
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                    mPresenterView?.getUserInfoError(simpleResponse)
                }

                // Empty because this screen's requests stop no pull-to-refresh or load-more
                // animation.
                override fun onRequestFinish() {

                }

                override fun getResultType(): Type {
                    val type =
                        object : TypeToken<V2GeneralResult<UserInfoBean>>() {}.type
                    return type
                }
            })
    }

    /**
     * 获取ALL资金明细列表
     * @param params
     */
    fun getMoneyLogList(params: Map<String, String>) {
        // Same path and action name as MyWalletDetailsListPresenter.getMoneyLogList, but sent
        // through getV2Request instead of by POST.
        OkGoUtils.getV2Request(
            "https://app.mall-service.example/api/v1/665aa3a6dc309",
            "getMoneyLogList",
            params,
            object : V2CustomizeStringCallback() {
                // Nothing is shown when the balance log request starts.
                override fun onRequestStart(request: com.lzy.okgo.request.base.Request<String, out com.lzy.okgo.request.base.Request<Any, com.lzy.okgo.request.base.Request<*, *>>>?) {

                }

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    val resultData =
                        (v2GeneralResult?.result as OutLayerInfoBean<MutableList<BalanceInfoBean>>)
                    mPresenterView.getMoneyLogListSuccess(resultData)
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                    mPresenterView?.getMoneyLogListError(simpleResponse)
                }

                // No layout cleanup: the activity receives the page or the error through the
                // callbacks above and nothing else is done here.
                override fun onRequestFinish() {

                }

                override fun getResultType(): Type {
                    val type =
                        object :
                            TypeToken<V2GeneralResult<OutLayerInfoBean<MutableList<BalanceInfoBean>>>>() {}.type
                    return type
                }
            })
    }

}
