/*
 * Shows the user's collected goods as a paged, pull-to-refresh list and lets the user select and
 * delete entries. initData wires the adapter and listeners, then loads page 1. The presenter
 * answers through getDataListSuccess, getDataListError and collectDeleteSuccess, which merge pages
 * into mDataList and hand it to the adapter. An edit toggle on the right title button switches the
 * adapter into checkbox mode and shows the bottom bar. In that bar, select-all sets every item's
 * checked flag, and delete sends the checked ids as one comma-joined string, after which the list
 * reloads from page 1.
 */
package com.cysanex.mingchang.mine.activity

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityMyCollectListBinding
import com.cysanex.mingchang.home.activity.GoodsDetailsActivity
import com.cysanex.mingchang.mine.adapter.MyCollectListAdapter
import com.cysanex.mingchang.mine.presenter.MyCollectListPresenter
import com.cysanex.mingchang.shopping.entity.CollectGoodsDataBean
import com.cysanex.mingchang.utils.StringUtils
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse

class MyCollectListActivity : BaseMvpActivity<ActivityMyCollectListBinding, MyCollectListPresenter>() {

    /**
     * True while the list is in selection mode; it is mirrored into the adapter and read by
     * refreshBottomUI to show or hide the bottom bar.
     */
    private var isEdit = false
    /**
     * Flipped by each select-all tap and then applied to every item, whatever the items' own
     * checked flags currently are.
     */
    private var isAllSelect = false

    private val listAdapter: MyCollectListAdapter by lazy {
        MyCollectListAdapter()
    }

    /**
     * Items loaded so far across all pages. Page 1 replaces it, later pages append to it, and
     * after a checkbox tap it is reassigned to the adapter's data. It is null until the first
     * non-empty page arrives.
     */
    private var mDataList: MutableList<CollectGoodsDataBean>? = null

    /**
     * Page number sent with the next request. Load-more raises it before the call, and an empty or
     * failed response for a page above 1 lowers it again, so it ends on the last page that had
     * data.
     */
    private var mCurrentPage = 1

    override fun getPresenter(): MyCollectListPresenter {
        return MyCollectListPresenter()
    }

    override fun getResId(): ActivityMyCollectListBinding {
        return ActivityMyCollectListBinding.inflate(layoutInflater)
    }


    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(getToolbar())
            .navigationBarColor(R.color.homePageDefaultBg)
            .init()
    }

    override fun initData() {
        setTitle("我的收藏")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        // Toggles edit mode: the label swaps between its two texts, the adapter redraws every row
        // with or without checkboxes, and the bottom bar is shown or hidden.
        setRightButtonVisibility(View.VISIBLE, "编辑").setOnClickListener {
            if (isEdit) {
                //完成
                setRightButtonVisibility(View.VISIBLE, "编辑")
            } else {
                //编辑
                setRightButtonVisibility(View.VISIBLE, "完成")
            }
            isEdit = !isEdit
            listAdapter.isEdit = isEdit
            listAdapter.notifyDataSetChanged()
            refreshBottomUI()
        }
        binding.rlvList.adapter = listAdapter
        // Binds whatever mDataList holds before the first request has returned.
        listAdapter.setList(mDataList)
        listAdapter.clickListener = object : MyCollectListAdapter.ClickListener {
            override fun onClickChecked(item: CollectGoodsDataBean, position: Int) {
                // Re-reads the adapter's data so that the all-selected check in refreshBottomUI
                // sees the toggled flag.
                mDataList = listAdapter.data
                refreshBottomUI()
            }
        }
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // The position indexes mDataList, so mDataList must hold the same items in the same
            // order as the adapter; the id is converted to Int for the details screen.
            bundle.putInt("id", mDataList!![position].id!!.toInt())
            startActivity(
                this, bundle, GoodsDetailsActivity::class.java
            )
        }
        // Pull-to-refresh restarts from page 1 and re-enables load-more, which an empty later page
        // turns off.
        binding.stfLayout.setOnRefreshListener {
            mCurrentPage = 1
            binding.stfLayout.setEnableLoadMore(true)
            getListData()
        }
        binding.stfLayout.setOnLoadMoreListener {
            mCurrentPage += 1
            getListData()
        }
        mCurrentPage = 1
        binding.stfLayout.setEnableLoadMore(true)
        getListData()
    }


    private fun refreshBottomUI() {
        if (isEdit) {
            setRightButtonVisibility(View.VISIBLE, "完成")
            binding.llBottomContent.visibility = View.VISIBLE
        } else {
            setRightButtonVisibility(View.VISIBLE, "编辑")
            binding.llBottomContent.visibility = View.GONE
        }
        // isAllSelectGoods never returns null, so the assertion only unwraps; a null or empty list
        // counts as all selected.
        if (isAllSelectGoods()!!) {
            binding.ivAllSelect.setImageResource(R.mipmap.icon_check_select)
        } else {
            binding.ivAllSelect.setImageResource(R.mipmap.icon_check_unselect)
        }
    }

    private fun getListData() {
        val params = HashMap<String, String>()
        params["page"] = mCurrentPage.toString()
        mPresenter.getDataList(params)
    }

    /**
     * Returns false at the first unchecked item and true otherwise, including when the list is
     * null or empty; a null checked flag throws.
     */
    private fun isAllSelectGoods(): Boolean? {
        for (i in 0 until (mDataList?.size ?: 0)) {
            if (!mDataList!![i].checked!!) {
                return false
            }
        }
        return true
    }

    override fun initClickListener() {
        super.initClickListener()
        binding.llAllSelect.setOnClickListener(this)
        binding.rlDelete.setOnClickListener(this)
    }


    override fun onResume() {
        super.onResume()
    }


    fun getDataListSuccess(outLayerInfoBean: OutLayerInfoBean<MutableList<CollectGoodsDataBean>>) {
        if (outLayerInfoBean.data != null && outLayerInfoBean.data!!.isNotEmpty()) {
            binding.llEmpty.visibility = View.GONE
            binding.rlvList.visibility = View.VISIBLE
            // Page 1 replaces the list; later pages are appended to the existing list and are
            // dropped if no list exists yet.
            if (mCurrentPage == 1) {
                mDataList = outLayerInfoBean.data!!
            } else {
                if (mDataList != null) {
                    mDataList!!.addAll(outLayerInfoBean.data!!)
                }
            }
        } else {
            if (mCurrentPage == 1) {
                showEmptyView()
            } else {
                // An empty later page means the end was reached: load-more is switched off and the
                // counter steps back to the last page that had data.
                binding.stfLayout.setEnableLoadMore(false)
                mCurrentPage -= 1
                toast(R.string.strAlreayLoadComplete)
            }
        }
        // Runs on every success, so the adapter always receives the current mDataList, even when
        // it did not change.
        listAdapter.setList(mDataList)
    }

    fun getDataListError(simpleResponse: V2SimpleResponse?) {
        if (mCurrentPage == 1) {
            showEmptyView()
        } else {
            // Steps back so that the next load-more asks for the same page again.
            mCurrentPage--
        }
    }

    private fun showEmptyView() {
        binding.llEmpty.visibility = View.VISIBLE
        binding.rlvList.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ll_all_select -> {
                // Each tap inverts the flag, so the first tap selects all items and the next tap
                // clears them all.
                isAllSelect = !isAllSelect
                setCartListSelectData(isAllSelect)
                listAdapter.notifyDataSetChanged()
                refreshBottomUI()
            }

            R.id.rl_delete -> {
                val selectIds = getSelectGoodsIds()
                // An empty id string means nothing is checked, so no request is made.
                if (!StringUtils.isEmpty(selectIds)) {
                    deleteCartInfo(selectIds)
                } else {
                    toast("您还没有选择")
                }
            }
        }
    }

    private fun deleteCartInfo(goodsIds: String) {
        val params = HashMap<String, String>()
        params["ids"] = goodsIds
        mPresenter.collectDelete(params)
    }

    private fun setCartListSelectData(allSelect: Boolean) {
        for (i in 0 until (mDataList?.size ?: 0)) {
            mDataList!![i].checked=allSelect
        }
    }

    private fun getSelectGoodsIds(): String {
        // Collects each checked item's id followed by a comma; for example, checked ids 3 and 7
        // give "3,7,", which the trim below turns into "3,7". A null checked flag throws.
        val selectIdsBuffer = StringBuffer()
        for (i in 0 until (mDataList?.size ?: 0)) {
            if (mDataList!![i].checked!!) {
                selectIdsBuffer.append(mDataList!![i].id).append(",")
            }
        }
        var ids = selectIdsBuffer.toString()
        // drop the trailing comma
        if (!StringUtils.isEmpty(ids)) {
            ids = ids.substring(0, ids.length - 1)
        }
        return ids
    }

    fun collectDeleteSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        // After a delete, the list reloads from page 1 so removed items disappear; the load-more
        // setting is left as it was.
        mCurrentPage = 1
        getListData()
    }
}
