/*
 * Lists feedback question types for the help center. It loads page 1 at start and on
 * pull-to-refresh, opens the details screen for a tapped row, and opens FeedbackActivity from the
 * submit control. Load-more is switched off, so each request asks for page 1. Responses arrive
 * through getDataListSuccess and getDataListError, which toggle between the list and the empty
 * layout.
 */
package com.cysanex.mingchang.mine.activity

import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityFeedBackTypeListBinding
import com.cysanex.mingchang.mine.adapter.FeedbackQuestionTypeItemAdapter
import com.cysanex.mingchang.mine.entity.FeedBackTypeInfoBean
import com.cysanex.mingchang.mine.presenter.FeedbackTypeListPresenter
import com.zjn.baselibrary.entity.V2SimpleResponse

import java.util.HashMap

/**
 * 帮助中心
 */
class FeedbackTypeListActivity : BaseMvpActivity<ActivityFeedBackTypeListBinding, FeedbackTypeListPresenter>() {
    /**
     * The click handler looks up ids by position in this list, so it must match what the adapter
     * shows. It is replaced whenever a page-1 response carries data.
     */
    private var mDataList: MutableList<FeedBackTypeInfoBean>? = null
    private val listAdapter by lazy { FeedbackQuestionTypeItemAdapter() }
    private var mCurrentPage = 1//当前页面，默认为1 每次+1

    override fun getPresenter(): FeedbackTypeListPresenter = FeedbackTypeListPresenter()

    override fun getResId(): ActivityFeedBackTypeListBinding = ActivityFeedBackTypeListBinding.inflate(layoutInflater)

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColor(R.color.homePageDefaultBg).init()
    }

    override fun initData() {
        setTitle("意见反馈")

        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        binding.rlvList.adapter = listAdapter
        listAdapter?.setList(mDataList)
        // With load-more off, only the initial call and the refresh gesture request data, and both
        // reset the page to 1.
        binding.stfLayout.setEnableLoadMore(false)
        binding.stfLayout.setOnRefreshListener {
            mCurrentPage = 1
            getListData()
        }
        // Example: tapping row 2 reads mDataList[2].id and passes it under "id", the key that
        // FeedbackTypeDetailsActivity reads. If mDataList is null, the id passed is null.
        listAdapter?.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            val id: String? = mDataList?.get(position)?.id
            bundle.putString("id",id)
            startActivity(this, bundle, FeedbackTypeDetailsActivity::class.java)
        }

        binding.rlSubmit.setOnClickListener {
            // Opened with no bundle, so the feedback form receives no preselected question.
            startActivity(this, null, FeedbackActivity::class.java)
        }

        mCurrentPage = 1
        getListData()
    }

    /**
     * 获取列表数据
     */
    private fun getListData() {
        val map: HashMap<String, String> = HashMap()
        // mCurrentPage is only ever set to 1 here, so the map always holds "1".
        map["page"] = "$mCurrentPage"
        mPresenter.getDataList(map)
    }

    override fun initClickListener() {
        super.initClickListener()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 获取列表数据请求成功返回
     */
    fun getDataListSuccess(dataList: OutLayerInfoBean<MutableList<FeedBackTypeInfoBean>>) {
        // Non-empty data replaces the list and shows it. An empty page 1 shows the empty layout
        // but keeps the previous rows in mDataList, and those rows are still pushed to the adapter
        // below.
        if (dataList.data != null && dataList.data!!.isNotEmpty()) {
            binding.llEmpty.visibility = View.GONE
            binding.rlvList.visibility = View.VISIBLE
            if (mCurrentPage == 1) {
                mDataList = dataList.data
            } else {
                mDataList?.addAll(dataList.data!!)
            }
        } else {
            if (mCurrentPage == 1) {
                showEmptyView()
            } else {
                //当前加载更多操作
                binding.stfLayout.setEnableLoadMore(false)
                mCurrentPage--
                toast(R.string.strAlreayLoadComplete)
            }
        }
        listAdapter?.setList(mDataList)
    }

    /**
     * Any failure switches to the empty layout, whatever the page.
     */
    fun getDataListError(simpleResponse: V2SimpleResponse?) {
        showEmptyView()
    }

    /**
     * 展示空布局
     */
    private fun showEmptyView() {
        // Hides the list view but leaves the adapter's contents in place, so a later successful
        // response only needs to flip visibility back.
        binding.llEmpty.visibility = View.VISIBLE
        binding.rlvList.visibility = View.GONE
    }
}
