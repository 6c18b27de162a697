/*
 * Loads the shipping address list and deletes addresses for an AddressListActivity, each call
 * sending the caller's params to its own endpoint through OkGoUtils with an anonymous
 * V2CustomizeStringCallback. Each callback reads mPresenterView, the activity held by
 * BasePresenterImpl, when a response arrives and hands the result to a matching activity method.
 * getResultType tells the callback which generic shape to parse the body into, and the success
 * handlers cast to that same shape, so the two must change together.
 */
package com.cysanex.mingchang.chat.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.cysanex.mingchang.R
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.cysanex.mingchang.mine.activity.AddressListActivity
import com.cysanex.mingchang.mine.entity.ShippingAddressBean
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class AddressListPresenter public constructor() : BasePresenterImpl<AddressListActivity?>() {

    public fun getAddressList(params: Map<String, String>) {
        OkGoUtils.getV2Request("https://app.mall.example/api/v1/65489e972a761", "getAddressList", params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(
                    request: Request<String?, out Request<Any?, Request<*, *>?>?>?,
                ) {

                }

                // Stops only the animation that is running, so one request can serve both a
                // pull-to-refresh and a load-more gesture; the safe calls make this a no-op when
                // no activity is attached or it has no stfLayout.
                override fun onRequestFinish() {
                    val activity = mPresenterView as AddressListActivity?
                    val stfLayout = activity?.findViewById<SmartRefreshLayout>(R.id.stfLayout)
                    if (stfLayout?.isRefreshing == true) {
                        stfLayout.finishRefresh()
                    }
                    if (stfLayout?.isLoading == true) {
                        stfLayout.finishLoadMore()
                    }
                }

                // The cast of result.result to a list holds only because getResultType below
                // declares a list of ShippingAddressBean as the payload.
                override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                    (mPresenterView as AddressListActivity).getAddressListSuccess(result?.result as MutableList<ShippingAddressBean>)
                }

                override fun onRequestError(errorInfo: V2SimpleResponse?) {
                    val activity = mPresenterView as AddressListActivity?
                    activity?.getAddressListError(errorInfo)
                }

                // The anonymous TypeToken subclass keeps the full generic type at runtime, which
                // erasure would otherwise drop.
                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<MutableList<ShippingAddressBean>>>() {}.type

                }
            })
    }

    public fun deleteAddress(params: Map<String, String>) {
        OkGoUtils.postV2Request("https://app.mall.example/api/v1/6548a240733ab", "deleteAddress", params,
            object : V2CustomizeStringCallback() {
                override fun onRequestStart(
                    request: Request<String?, out Request<Any?, Request<*, *>?>?>?,
                ) {
                }

                override fun onRequestFinish() {

                }

                // The whole result is passed on, since getResultType below gives the payload only
                // a wildcard type.
                override fun onRequestSuccess(result: V2GeneralResult<*>?) {
                    (mPresenterView as AddressListActivity).deleteAddressSuccess(result)
                }

                override fun onRequestError(errorInfo: V2SimpleResponse?) {

                }

                override fun getResultType(): Type {
                    return object : TypeToken<V2GeneralResult<*>>() {}.type
                }
            })
    }
}
