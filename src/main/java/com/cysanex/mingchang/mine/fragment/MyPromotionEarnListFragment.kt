/*
 * Shows a paged list of promotion earnings for the status passed in at creation, optionally
 * filtered by a start/end time range. initData wires the adapter and pull-to-refresh/load-more,
 * then requests page 1. getListData and refreshData build the request map and hand it to the
 * presenter, and getDataListSuccess or getDataListError then update the list, page counter and
 * empty view. The page counter and the saved time range carry over from one request to the next.
 */
package com.cysanex.mingchang.mine.fragment

import android.os.Bundle
import android.view.View
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpFragment
import com.cysanex.mingchang.databinding.FragmentMyPromotionEarnListBinding
import com.cysanex.mingchang.mine.adapter.MyRebateListAdapter
import com.cysanex.mingchang.mine.presenter.MyPromotionEarnListPresenter
import com.cysanex.mingchang.shopping.entity.OrderProfitDataBean
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.zjn.baselibrary.entity.V2SimpleResponse

class MyPromotionEarnListFragment :
    BaseMvpFragment<FragmentMyPromotionEarnListBinding, MyPromotionEarnListPresenter>() {

    /**
     * Holds all rows loaded so far: a first page replaces it with the response's own list object,
     * and later pages are appended into it, so it stays null until a non-empty first page arrives.
     */
    private var mDataList: MutableList<OrderProfitDataBean>? = null
    private val listAdapter: MyRebateListAdapter by lazy {
        MyRebateListAdapter()
    }
    /**
     * Sent as "page"; moved back by one when a later page comes back empty or fails, so the next
     * load-more asks for that same page again.
     */
    private var mCurrentPage: Int = 1 //页码
    var status: String? = ""
    /**
     * Set only by refreshData; from then on every getListData call sends the range too.
     */
    private var mStartTime: String? = null
    private var mEndTime: String? = null

    companion object {
        /**
         * index must be non-null because !! throws otherwise; status is read back in initData as
         * the request type.
         */
        fun newInstance(status: String, index: Int?): MyPromotionEarnListFragment =
            MyPromotionEarnListFragment().apply {
                arguments = Bundle().apply {
                    putString("status", status)
                    putInt("index", index!!)
                }
            }
    }

    override fun getPresenter(): MyPromotionEarnListPresenter = MyPromotionEarnListPresenter()

    override fun getResId(): FragmentMyPromotionEarnListBinding {
        return FragmentMyPromotionEarnListBinding.inflate(layoutInflater)
    }

    override fun initView(view: View?) {
    }

    override fun initData() {
        status = arguments?.getString("status")
        binding.rlvList.adapter = listAdapter
        listAdapter?.setOnItemClickListener { adapter, view, position ->

        }
        //刷新
        binding.stfLayout.setOnRefreshListener {
            mCurrentPage = 1
            // Turns load-more back on, since getDataListSuccess switches it off after an empty
            // later page.
            binding.stfLayout.setEnableLoadMore(true)
            getListData()
        }
        //加载更多
        binding.stfLayout.setOnLoadMoreListener {
            mCurrentPage++
            getListData()
        }
        initLoadDataList()
    }

    private fun initLoadDataList() {
        mCurrentPage = 1
        getListData()
    }

    private fun getListData() {
        val map: MutableMap<String, String> = HashMap()
        map["type"] = "$status"
        map["page"] = "$mCurrentPage" //页码
        // Both ends are required; with only one set, no range is sent.
        if (mStartTime != null && mEndTime != null) {
            map["end_time"] = mEndTime!!
            map["start_time"] = mStartTime!!
        }
        mPresenter.getDataList(map)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {

        }
    }

    /**
     * 获取列表成功
     */
    fun getDataListSuccess(outLayerInfoBean: OutLayerInfoBean<MutableList<OrderProfitDataBean>>?) {
        if (outLayerInfoBean?.data != null && outLayerInfoBean.data!!.isNotEmpty()) {
            binding.llEmpty.visibility = View.GONE
            binding.rlvList.visibility = View.VISIBLE
            // Example: page 1 with 10 rows replaces the list, then load-more fetches page 2 with 5
            // rows and the list grows to 15.
            if (mCurrentPage == 1) {
                mDataList = outLayerInfoBean.data
            } else {
                mDataList?.addAll(outLayerInfoBean.data!!)
            }
        } else {
            if (mCurrentPage == 1) {
                showEmptyView()
            } else {
                // Example: at page 2, load-more raises the counter to 3; an empty reply drops it
                // back to 2 and stops load-more until the next pull-to-refresh.
                binding.stfLayout.setEnableLoadMore(false)
                mCurrentPage--
                toast(R.string.strAlreayLoadComplete)
            }
        }
        listAdapter?.setList(mDataList)
    }

    /**
     * 获取列表失败
     */
    fun getDataListError(simpleResponse: V2SimpleResponse?) {
        // 显示空布局
        if (mCurrentPage == 1) {
            showEmptyView()
        } else {
            mCurrentPage--
        }
    }

    /**
     * 显示空布局
     */
    private fun showEmptyView() {
        binding.llEmpty.visibility = View.VISIBLE
        binding.rlvList.visibility = View.GONE
    }

    /**
     * 刷新数据
     */
    fun refreshData(strStartTime: String, strEndTime: String) {
        // Saves the range so later refreshes and load-more keep the same filter, then builds the
        // same map getListData would.
        mCurrentPage = 1
        mStartTime = strStartTime
        mEndTime = strEndTime
        val map: MutableMap<String, String> = HashMap()
        map["type"] = "$status"
        map["page"] = "$mCurrentPage" //页码
        map["end_time"] = strEndTime
        map["start_time"] = strStartTime
        mPresenter.getDataList(map)
    }
}
