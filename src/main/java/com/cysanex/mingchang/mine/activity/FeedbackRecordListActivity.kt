/*
 * Shows a paged list of feedback records, with pull-to-refresh and load-more. initData wires both
 * gestures so that they adjust mCurrentPage and then call getListData, which sends that page
 * number to the presenter. The public getDataListSuccess and getDataListError callbacks receive
 * the outcome. They read mCurrentPage to decide whether to replace or append mDataList, or whether
 * to step the page back.
 */
package com.cysanex.mingchang.mine.activity

import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityFeedBackRecordListBinding
import com.cysanex.mingchang.mine.adapter.FeedbackRecordListAdapter
import com.cysanex.mingchang.mine.entity.FeedBackRecordInfoBean
import com.cysanex.mingchang.mine.presenter.FeedbackRecordListPresenter
import com.zjn.baselibrary.entity.V2SimpleResponse

import java.util.HashMap

class FeedbackRecordListActivity : BaseMvpActivity<ActivityFeedBackRecordListBinding, FeedbackRecordListPresenter>() {
    /**
     * Holds the rows shown. It is null until the first non-empty page 1 arrives. It is replaced on
     * page 1, appended to on later pages, and pushed to the adapter after each successful
     * response.
     */
    private var mDataList: MutableList<FeedBackRecordInfoBean>? = null
    private val listAdapter by lazy { FeedbackRecordListAdapter() }
    /**
     * Raised before a load-more and lowered again when that page comes back empty or fails, so a
     * later attempt asks for the same page.
     */
    private var mCurrentPage = 1//当前页面，默认为1 每次+1

    override fun getPresenter(): FeedbackRecordListPresenter = FeedbackRecordListPresenter()

    override fun getResId(): ActivityFeedBackRecordListBinding = ActivityFeedBackRecordListBinding.inflate(layoutInflater)

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColor(R.color.homePageDefaultBg).init()
    }

    override fun initData() {
        setTitle("历史反馈")

        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        binding.rlvList.adapter = listAdapter
        // mDataList is still null at this point; the adapter is only filled after the first
        // response.
        listAdapter?.setList(mDataList)
        // Refresh restarts at page 1 and turns load-more back on, because an exhausted list
        // disables it.
        binding.stfLayout.setOnRefreshListener {
            mCurrentPage = 1
            binding.stfLayout.setEnableLoadMore(true)
            getListData()
        }
        // The page is advanced before the request is sent; the callbacks roll it back if nothing
        // usable comes back.
        binding.stfLayout.setOnLoadMoreListener {
            mCurrentPage++
            getListData()
        }
        mCurrentPage = 1
        binding.stfLayout.setEnableLoadMore(true)
        getListData()
    }

    /**
     * 获取列表数据
     */
    private fun getListData(){
        // The request carries only the page number as text, for example page 3 becomes "3".
        val map: HashMap<String, String> = HashMap()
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
    fun getDataListSuccess(outLayerInfoBean: OutLayerInfoBean<MutableList<FeedBackRecordInfoBean>>) {
        // Example: a non-empty page 1 replaces the list. An empty page 3 disables load-more, drops
        // the page back to 2 and shows the load-complete toast.
        if (outLayerInfoBean.data != null && outLayerInfoBean.data!!.isNotEmpty()) {
            binding.llEmpty.visibility = View.GONE
            binding.rlvList.visibility = View.VISIBLE
            if (mCurrentPage == 1) {
                mDataList = outLayerInfoBean.data
            } else {
                mDataList?.addAll(outLayerInfoBean.data!!)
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

        // Runs on every success branch, so an empty page 1 still hands the previous list to the
        // adapter while the list view is hidden.
        listAdapter?.setList(mDataList)
    }

    /**
     * A failure on page 1 shows the empty layout. On a later page only the counter is rolled back,
     * and load-more stays enabled so the next attempt retries the same page.
     */
    fun getDataListError(simpleResponse: V2SimpleResponse?) {
        if (mCurrentPage == 1) {
            showEmptyView()
        } else {
            mCurrentPage--
        }
    }

    /**
     * 展示空布局
     */
    private fun showEmptyView() {
        binding.llEmpty.visibility = View.VISIBLE
        binding.rlvList.visibility = View.GONE
    }
}
