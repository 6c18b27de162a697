/*
 * Loads the logistics list for LogisticsInfoListActivity with one request through
 * OkGoUtils.postV2Request. The callback parses the response as a single LogisticsInfoBean and
 * passes it to getLogisticsInfoListSuccess, or passes the error to getLogisticsInfoListError. When
 * the request finishes, it closes the screen's refresh layout.
 */
package com.cysanex.mingchang.chat.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.cysanex.mingchang.R
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.LogisticsInfoListActivity
import com.cysanex.mingchang.mine.entity.LogisticsInfoBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class LogisticsInfoListPresenter:BasePresenterImpl<LogisticsInfoListActivity>() {

    /**
     * 获取物流列表
     */
    fun getLogisticsInfoList(params:Map<String,String>){
        OkGoUtils.postV2Request("https://app.shop-service.example/api/v1/657a7693da6c6", "getLogisticsInfoList",params,
            object : V2CustomizeStringCallback() {

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    val resultBean = v2GeneralResult?.result
                    // Non-null cast: a null result throws here rather than reaching the activity.
                    val infoBean = resultBean as LogisticsInfoBean
                    mPresenterView.getLogisticsInfoListSuccess(infoBean)
                }

                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<LogisticsInfoBean>>(){}.type
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                    mPresenterView?.getLogisticsInfoListError(simpleResponse)
                }

                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
                }

                override fun onRequestFinish() {
                    mPresenterView?.apply {
                        // The layout is looked up on the activity itself, so if R.id.stfLayout is
                        // not in its view tree the result is null and both checks are skipped.
                        // Otherwise only the active refresh or load-more indicator is finished.
                        val refreshLayout = this.findViewById<SmartRefreshLayout>(R.id.stfLayout)
                        if (refreshLayout?.isRefreshing == true){
                            refreshLayout.finishRefresh()
                        }
                        if (refreshLayout?.isLoading == true){
                            refreshLayout.finishLoadMore()
                        }
                    }
                }
            })
    }
}
