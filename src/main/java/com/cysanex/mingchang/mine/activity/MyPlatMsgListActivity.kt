/*
 * Lists platform notices one page at a time, with pull-to-refresh and load-more changing
 * mCurrentPage. getListData sends the page number to MyPlatMsgListPresenter, and the replies come
 * back through getDataListSuccess or getDataListError, which replace or extend mDataList. Tapping
 * a notice opens NormalLightWebViewActivity with that notice's title and desc. The paging rules
 * match the order message list: page 1 replaces the list, later pages append, and empty or failed
 * pages roll the counter back.
 */
package com.cysanex.mingchang.mine.activity

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityMyOrderMsgListBinding
import com.cysanex.mingchang.mine.adapter.MyPlatMsgListAdapter
import com.cysanex.mingchang.mine.entity.NoticeMsgInfoBean
import com.cysanex.mingchang.mine.presenter.MyPlatMsgListPresenter
import com.zjn.baselibrary.entity.V2SimpleResponse

/**
 * @desc：我的平台消息列表
 */
class MyPlatMsgListActivity : BaseMvpActivity<ActivityMyOrderMsgListBinding, MyPlatMsgListPresenter>() {

    override fun getPresenter(): MyPlatMsgListPresenter = MyPlatMsgListPresenter()

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColor(R.color.homePageDefaultBg).init()
    }

    /**
     * Uses ActivityMyOrderMsgListBinding, so this screen depends on that layout's rlvList,
     * stfLayout and llEmpty views.
     */
    override fun getResId(): ActivityMyOrderMsgListBinding {
        return ActivityMyOrderMsgListBinding.inflate(layoutInflater)
    }

    /**
     * Null until the first non-empty page arrives, and indexed by position when an item is tapped.
     */
    private var mDataList: MutableList<NoticeMsgInfoBean>? = null
    private val listAdapter: MyPlatMsgListAdapter by lazy { MyPlatMsgListAdapter() }
    private var mCurrentPage = 1
    override fun initData() {
        setTitle("平台公告")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        binding.rlvList.adapter = listAdapter
        listAdapter?.setList(mDataList)

        binding.stfLayout.setOnRefreshListener {
            mCurrentPage  = 1
            // Refresh goes back to page 1 and turns load-more on again in case an earlier empty
            // page switched it off.
            binding.stfLayout.setEnableLoadMore(true)
            getListData()
        }
        binding.stfLayout.setOnLoadMoreListener {
            // The counter moves forward before the request, and the callbacks undo this when the
            // page brings nothing.
            mCurrentPage ++
            getListData()
        }
        mCurrentPage  = 1
        binding.stfLayout.setEnableLoadMore(true)
        listAdapter?.setOnItemClickListener { adapter, view, position ->
            var bundle = Bundle()
            // The tapped item is looked up in mDataList by position. A null title becomes the text
            // "null", because toString is called on a nullable value.
            bundle.putString("title",mDataList?.get(position)?.title.toString())
            // The notice's desc is sent under the "url" key, and the isHtmlText flag is set to
            // true beside it.
            bundle.putString("url",mDataList?.get(position)?.desc.toString())
            bundle.putBoolean("isHtmlText",true)
            startActivity(this, bundle, NormalLightWebViewActivity::class.java)
        }
        // The first request is sent only after the refresh, load-more and item-click listeners are
        // in place.
        getListData()
    }

    private fun getListData() {
        val map = hashMapOf<String, String>()
        map["page"] = mCurrentPage.toString()
        mPresenter.getDataList(map)
    }
    override fun initClickListener() {
        super.initClickListener()
    }

    override fun onResume() {
        super.onResume()
    }


    fun getDataListSuccess(outLayerInfoBean: OutLayerInfoBean<MutableList<NoticeMsgInfoBean>>) {
        if (!outLayerInfoBean.data.isNullOrEmpty()) {
            binding.llEmpty.visibility = View.GONE
            binding.rlvList.visibility = View.VISIBLE
            if (mCurrentPage == 1) {
                mDataList = outLayerInfoBean.data
            } else {
                // Later pages are added to the end; for example, pages 1 and 2 of 15 items each
                // give 30 rows.
                mDataList?.addAll(outLayerInfoBean.data!!)
            }
        } else if (mCurrentPage == 1) {
            showEmptyView()
        } else {
            // An empty page after page 1 turns load-more off and drops the counter back to the
            // last page that had data.
            binding.stfLayout.setEnableLoadMore(false)
            mCurrentPage -= 1
            toast(R.string.strAlreayLoadComplete)
        }
        listAdapter?.setList(mDataList)
    }

    fun getDataListError(simpleResponse: V2SimpleResponse?) {
        // When a later page fails, the counter steps back so a retry asks for the same page. When
        // page 1 fails, the list is replaced with the empty view.
        if (mCurrentPage > 1) {
            mCurrentPage -= 1
        } else {
            showEmptyView()
        }
    }

    private fun showEmptyView() {
        binding.llEmpty.visibility = View.VISIBLE
        binding.rlvList.visibility = View.GONE
    }


}
