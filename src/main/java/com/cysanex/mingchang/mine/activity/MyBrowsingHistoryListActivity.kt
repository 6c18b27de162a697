/*
 * Shows the user's browsing history as day-grouped product lists, loaded page by page through the
 * presenter, with an edit mode for selecting and deleting entries. initData wires up the adapter,
 * the title-bar edit toggle and the refresh and load-more listeners, then requests page 1. The
 * presenter reports back through getDataListSuccess or getDataListError, which merge pages into
 * mDataList and hand it to the adapter. The checked flag on each product in mDataList holds the
 * selection, which the select-all icon, the select-all toggle and the delete id builder all read.
 * A successful delete reloads from page 1.
 */
package com.cysanex.mingchang.mine.activity

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityMyBrowsingHistoryListBinding
import com.cysanex.mingchang.mine.adapter.DayBrowsingHistoryListAdapter
import com.cysanex.mingchang.mine.presenter.MyBrowsingHistoryListPresenter
import com.cysanex.mingchang.shopping.entity.CollectGoodsDataBean
import com.cysanex.mingchang.shopping.entity.DayHistoryDataBean
import com.cysanex.mingchang.utils.StringUtils
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse

class MyBrowsingHistoryListActivity : BaseMvpActivity<ActivityMyBrowsingHistoryListBinding, MyBrowsingHistoryListPresenter>() {

    /**
     * Stays null until the first non-empty page arrives; the loops below treat null as an empty
     * list.
     */
    private var mDataList: MutableList<DayHistoryDataBean>? = null
    private val listAdapter: DayBrowsingHistoryListAdapter by lazy {
        DayBrowsingHistoryListAdapter()
    }
    /**
     * The page number is 1-based. Load-more increments it before requesting, and the success and
     * error callbacks roll it back when that page is empty or fails, so the next load-more asks
     * for the same page again.
     */
    private var mCurrentPage: Int = 1

    override fun getPresenter(): MyBrowsingHistoryListPresenter {
        return MyBrowsingHistoryListPresenter()
    }

    override fun getResId(): ActivityMyBrowsingHistoryListBinding {
        return ActivityMyBrowsingHistoryListBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColor(R.color.homePageDefaultBg).init()
    }

    override fun initData() {
        setTitle("我的足迹")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        // Each tap flips isEdit, redraws the adapter in the new mode, and then refreshBottomUI
        // syncs the button label and the bottom bar with that flag.
        setRightButtonVisibility(View.VISIBLE, "编辑").setOnClickListener {
            if(isEdit) {
                setRightButtonVisibility(View.VISIBLE, "编辑")
            } else {
                setRightButtonVisibility(View.VISIBLE, "完成")
            }
            isEdit = !isEdit
            listAdapter?.isEdit = isEdit
            listAdapter?.notifyDataSetChanged()
            refreshBottomUI()
        }

        binding.rlvList.adapter = listAdapter
        listAdapter?.setList(mDataList)
        listAdapter?.setClickListener(object : DayBrowsingHistoryListAdapter.ClickListener {
            override fun onClickChecked(item: CollectGoodsDataBean, position: Int) {
                // Takes the adapter's data as mDataList so the select-all icon reflects the
                // checkbox that was just toggled.
                mDataList = listAdapter?.data
                refreshBottomUI()
            }
        })

        binding.stfLayout.setOnRefreshListener {
            mCurrentPage = 1
            getListData()
        }

        binding.stfLayout.setOnLoadMoreListener {
            mCurrentPage++
            getListData()
        }

        mCurrentPage = 1
        // Load-more stays off until getDataListSuccess receives a non-empty page.
        binding.stfLayout.setEnableLoadMore(false)
        getListData()
    }


    private fun refreshBottomUI() {
        if(isEdit) {
            setRightButtonVisibility(View.VISIBLE, "完成")
            binding.llBottomContent.visibility = View.VISIBLE
        } else {
            setRightButtonVisibility(View.VISIBLE, "编辑")
            binding.llBottomContent.visibility = View.GONE
        }

        // isAllSelectGoods returns true when nothing is loaded, so an empty list shows the
        // selected icon.
        if (isAllSelectGoods()!!) {
            binding.ivAllSelect.setImageResource(R.mipmap.icon_check_select)
        } else {
            binding.ivAllSelect.setImageResource(R.mipmap.icon_check_unselect)
        }
    }

    private fun getListData() {
        val map = HashMap<String, String>()
        map["page"] = mCurrentPage.toString()
        mPresenter.getDataList(map)
    }

    private var isEdit = false

    /**
     * Returns false at the first unchecked product. It returns true only when every product in
     * every day is checked, which includes the case of no products at all.
     */
    private fun isAllSelectGoods(): Boolean? {
        for (i in 0 until (mDataList?.size ?: 0)) {
            for (j in 0 until mDataList!![i].products!!.size) {
                if (!mDataList!![i].products!![j].checked!!) {
                    return false
                }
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

    /**
     * Example: on page 2, an empty result turns load-more off, resets mCurrentPage to 1 and shows
     * the "already loaded" toast. A non-empty page 2 is appended to the page-1 list.
     */
    fun getDataListSuccess(dataList :MutableList<DayHistoryDataBean>) {
        if (dataList.isNotEmpty()) {
            binding.stfLayout.setEnableLoadMore(true)
            binding.llEmpty.visibility = View.GONE
            binding.rlvList.visibility = View.VISIBLE
            if (mCurrentPage == 1) {
                mDataList = dataList
            } else {
                mDataList?.addAll(dataList)
            }
        } else {
            if (mCurrentPage == 1) {
                showEmptyView()
            } else {
                binding.stfLayout.setEnableLoadMore(false)
                mCurrentPage--
                toast(R.string.strAlreayLoadComplete)
            }
        }
        // Always hands the whole accumulated list to the adapter, not just the newly fetched page.
        listAdapter?.setList(mDataList)
    }

    /**
     * Leaves the loaded list unchanged; it only shows the empty view on page 1 or rolls back the
     * page number.
     */
    fun getDataListError(simpleResponse: V2SimpleResponse?) {
        if (mCurrentPage == 1) {
            showEmptyView()
        } else {
            mCurrentPage--
        }
    }

    private fun showEmptyView() {
        binding.llEmpty.visibility = View.VISIBLE
        binding.rlvList.visibility = View.GONE
    }

    private var isAllSelect = false
    override fun onClick(v: View?) {
        super.onClick(v)
        val i = v?.id
        when (i) {
            R.id.ll_all_select -> {
                // Flips this screen's own flag and writes it to every product, without reading the
                // products' current checked states.
                isAllSelect = !isAllSelect
                setCartListSelectData(isAllSelect)
                listAdapter?.notifyDataSetChanged()
                refreshBottomUI()
            }
            R.id.rl_delete -> {
                val buffer = getSelectGoodsIds()
                // A delete request is sent only when at least one product is checked.
                if (!StringUtils.isEmpty(buffer)) {
                    browsingHistoryDelete(buffer)
                } else {
                    toast("您还没有选择")
                }
            }
        }
    }



    private fun browsingHistoryDelete(buffer : String) {
        val map = HashMap<String, String>()
        map["ids"] = buffer.toString()
        mPresenter.browsingHistoryDelete(map)
    }

    private fun setCartListSelectData(allSelect: Boolean) {
        for (i in 0 until (mDataList?.size ?: 0)) {
            for (j in 0 until mDataList!![i].products!!.size) {
                mDataList!![i].products!![j].checked = allSelect
            }
        }
    }

    /**
     * Example: if products 5 and 9 are checked, the buffer becomes "5,9,", and trimming the
     * trailing comma gives "5,9". With none checked, it returns an empty string.
     */
    private fun getSelectGoodsIds(): String {
        val buffer = StringBuffer()
        for (i in 0 until (mDataList?.size ?: 0)) {
            for (j in 0 until mDataList!![i].products!!.size) {
                if (mDataList!![i].products!![j].checked!!) {
                    buffer.append(mDataList!![i].products!![j].id).append(",")
                }
            }
        }
        var s = buffer.toString()
        if (!StringUtils.isEmpty(s)) {
            s = s.substring(0, s.length - 1)
        }
        return s
    }

    /**
     * Reloads from page 1 so the list drops the deleted entries; the result object is not
     * inspected.
     */
    fun browsingHistoryDeleteSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        mCurrentPage = 1
        getListData()
    }
}
