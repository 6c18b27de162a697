/*
 * Loads one page of comments for PersonalCommentListFragment and stops its refresh or load-more
 * spinner when the request ends. getCommentList sends a GET through OkGoUtils with an anonymous
 * callback. The parsed page, wrapped in OutLayerInfoBean, goes to getCommentListSuccess, and a
 * failure goes to getCommentListError.
 */
package com.cysanex.mingchang.home.presenter

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.request.base.Request
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.chat.fragment.PersonalCommentListFragment
import com.cysanex.mingchang.dynamic.entity.CommentInfoBean
import com.cysanex.mingchang.http.OkGoUtils
import com.cysanex.mingchang.http.V2CustomizeStringCallback
import com.zjn.baselibrary.base.BasePresenterImpl
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.lang.reflect.Type

class PersonalCommentListPresenter : BasePresenterImpl<PersonalCommentListFragment>() {

    fun getCommentList(params: Map<String, String>) {
        val url = "https://app.service.example/moment/comments_list"
        OkGoUtils.getV2Request(url, "getCommentList",
            params, object : V2CustomizeStringCallback() {
                override fun onRequestStart(request: Request<String, out Request<Any, Request<*, *>>>) {

                }

                // Looks up the SmartRefreshLayout with id stfLayout in the fragment's view. If the
                // fragment has no view or no such layout, the safe calls leave refreshLayout null
                // and both branches are skipped. The two checks are separate, so whichever of
                // refresh or load-more is active is the one that gets ended.
                override fun onRequestFinish() {
                    val refreshLayout = mPresenterView?.view?.findViewById(R.id.stfLayout) as SmartRefreshLayout?
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout.finishRefresh()
                    }
                    if (refreshLayout?.isLoading == true) {
                        refreshLayout.finishLoadMore()
                    }
                }

                override fun onRequestSuccess(v2GeneralResult: V2GeneralResult<*>?) {
                    val result = v2GeneralResult?.result as OutLayerInfoBean<MutableList<CommentInfoBean>>
                    mPresenterView.getCommentListSuccess(result)
                }

                override fun onRequestError(simpleResponse: V2SimpleResponse?) {
                    mPresenterView?.getCommentListError(simpleResponse)
                }

                // The anonymous TypeToken subclass keeps the nested generic arguments at runtime,
                // and the unchecked cast in onRequestSuccess depends on them.
                override fun getResultType(): Type {
                    val type =
                        object : TypeToken<V2GeneralResult<OutLayerInfoBean<MutableList<CommentInfoBean>>>>() {}.type
                    return type
                }
            })
    }
}
