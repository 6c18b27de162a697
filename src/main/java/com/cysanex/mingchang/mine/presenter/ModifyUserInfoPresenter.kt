/*
 * Loads, edits and uploads profile data for the edit-profile screen. Three requests share one
 * callback shape: getUserInfo reads the profile, updatePhotoInfo uploads a single image file and
 * receives a ReceiveFileInfoBean describing it, and updateUserInfo posts the edited fields.
 * Success and error results are forwarded to the activity's matching methods. The start and finish
 * hooks are left empty.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.cysanex.mingchang.entity.ReceiveFileInfoBean
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.ModifyUserInfoActivity
import com.cysanex.mingchang.mine.entity.UserInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.io.File
import java.lang.reflect.Type

class ModifyUserInfoPresenter : BasePresenterImpl<ModifyUserInfoActivity>() {

    /**
     * 获取用户信息
     */
    fun getUserInfo(params: Map<String, String>) {
        OkGoUtils.getV2Request("https://app.mall-service.example/api/v1/6486f3c53f10f", "getUserInfo", params, object : V2CustomizeStringCallback() {

            override fun onRequestStart(request: Request<String?, out Request<Any, Request<*, *>>>) {
            }

            override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                // Casts the payload to UserInfoBean, the type declared in getResultType, before
                // handing it to the activity.
                mPresenterView.getUserInfoSuccess(result?.result as UserInfoBean)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.getUserInfoError(simpleResponse)
            }

            override fun onRequestFinish() {
            }

            override fun getResultType(): Type {
                return object : TypeToken<V2GeneralResult<UserInfoBean>>() {}.type
            }
        })
    }


    /**
     * 更新用户头像
     */
    fun updatePhotoInfo(file: File) {
        // The file goes through uploadSingleFile rather than a params map, so this request carries
        // no caller parameters.
        OkGoUtils.uploadSingleFile("https://app.mall-service.example/api/v1/64803624da6de", "updatePhotoInfo", file, object : V2CustomizeStringCallback() {

            override fun onRequestStart(request: Request<String?, out Request<Any, Request<*, *>>>) {
            }

            override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                // The payload is cast to ReceiveFileInfoBean, so the activity receives the
                // uploaded file's info rather than a profile bean.
                mPresenterView.updatePhotosInfoSuccess(result?.result as ReceiveFileInfoBean)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.updatePhotosInfoError(simpleResponse)
            }

            override fun onRequestFinish() {
            }

            override fun getResultType(): Type {
                return object : TypeToken<V2GeneralResult<ReceiveFileInfoBean>>() {}.type
            }
        })
    }

    /**
     * 修改信息
     */
    fun updateUserInfo(params: Map<String, String>) {
        OkGoUtils.postV2Request("https://app.mall-service.example/api/v1/6486cc08551d6", "updateUserInfo", params, object : V2CustomizeStringCallback() {

            override fun onRequestStart(request: Request<String?, out Request<Any, Request<*, *>>>) {
            }

            override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                // There is no payload cast here: the whole result is passed on, since
                // getResultType names no concrete payload type.
                mPresenterView.updateUserInfoSuccess(result)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.updateUserInfoError(simpleResponse)
            }

            override fun onRequestFinish() {
            }

            override fun getResultType(): Type {
                // The star projection leaves the payload type open, which matches the uncast use
                // in onRequestSuccess.
                return object : TypeToken<V2GeneralResult<*>>() {}.type
            }
        })
    }
}
