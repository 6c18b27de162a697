/*
 * Shows an unpaged list of promoted people for the status passed in at creation. initData wires
 * the adapter and pull-to-refresh, turns load-more off and requests data. getListData sends only
 * "type", so each reply holds the whole list. getDataListSuccess swaps in the returned list or
 * shows the empty layout, and getDataListError shows the empty layout when the counter is at page
 * 1.
 */
package com.cysanex.mingchang.mine.fragment

import android.os.Bundle
import android.view.View
import com.cysanex.mingchang.base.BaseMvpFragment
import com.cysanex.mingchang.databinding.FragmentMyPromotionPersonListBinding
import com.cysanex.mingchang.mine.adapter.MyPromotionPersonListAdapter
import com.cysanex.mingchang.mine.entity.PromotionPersonInfoBean
import com.cysanex.mingchang.mine.presenter.MyPromotionPersonListPresenter
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.zjn.baselibrary.entity.V2SimpleResponse

class MyPromotionPersonListFragment :
    BaseMvpFragment<FragmentMyPromotionPersonListBinding, MyPromotionPersonListPresenter>() {

    private var mDataList: MutableList<PromotionPersonInfoBean>? = null
    private val listAdapter: MyPromotionPersonListAdapter by lazy {
        MyPromotionPersonListAdapter()
    }
    /**
     * Reset and incremented by the listeners but never put in the request map, so its only effect
     * is which branch getDataListError takes.
     */
    private var mCurrentPage: Int = 1 //页码
    var status: String? = ""

    companion object {
        fun newInstance(status: String, index: Int?): MyPromotionPersonListFragment =
            MyPromotionPersonListFragment().apply {
                arguments = Bundle().apply {
                    putString("status", status)
                    // index must be non-null because !! throws otherwise.
                    putInt("index", index!!)
                }
            }
    }

    override fun getPresenter(): MyPromotionPersonListPresenter = MyPromotionPersonListPresenter()

    override fun getResId(): FragmentMyPromotionPersonListBinding {
        return FragmentMyPromotionPersonListBinding.inflate(layoutInflater)
    }

    override fun initView(view: View?) {
    }

    override fun initData() {
        status = arguments?.getString("status")
        binding.rlvList.adapter = listAdapter
        listAdapter?.setOnItemClickListener { adapter, view, position ->

        }
        //刷新
        binding.stfLayout.setEnableLoadMore(false)
        binding.stfLayout.setOnRefreshListener {
            mCurrentPage = 1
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
    fun getDataListSuccess(outLayerInfoBean: OutLayerInfoBean<MutableList<PromotionPersonInfoBean>>?) {
        if (outLayerInfoBean?.data != null && outLayerInfoBean.data!!.isNotEmpty()) {
            binding.llEmpty.visibility = View.GONE
            binding.rlvList.visibility = View.VISIBLE
            // The response's own list object becomes the shown list, replacing any earlier result.
            mDataList = outLayerInfoBean.data
        } else {
            // Clears the old rows in place so setList below shows none; if nothing was ever
            // loaded, mDataList stays null and is passed on as null.
            mDataList?.clear()
            showEmptyView()
        }
        listAdapter?.setList(mDataList)
    }

    /**
     * 获取列表失败
     */
    fun getDataListError(simpleResponse: V2SimpleResponse?) {
        // 显示空布局
        if (mCurrentPage == 1) {
            // On page 1 a failure leaves nothing to show, so the empty layout replaces the list.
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

}
