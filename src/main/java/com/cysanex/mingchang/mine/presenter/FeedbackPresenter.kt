/*
 * Backs FeedbackActivity: it uploads a single image file, loads the list of feedback types and
 * posts the feedback itself. uploadSingleFile and postV2Request send the upload and the
 * submission, while getDataList uses getV2Request. Each result reaches the view through an
 * anonymous V2CustomizeStringCallback that calls the matching Success or Error method. Only
 * getDataList does work when a request ends, stopping the refresh layout's animations. No state is
 * kept between calls, so the order of upload and submission is left to the activity.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.cysanex.mingchang.R
import com.cysanex.mingchang.entity.ReceiveFileInfoBean
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.FeedbackActivity
import com.cysanex.mingchang.mine.entity.FeedBackTypeInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.io.File
import java.lang.reflect.Type

class FeedbackPresenter: BasePresenterImpl<FeedbackActivity>() {

    /**
     * The file goes straight to OkGoUtils.uploadSingleFile, and no existence or size check happens
     * here.
     */
    fun updatePhotoInfo(file: File) {
        OkGoUtils.uploadSingleFile(
            "https://app.example/api/v1/64803624da6de",
            "updatePhotoInfo",
            file,
            object : V2CustomizeStringCallback() {

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    // The result is cast to ReceiveFileInfoBean to match the type declared in
                    // getResultType below, so the view gets the typed upload info rather than the
                    // wrapper.
                    mPresenterView.updatePhotosInfoSuccess(
                        v2GeneralResult?.result as ReceiveFileInfoBean
                    )
                }

                override fun getResultType(): Type {
                    return object :
                        TypeToken<V2GeneralResult<ReceiveFileInfoBean>>() {}.type
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse) {
                    mPresenterView?.updatePhotosInfoError(simpleResponse)
                }

                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>) {
                }

                override fun onRequestFinish() {
                }
            }
        )
    }

    fun getDataList(params:MutableMap<String,String>){
        OkGoUtils.getV2Request(
            "https://app.example/api/v1/6489676c7bb81",
            "getDataList",
            params,
            object :V2CustomizeStringCallback() {

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    // Cast to MutableList to match List<FeedBackTypeInfoBean> from getResultType.
                    // The element type is not checked at runtime because generics are erased.
                    mPresenterView.getDataListSuccess(
                        v2GeneralResult?.result as MutableList<FeedBackTypeInfoBean>
                    )
                }

                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<List<FeedBackTypeInfoBean>>>(){}.type
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse) {
                    mPresenterView?.getDataListError(simpleResponse)
                }

                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>) {
                }

                override fun onRequestFinish() {
                    // Stop any running pull-to-refresh or load-more animation
                    var layout: SmartRefreshLayout? = mPresenterView?.findViewById(R.id.stfLayout)
                    // Each state is tested on its own, so a layout that is both refreshing and
                    // loading gets both stopped. A null view or a missing stfLayout skips both
                    // branches.
                    if(layout != null && layout!!.isRefreshing){
                        layout!!.finishRefresh()
                    }
                    if(layout != null &&  layout!!.isLoading){
                        layout!!.finishLoadMore()
                    }
                }
            })
    }

    /**
     * Posts the caller's map unchanged. Only a wildcard result type is declared, so the view
     * receives the whole V2GeneralResult.
     */
    fun adviceSubmit(params:MutableMap<String,String>){
        OkGoUtils.postV2Request(
            "https://app.example/api/v1/64896d8946064",
            "adviceSubmit",
            params,
            object :V2CustomizeStringCallback() {

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>) {
                    mPresenterView.adviceSubmitSuccess(v2GeneralResult)
                }

                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<*>>(){}.type
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse) {
                    mPresenterView?.adviceSubmitError(simpleResponse)
                }

                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>) {
                }

                override fun onRequestFinish() {
                }
            }
        )
    }
}
