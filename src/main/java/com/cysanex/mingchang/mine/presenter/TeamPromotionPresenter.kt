/*
 * Fetches three pieces of data for TeamPromotionActivity: a system article list by POST, and the
 * user's info and the team commission orders by GET. Each request goes through OkGoUtils with its
 * own anonymous V2CustomizeStringCallback, and errors go to the activity's matching Error method.
 * The article call forwards the whole V2GeneralResult. The other two calls take result out and
 * cast it to the payload class that their getResultType names. The start and finish hooks are
 * empty throughout.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.TeamPromotionActivity
import com.cysanex.mingchang.mine.entity.SystemArticleInfoBean
import com.cysanex.mingchang.mine.entity.TeamCommissionInfoBean
import com.cysanex.mingchang.mine.entity.UserInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class TeamPromotionPresenter : BasePresenterImpl<TeamPromotionActivity>() {

    fun getSystemArticleList(params: MutableMap<String, String>) {
        OkGoUtils.postV2Request("https://app.shop.example/api/v1/6489408b9b421", "getUserInfo",params,object :V2CustomizeStringCallback(){
            override fun onRequestError(simpleResponse: V2SimpleResponse) {
                mPresenterView?.apply {
                    getSystemArticleListError(simpleResponse)
                }
            }

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>) {

            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>) {
                // The activity gets the full wrapper here, and the payload inside was parsed as a
                // single SystemArticleInfoBean according to getResultType.
                mPresenterView.getSystemArticleListSuccess(v2GeneralResult)
            }

            override fun onRequestFinish() {

            }

            override fun getResultType(): Type {
                // A single bean is declared as the payload, so any list of articles has to be held
                // inside SystemArticleInfoBean itself.
                val type = object : TypeToken<V2GeneralResult<SystemArticleInfoBean>>() {}.type as Type
                return type
            }
        })
    }

    fun getUserInfo(params: MutableMap<String, String>) {
        OkGoUtils.getV2Request("https://app.shop.example/api/v1/6486f3c53f10f", "getUserInfo",params,object :V2CustomizeStringCallback(){
            override fun onRequestError(simpleResponse: V2SimpleResponse) {
                mPresenterView?.apply {
                    getUserInfoError(simpleResponse)
                }
            }

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>) {

            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                // The cast relies on getResultType declaring UserInfoBean as the payload, so the
                // two must change together.
                mPresenterView.getUserInfoSuccess(v2GeneralResult?.result as UserInfoBean)
            }

            override fun onRequestFinish() {

            }

            override fun getResultType(): Type {
                val type = object : TypeToken<V2GeneralResult<UserInfoBean>>() {}.type as Type
                return type
            }
        })
    }

    fun getPromotionOrderList(params: MutableMap<String, String>) {
        OkGoUtils.getV2Request("https://app.shop.example/api/v1/65adeefbac67b", "getPromotionOrderList",params,object :V2CustomizeStringCallback(){
            override fun onRequestError(simpleResponse: V2SimpleResponse) {
                mPresenterView?.apply {
                    getPromotionOrderListError(simpleResponse)
                }
            }

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>) {

            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                // The result is parsed as one TeamCommissionInfoBean rather than a list, and the
                // activity receives that object directly.
                mPresenterView.getPromotionOrderListSuccess(v2GeneralResult?.result as TeamCommissionInfoBean)
            }

            override fun onRequestFinish() {

            }

            override fun getResultType(): Type {
                // This type must stay identical to the cast in onRequestSuccess above, or parsing
                // and casting will disagree at runtime.
                val type = object : TypeToken<V2GeneralResult<TeamCommissionInfoBean>>() {}.type as Type
                return type
            }
        })
    }


}
