/*
 * Fetches the user's collected goods list and deletes collected items, posting each request
 * through OkGoUtils.postV2Request and reporting back to the attached MyCollectListActivity. Each
 * call builds an anonymous V2CustomizeStringCallback. Its getResultType gives the shape to parse,
 * its onRequestSuccess casts the parsed result and hands it to the activity, and its
 * onRequestFinish runs cleanup. The two calls share only mPresenterView from BasePresenterImpl,
 * which the success paths hard-cast, so the activity must stay attached while a request is in
 * flight.
 */
package com.cysanex.mingchang.mine.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.MyCollectListActivity
import com.cysanex.mingchang.shopping.entity.CollectGoodsDataBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

//我的收藏列表
class MyCollectListPresenter : BasePresenterImpl<MyCollectListActivity?>() {

    /**
     * 获取列表数据
     */
    fun getDataList(params: Map<String, String>) {
        OkGoUtils.postV2Request(
            "https://app.shop.example/api/v1/65549ed32f0ff", "getDataList", params,
            object : V2CustomizeStringCallback() {

                override fun getResultType(): Type {
                    // The anonymous TypeToken subclass keeps the full nested generic type, a list
                    // of CollectGoodsDataBean inside OutLayerInfoBean inside V2GeneralResult,
                    // which a plain class literal would lose to erasure.
                    return object :
                        TypeToken<V2GeneralResult<OutLayerInfoBean<MutableList<CollectGoodsDataBean>>>>() {}.type
                }

                override fun onRequestStart(request: Request<String, out Request<Any, *>>) {}

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    // The cast is to a non-null type, so a null response or result throws here.
                    // The list's element type is not checked at runtime, so a mismatched element
                    // only surfaces when the activity reads it.
                    val dataBean =
                        v2GeneralResult?.result as OutLayerInfoBean<MutableList<CollectGoodsDataBean>>
                    (mPresenterView as MyCollectListActivity).getDataListSuccess(dataBean)
                }

                override fun onRequestError(v2SimpleResponse: V2SimpleResponse?) {
                    mPresenterView?.getDataListError(v2SimpleResponse)

                }

                override fun onRequestFinish() {
                    // A nullable cast, unlike the success path, lets cleanup run quietly after the
                    // view has gone.
                    val activity = mPresenterView as MyCollectListActivity?
                    val stfLayout = activity?.findViewById<SmartRefreshLayout>(R.id.stfLayout)
                    // Both checks run independently, so whichever of pull-to-refresh or load-more
                    // triggered the request is ended. A null layout, from a missing activity or no
                    // stfLayout view, skips both.
                    if (stfLayout != null && stfLayout.isRefreshing) {
                        stfLayout.finishRefresh()
                    }
                    if (stfLayout != null && stfLayout.isLoading) {
                        stfLayout.finishLoadMore()
                    }
                }

            })
    }

    /**
     * 删除我的收藏
     */
    fun collectDelete(params: Map<String, String>) {
        OkGoUtils.postV2Request(
            "https://app.shop.example/api/v1/655d666a45081", "collectDelete", params,
            object : V2CustomizeStringCallback() {

                override fun getResultType(): Type {
                    // The star projection leaves the payload untyped, and the whole
                    // V2GeneralResult is passed on unwrapped.
                    return object : TypeToken<V2GeneralResult<*>>() {}.type
                }

                override fun onRequestStart(request: Request<String, out Request<Any, *>>) {}

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    (mPresenterView as MyCollectListActivity).collectDeleteSuccess(v2GeneralResult)
                }

                override fun onRequestError(v2SimpleResponse: V2SimpleResponse?) {

                }

                override fun onRequestFinish() {}

            })
    }

}
