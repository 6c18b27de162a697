/*
 * Loads the first-level category list for CategoryListFragment. getCategoryList sends the caller's
 * params to a fixed endpoint through OkGoUtils with an anonymous callback. That callback forwards
 * either the parsed list or the error response to the fragment held as mPresenterView, and no
 * state is kept between calls.
 */
package com.cysanex.mingchang.home.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.cysanex.mingchang.home.fragment.CategoryListFragment
import com.cysanex.mingchang.home.entity.GoodsOneCategoryInfoBean
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

/**
 * 描述:分类列表
 */
class CategoryListPresenter : BasePresenterImpl<CategoryListFragment>() {

    /**
     * 分类列表
     */
    fun getCategoryList(params: Map<String, String>) {
        // params are passed through unchanged, and the string argument repeats the method name.
        OkGoUtils.getV2Request("https://app.shop.example/api/v1/65484f580e471", "getCategoryList", params, object : V2CustomizeStringCallback() {

            override fun getResultType(): Type {
                // The anonymous TypeToken subclass keeps the full nested generic type at runtime,
                // which a plain class literal would lose to erasure.
                return object : TypeToken<V2GeneralResult<MutableList<GoodsOneCategoryInfoBean>>>() {}.type
            }

            override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                // The cast cannot check the list's element type at runtime, so it relies on
                // getResultType declaring the same shape the fragment expects.
                mPresenterView.getCategoryListSuccess(v2GeneralResult?.result as MutableList<GoodsOneCategoryInfoBean>)
            }

            override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                mPresenterView?.getCategoryListError(simpleResponse)
            }

            override fun onRequestFinish() {
            }

            override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
            }
        })
    }
}
