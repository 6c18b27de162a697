/*
 * Fetches the area list for CityPickerActivity and hands the result back to it. getCityDataList
 * passes params to a fixed endpoint via OkGoUtils. The callback declares a nested result type,
 * then routes success or failure to the matching activity method.
 */
package com.cysanex.mingchang.home.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.home.activity.CityPickerActivity
import com.cysanex.mingchang.home.entity.CityInfoBean
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

/**
 * 描述:选择城市
 */
class CityPickerPresenter : BasePresenterImpl<CityPickerActivity>() {

    /**
     * 获取城市列表
     */
    fun getCityDataList(params: Map<String, String>) {
        OkGoUtils.getV2Request("https://app.shop.example/basic/area_list", "getCityDataList", params, object : V2CustomizeStringCallback() {

            override fun getResultType(): Type {
                // The result is an OutLayerInfoBean wrapping the city list, one level deeper than
                // the category list. The anonymous TypeToken keeps both generic levels at runtime.
                return object : TypeToken<V2GeneralResult<OutLayerInfoBean<MutableList<CityInfoBean>>>>() {}.type
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                // The activity receives the wrapper itself and must unpack the list from it.
                mPresenterView.getCityDataListSuccess(v2GeneralResult?.result as OutLayerInfoBean<MutableList<CityInfoBean>>)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                // The error response is handed to the activity as is, possibly null.
                mPresenterView?.getCityDataListError(simpleResponse)
            }

            override fun onRequestFinish() {
            }

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
            }
        })
    }
}
