/*
 * Loads one page of promoted persons for MyPromotionPersonListFragment. getDataList sends the
 * caller's params by POST with an anonymous callback. A successful result is cast to a paged
 * wrapper of PromotionPersonInfoBean and handed to getDataListSuccess. An error response goes to
 * getDataListError. After either, the callback ends any refresh or load-more still running on
 * stfLayout inside the fragment's view.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.entity.PromotionPersonInfoBean
import com.cysanex.mingchang.mine.fragment.MyPromotionPersonListFragment
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

/***
 * 我的推广-人员 - 列表
 */
class MyPromotionPersonListPresenter : BasePresenterImpl<MyPromotionPersonListFragment>() {
    /**
     * 获取人员列表
     * @param params
     */
    fun getDataList(params: Map<String, String>) {
        // The map is forwarded as given; the fragment decides which page and filters to ask for.
        OkGoUtils.postV2Request(
            "https://app.mall-service.example/api/v1/66553d6c17b57",
            "getDataList",
            params,
            object : V2CustomizeStringCallback() {
                // Intentionally no work at start: the presenter shows no progress indicator of its
                // own.
                override fun onRequestStart(request: com.lzy.okgo.request.base.Request<String, out com.lzy.okgo.request.base.Request<Any, com.lzy.okgo.request.base.Request<*, *>>>?) {

                }

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    // The cast can only verify OutLayerInfoBean because generics are erased. A
                    // list of the wrong element type would surface later, when the fragment reads
                    // the items.
                    val resultData =
                        (v2GeneralResult?.result as OutLayerInfoBean<MutableList<PromotionPersonInfoBean>>)
                    mPresenterView.getDataListSuccess(resultData)
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                    mPresenterView?.getDataListError(simpleResponse)
                }

                override fun onRequestFinish() {
                    // The fragment's view can be null when the response arrives after the view is
                    // gone. In that case the chain stops and no layout is touched.
                    mPresenterView?.view?.findViewById<SmartRefreshLayout>(R.id.stfLayout)?.let {
                        if (it.isRefreshing) {
                            it.finishRefresh()
                        }
                        // Each flag is tested on its own, so a load-more that ends is not confused
                        // with a pull-down refresh.
                        if (it.isLoading) {
                            it.finishLoadMore()
                        }
                    }
                }

                override fun getResultType(): Type {
                    val type =
                        object :
                            TypeToken<V2GeneralResult<OutLayerInfoBean<MutableList<PromotionPersonInfoBean>>>>() {}.type
                    return type
                }
            })
    }


}
