/*
 * Shows a profit summary and a paged list of profit records for the current user. initData wires
 * pull-to-refresh and load-more, then requests the summary and page 1 through the presenter. The
 * presenter reports back through the success and error callbacks. mCurrentPage is advanced before
 * each load-more request and rolled back when that page fails or comes back empty. On page 1 the
 * list is replaced, and later pages are appended to mDataList.
 */
package com.cysanex.mingchang.mine.activity

import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityShareEarnBinding
import com.cysanex.mingchang.mine.adapter.MyRebateListAdapter
import com.cysanex.mingchang.mine.entity.UserInfoBean
import com.cysanex.mingchang.mine.presenter.ShareEarnPresenter
import com.cysanex.mingchang.shopping.entity.OrderProfitDataBean
import com.zjn.baselibrary.entity.V2SimpleResponse

/**
 * 分享收益页面
 */
class ShareEarnActivity : BaseMvpActivity<ActivityShareEarnBinding, ShareEarnPresenter>() {
    /**
     * Null until the first non-empty page 1 arrives. Until then, appending through the safe call
     * does nothing.
     */
    private var mDataList: MutableList<OrderProfitDataBean>? = null
    private val listAdapter by lazy { MyRebateListAdapter() }
    /**
     * One-based page number sent as "page". It always names the last page successfully loaded or
     * the one being requested.
     */
    private var mCurrentPage = 1
    override fun getPresenter(): ShareEarnPresenter {
        return ShareEarnPresenter()
    }

    override fun getResId(): ActivityShareEarnBinding {
        return ActivityShareEarnBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarView(R.id.top_view)
            .navigationBarColor(R.color.color_transparent)
            .fullScreen(true)//有导航栏的情况下，activity全屏显示，也就是activity最下面被导航栏覆盖，不写默认非全屏
            .addTag("PicAndColor")
            .init()
    }

    override fun initData() {
        setTitle("分享获利")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        setTitleBarBackground(R.color.color_transparent)
        binding.rlvList.adapter = listAdapter
        // Refresh resets to page 1 and re-enables load-more, which is switched off once a later
        // page returns empty.
        binding.stfLayout.setOnRefreshListener {
            mCurrentPage = 1
            binding.stfLayout.setEnableLoadMore(true)
            getDataList()
        }
        binding.stfLayout.setOnLoadMoreListener {
            // Incremented before the request. getDataListSuccess and getDataListError undo this
            // when nothing is added.
            mCurrentPage++
            getDataList()
        }
        initLoadDataList()
    }

    private fun initLoadDataList() {
        getUserInfo()
        mCurrentPage = 1
        getDataList()
    }

    private fun getDataList() {
        var params = HashMap<String, String>()
        params["page"] = mCurrentPage.toString()
        // Ten records per request, for example page 3 asks for records 21 to 30.
        params["page_size"] = "10"
        mPresenter.getDataList(params)
    }

    /**
     * 设置点击事件
     */
    override fun initClickListener() {
        super.initClickListener()
        binding.rlQueryAll.setOnClickListener(this)
    }

    private fun getUserInfo() {
        var params = HashMap<String, String>()
        mPresenter.getUserInfo(params)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.rl_query_all -> {
                startActivity(this, null, TeamPromotionEarnListActivity::class.java)
            }
        }
    }


    var index: Int? = 0

    fun getDataListSuccess(bean: OutLayerInfoBean<MutableList<OrderProfitDataBean>>) {
        // For example, if page 3 returns empty, load-more is disabled, mCurrentPage goes back to 2
        // and the "all loaded" toast appears. If page 1 is empty, the empty view replaces the
        // list.
        if (bean.data.isNullOrEmpty()) {
            if (mCurrentPage == 1) {
                showEmptyView()
            } else {
                binding.stfLayout.setEnableLoadMore(false)
                mCurrentPage--
                toast(R.string.strAlreayLoadComplete)
            }
        } else {
            binding.llEmpty.visibility = View.GONE
            binding.rlvList.visibility = View.VISIBLE
            if (mCurrentPage == 1) {
                mDataList = bean.data
            } else {
                // The data is non-null here because the isNullOrEmpty check above failed.
                mDataList?.addAll(bean.data!!)
            }
        }
        // Runs in every branch. After an empty later page it re-sets the unchanged list.
        listAdapter.setList(mDataList)
    }

    /**
     * A failed later page only rolls back the counter, so the next load-more asks for the same
     * page again.
     */
    fun getDataListError(v2SimpleResponse: V2SimpleResponse?) {
        if (mCurrentPage == 1) {
            showEmptyView()
        } else {
            mCurrentPage--
        }
    }

    /**
     * 显示空页面
     */
    private fun showEmptyView() {
        binding.llEmpty.visibility = View.VISIBLE
        binding.rlvList.visibility = View.GONE
    }

    fun getUserInfoSuccess(bean: UserInfoBean) {
        // Each profit field is rendered through a string template, so a null value shows as
        // "null".
        binding.tvTotalProfit.text = "${bean.total_profit}"
        binding.tvTodayEarn.text = "${bean.today_profit}"
        binding.tvWeekEarn.text = "${bean.week_profit}"
        binding.tvMonthEarn.text = "${bean.month_profit}"
        binding.tvLastMonthEarn.text = "${bean.last_month_profit}"
    }

    fun getUserInfoError(v2SimpleResponse: V2SimpleResponse?) {
    }
}
