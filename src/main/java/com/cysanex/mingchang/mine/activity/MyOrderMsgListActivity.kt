/*
 * Shows order messages one page at a time, with pull-to-refresh and load-more. The first load and
 * both gestures set mCurrentPage and then call getListData, which sends the page number to the
 * presenter. The presenter replies through getOrderMsgListSuccess or getOrderMsgListError. Those
 * callbacks replace or extend mDataList, or roll the page counter back. mCurrentPage is the shared
 * state that decides whether a reply starts a new list or adds to the existing one.
 */
package com.cysanex.mingchang.mine.activity

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityMyOrderMsgListBinding
import com.cysanex.mingchang.mine.adapter.MyOrderMsgListAdapter
import com.cysanex.mingchang.mine.entity.OrderMsgInfoBean
import com.cysanex.mingchang.mine.presenter.MyOrderMsgListPresenter
import com.zjn.baselibrary.entity.V2SimpleResponse

/**
 * @desc：我的订单消息列表
 */
class MyOrderMsgListActivity : BaseMvpActivity<ActivityMyOrderMsgListBinding, MyOrderMsgListPresenter>() {

    override fun getPresenter(): MyOrderMsgListPresenter = MyOrderMsgListPresenter()

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColor(R.color.homePageDefaultBg).init()
    }

    override fun getResId(): ActivityMyOrderMsgListBinding {
        return ActivityMyOrderMsgListBinding.inflate(layoutInflater)
    }

    /**
     * Null until the first non-empty reply arrives; page 1 replaces it with the response list and
     * later pages append to it.
     */
    private var mDataList: MutableList<OrderMsgInfoBean>? = null
    private val listAdapter: MyOrderMsgListAdapter by lazy { MyOrderMsgListAdapter() }
    /**
     * One-based number of the page most recently requested.
     */
    private var mCurrentPage = 1
    override fun initData() {
        setTitle("订单消息")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        binding.rlvList.adapter = listAdapter
        // The adapter receives the still-null list, so the list stays empty until the first reply
        // comes back.
        listAdapter?.setList(mDataList)

        binding.stfLayout.setOnRefreshListener {
            mCurrentPage  = 1
            // Refresh starts again at page 1 and turns load-more back on, since running out of
            // pages switches it off.
            binding.stfLayout.setEnableLoadMore(true)
            getListData()
        }
        binding.stfLayout.setOnLoadMoreListener {
            // The counter moves forward before the request; the callbacks move it back if that
            // page is empty or fails.
            mCurrentPage ++
            getListData()
        }
        mCurrentPage  = 1
        binding.stfLayout.setEnableLoadMore(true)
        getListData()

    }

    private fun getListData() {
        val map = hashMapOf<String, String>()
        map["page"] = mCurrentPage.toString()
        mPresenter.getOrderMsgList(map)
    }
    override fun initClickListener() {
        super.initClickListener()
    }

    override fun onResume() {
        super.onResume()
    }


    fun getOrderMsgListSuccess(outLayerInfoBean: OutLayerInfoBean<MutableList<OrderMsgInfoBean>>) {
        if (!outLayerInfoBean.data.isNullOrEmpty()) {
            binding.llEmpty.visibility = View.GONE
            binding.rlvList.visibility = View.VISIBLE
            if (mCurrentPage == 1) {
                mDataList = outLayerInfoBean.data
            } else {
                // Appending keeps earlier pages; for example, two pages of 10 items leave 20 items
                // in the list.
                mDataList?.addAll(outLayerInfoBean.data!!)
            }
        } else if (mCurrentPage == 1) {
            showEmptyView()
        } else {
            // An empty page after page 1 means there is nothing more to load, so load-more stops.
            // The counter then drops back to the last page that had items; for example, an empty
            // page 4 leaves it at 3.
            binding.stfLayout.setEnableLoadMore(false)
            mCurrentPage -= 1
            toast(R.string.strAlreayLoadComplete)
        }
        listAdapter?.setList(mDataList)
    }

    /**
     * When page 1 fails, the empty view is shown. When a later page fails, the counter only steps
     * back, so the next load-more asks for that same page again.
     */
    fun getOrderMsgListError(simpleResponse: V2SimpleResponse?) {
        if (mCurrentPage == 1) {
            showEmptyView()
        } else {
            mCurrentPage -= 1
        }
    }

    private fun showEmptyView() {
        binding.llEmpty.visibility = View.VISIBLE
        binding.rlvList.visibility = View.GONE
    }


}
