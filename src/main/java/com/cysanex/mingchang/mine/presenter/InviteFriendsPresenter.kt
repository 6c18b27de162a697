/*
 * Fetches the user's profile and invite code for the invite-friends screen through two OkGo
 * requests that share one shape. Each method passes an endpoint, a tag and the caller's params to
 * OkGoUtils with an anonymous V2CustomizeStringCallback. On success, the payload is cast to the
 * bean named in getResultType and handed to the activity. On error, the raw V2SimpleResponse goes
 * to the matching error method. The two requests do not depend on each other, so they can be
 * called in any order.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.InviteFriendsActivity
import com.cysanex.mingchang.mine.entity.InviteCodeInfoBean
import com.cysanex.mingchang.mine.entity.UserInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class InviteFriendsPresenter : BasePresenterImpl<InviteFriendsActivity>() {

    /**
     * 获取用户信息
     */
    fun getUserInfo(params: Map<String, String>) {
        OkGoUtils.getV2Request("https://app.mall-service.example/api/v1/6486f3c53f10f", "getUserInfo", params, object : V2CustomizeStringCallback() {

            override fun onRequestStart(request: Request<String?, out Request<Any, Request<*, *>>>) {
            }

            override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                mPresenterView.getUserInfoSuccess(result?.result as UserInfoBean)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.getUserInfoError(simpleResponse)
            }

            override fun onRequestFinish() {
            }

            override fun getResultType(): Type {
                // The anonymous TypeToken subclass keeps the generic argument UserInfoBean at
                // runtime, which a plain class literal would lose to erasure.
                return object : TypeToken<V2GeneralResult<UserInfoBean>>() {}.type
            }
        })
    }

    /**
     * 获取二维码
     */
    fun getQCode(params: Map<String, String>) {
        OkGoUtils.getV2Request("https://app.mall-service.example/api/v1/65388fa56f201", "getQCode", params, object : V2CustomizeStringCallback() {

            override fun onRequestStart(request: Request<String?, out Request<Any, Request<*, *>>>) {
            }

            override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                // The cast expects the payload to be an InviteCodeInfoBean, the type getResultType
                // reports below.
                mPresenterView.getQCodeSuccess(result?.result as InviteCodeInfoBean)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.getQCodeError(simpleResponse)
            }

            override fun onRequestFinish() {
            }

            override fun getResultType(): Type {
                return object : TypeToken<V2GeneralResult<InviteCodeInfoBean>>() {}.type
            }
        })
    }
}
