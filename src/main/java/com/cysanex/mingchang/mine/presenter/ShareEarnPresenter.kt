/*
 * Loads the data for ShareEarnActivity: the current user's info through a GET and a list of order
 * profit records through a POST. Both go through OkGoUtils with an anonymous
 * V2CustomizeStringCallback. Both success handlers take result out of the V2GeneralResult and cast
 * it to the payload type named in the same callback's getResultType before passing it on, so each
 * pair must stay in step. The list request also uses its finish hook to stop the activity's
 * pull-to-refresh layout once the request ends.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.ShareEarnActivity
import com.cysanex.mingchang.mine.entity.UserInfoBean
import com.cysanex.mingchang.shopping.entity.OrderProfitDataBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class ShareEarnPresenter : BasePresenterImpl<ShareEarnActivity>() {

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
                // The cast matches the UserInfoBean payload declared in getResultType below, and
                // changing one without the other fails at runtime with a ClassCastException.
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

    fun getDataList(params: MutableMap<String, String>) {
        OkGoUtils.postV2Request("https://app.shop.example/api/v1/665444cbefbee", "getDataList",params,object :V2CustomizeStringCallback(){
            override fun onRequestError(simpleResponse: V2SimpleResponse) {
                mPresenterView?.apply {
                    getDataListError(simpleResponse)
                }
            }

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>) {

            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                // The list arrives inside an OutLayerInfoBean, so the activity receives the
                // wrapper and not the bare list. The MutableList element type is not checked at
                // runtime by this cast.
                mPresenterView.getDataListSuccess(v2GeneralResult?.result as OutLayerInfoBean<MutableList<OrderProfitDataBean>>)
            }

            override fun onRequestFinish() {
                // stop whichever refresh or load-more animation is running
                val stfLayout = mPresenterView?.findViewById<SmartRefreshLayout>(R.id.stfLayout)
                if(stfLayout?.isRefreshing == true){
                    stfLayout.finishRefresh()
                }
                // This check is separate from the refresh check, so a refresh and a load-more are
                // each ended if either one is running.
                if(stfLayout?.isLoading == true){
                    stfLayout.finishLoadMore()
                }
            }

            override fun getResultType(): Type {
                val type = object : TypeToken<V2GeneralResult<OutLayerInfoBean<MutableList<OrderProfitDataBean>>>>() {}.type as Type
                return type
            }
        })
    }
}
