/*
 * Fetches data for PersonalHomePageActivity through two independent GET requests: a member's
 * profile as a RoomUserInfoBean, and a list of DayTimeInfoBean wrapped in OutLayerInfoBean. Each
 * method builds its own anonymous callback and the two share no state, so they can be called in
 * any order or together. Each request reports only to its own success or error method on the
 * activity, and neither changes any UI on start or finish.
 */
package com.cysanex.mingchang.home.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.home.activity.PersonalHomePageActivity
import com.cysanex.mingchang.home.entity.DayTimeInfoBean
import com.cysanex.mingchang.home.entity.RoomUserInfoBean
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class PersonalHomePagePresenter : BasePresenterImpl<PersonalHomePageActivity>() {

    fun getRoomUserInfo(params: Map<String, String>) {
        val url = "https://app.service.example/home/member_info"
        OkGoUtils.getV2Request(url, "getRoomUserInfo", params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>) {

                }

                override fun onRequestFinish() {

                }

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    // This cast relies on the body having been parsed as the RoomUserInfoBean type
                    // given in getResultType.
                    val result = v2GeneralResult?.result as RoomUserInfoBean
                    mPresenterView.getRoomUserInfoSuccess(result)
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                    mPresenterView?.getRoomUserInfoError(simpleResponse)
                }

                override fun getResultType(): Type {
                    val type =
                        object : TypeToken<V2GeneralResult<RoomUserInfoBean>>() {}.type
                    return type
                }
            })
    }

    /**
     * As in getRoomUserInfo, params pass straight through to the request. The result is a list of
     * DayTimeInfoBean inside an OutLayerInfoBean wrapper.
     */
    fun getOrderTimeList(params: Map<String, String>) {
        val url = "https://app.service.example/order/time_list"
        OkGoUtils.getV2Request(url, "getOrderTimeList",
            params, object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>) {

                }

                override fun onRequestFinish() {

                }

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    val result =
                        v2GeneralResult?.result as OutLayerInfoBean<MutableList<DayTimeInfoBean>>
                    mPresenterView.getOrderTimeListSuccess(result)
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                    mPresenterView?.getOrderTimeListError(simpleResponse)
                }

                // This TypeToken must spell out the same nested type as the cast in
                // onRequestSuccess. Generic arguments are erased, so a mismatch in the list's
                // element type would not fail at the cast but later, wherever the elements are
                // used.
                override fun getResultType(): Type {
                    val type =
                        object : TypeToken<V2GeneralResult<OutLayerInfoBean<MutableList<DayTimeInfoBean>>>>() {}.type
                    return type
                }
            })
    }
}
