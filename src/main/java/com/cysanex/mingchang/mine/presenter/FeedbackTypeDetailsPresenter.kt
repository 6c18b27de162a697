/*
 * Loads one feedback type's details with a POST request and passes the result to
 * FeedbackTypeDetailsActivity. The callback parses the body as an OutLayerInfoBean wrapping a
 * String. It forwards success or error to the view, and on finish it stops the screen's refresh
 * and load-more indicators.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.FeedbackTypeDetailsActivity
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class FeedbackTypeDetailsPresenter: BasePresenterImpl<FeedbackTypeDetailsActivity>() {
    /**
     * Nothing is returned; the outcome reaches the activity only through getDataDetailsSuccess or
     * getDataDetailsError.
     */
    fun getDataDetails(params: MutableMap<String, String>) {
        OkGoUtils.postV2Request(
            "https://app.service.example/api/v1/649e7bbbe05e4",
            "getDataList",
            params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {

                }

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    // The payload here is a String rather than a list, so the view receives the
                    // details as text inside OutLayerInfoBean.
                    val data = v2GeneralResult?.result as OutLayerInfoBean<String>
                    mPresenterView.getDataDetailsSuccess(data)
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                    mPresenterView?.getDataDetailsError(simpleResponse)
                }

                override fun getResultType(): Type {
                    // Must match the cast in onRequestSuccess: if one changes without the other,
                    // the cast still passes but the inner value has the wrong type.
                    return object : TypeToken<V2GeneralResult<OutLayerInfoBean<String>>>() {}.type
                }

                // Stop any running refresh / load-more indicator
                override fun onRequestFinish() {
                    mPresenterView?.apply {
                        val smartRefresh = findViewById<SmartRefreshLayout>(R.id.stfLayout)
                        smartRefresh?.apply {
                            // The two checks are independent, so a refresh and a load-more running
                            // together are both finished.
                            if (isRefreshing) finishRefresh()
                            if (isLoading) finishLoadMore()
                        }
                    }

                }
            }
        )


    }
}
