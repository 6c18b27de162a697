/*
 * Shows the money log as a paged list that can be filtered by month. getListData sends the current
 * page and an optional start_time to the presenter. mCurrentPage is shared by every path:
 * pull-to-refresh and a month pick reset it to 1 and re-enable load-more, while load-more
 * increments it. When results or errors come back, the Success and Error methods read mCurrentPage
 * to decide whether to replace or append rows, or to undo the increment. The month picker is built
 * once in initData, and its selection handler triggers the same reload as a refresh.
 */
package com.cysanex.mingchang.mine.activity

import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.gyf.immersionbar.ImmersionBar
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityMyWalletDetailsListBinding
import com.cysanex.mingchang.mine.adapter.MyWalletDetailsListAdapter
import com.cysanex.mingchang.mine.entity.BalanceInfoBean
import com.cysanex.mingchang.mine.presenter.MyWalletDetailsListPresenter
import com.cysanex.mingchang.utils.StringUtils
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.text.SimpleDateFormat
import java.util.Date

class MyWalletDetailsListActivity : BaseMvpActivity<ActivityMyWalletDetailsListBinding, MyWalletDetailsListPresenter>() {

    /**
     * Rows gathered across pages; it stays null until the first non-empty page arrives.
     */
    private var mDataList: MutableList<BalanceInfoBean>? = null

    private val listAdapter: MyWalletDetailsListAdapter by lazy { MyWalletDetailsListAdapter() }

    /**
     * 1-based number of the page last requested; the Success and Error methods read it to choose
     * between replacing and appending.
     */
    private var mCurrentPage: Int = 1

    /**
     * The selected month as "yyyy-MM"; while it is empty, no start_time filter is sent.
     */
    var strStartTime = ""

    /**
     * Built in initTimePicker; onClick checks it for null before showing it.
     */
    var pvTime: TimePickerView? = null

    override fun getPresenter(): MyWalletDetailsListPresenter? {
        return MyWalletDetailsListPresenter()
    }

    override fun getResId(): ActivityMyWalletDetailsListBinding? {
        return ActivityMyWalletDetailsListBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(getToolbar()).navigationBarColor(R.color.homePageDefaultBg).init()
    }

    override fun initData() {
        setTitle("明细")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        binding!!.rlvList.setAdapter(listAdapter)
        // mDataList is still null at this point, because no page has loaded yet.
        listAdapter.setList(mDataList)
        binding!!.stfLayout.setOnRefreshListener {
            mCurrentPage = 1
            // Load-more is switched back on because an empty later page turns it off.
            binding!!.stfLayout.setEnableLoadMore(true)
            getListData()
        }

        binding!!.stfLayout.setOnLoadMoreListener {
            // The page number goes up before the request. If that page comes back empty or fails,
            // the number is lowered again, so the next load-more asks for the same page.
            mCurrentPage++
            getListData()
        }
        // The initial load uses the same steps as a refresh. The picker is built first, so a month
        // tap works once the screen is up.
        mCurrentPage = 1
        binding!!.stfLayout.setEnableLoadMore(true)
        initTimePicker()
        getListData()
    }

    private fun getListData() {
        val map = HashMap<String, String>()
        // Sent as a string, for example "2" for the second page.
        map["page"] = mCurrentPage.toString()
        // Added only once the user has picked a month.
        if (!StringUtils.isEmpty(strStartTime)) {
            map["start_time"] = strStartTime
        }
        mPresenter!!.getMoneyLogList(map)
    }

    override fun initClickListener() {
        super.initClickListener()
        binding!!.tvSelectMonth.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_select_month -> {
                if(pvTime != null){
                    pvTime!!.show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    fun getMoneyLogListSuccess(outLayerInfoBean: OutLayerInfoBean<List<BalanceInfoBean>>) {
        // Rows came back, so the empty view is hidden and the list is shown again.
        if (outLayerInfoBean.data != null && outLayerInfoBean.data!!.isNotEmpty()) {
            binding!!.llEmpty.setVisibility(View.GONE)
            binding!!.rlvList.setVisibility(View.VISIBLE)
            if (mCurrentPage == 1) {
                // Page 1 replaces everything; toMutableList makes a new list so that later addAll
                // calls can grow it.
                mDataList = outLayerInfoBean.data!!.toMutableList()
            } else {
                // Later pages are appended to the rows already loaded.
                mDataList?.addAll(outLayerInfoBean.data!!)
            }
        }else{
            if (mCurrentPage == 1) {
                showEmptyView()
            } else {
                // Example: load-more raises the page to 3, page 3 comes back empty, so load-more
                // is turned off, the page drops back to 2 and the "all loaded" toast is shown.
                binding!!.stfLayout.setEnableLoadMore(false)
                mCurrentPage--
                toast(R.string.strAlreayLoadComplete)
            }
        }
        // Runs in every branch. When page 1 is empty, the list view is hidden but the adapter
        // keeps the previous rows.
        listAdapter.setList(mDataList)
    }

    fun getMoneyLogListError(simpleResponse: V2SimpleResponse?) {
        // A failure on the first page shows the empty view. On a later page it only undoes the
        // increment, so the rows already loaded stay.
        if (mCurrentPage == 1) {
            showEmptyView()
        } else {
            mCurrentPage--
        }
    }

    private fun showEmptyView() {
        binding!!.llEmpty.setVisibility(View.VISIBLE)
        binding!!.rlvList.setVisibility(View.GONE)
    }

    private fun initTimePicker() {
        // On confirm, the chosen date becomes "yyyy-MM", is shown on the month label and restarts
        // loading from page 1 with that filter.
        pvTime = TimePickerBuilder(this@MyWalletDetailsListActivity, OnTimeSelectListener { date, v ->
            strStartTime = getTime(date)
            binding!!.tvSelectMonth.text = strStartTime
            mCurrentPage = 1
            binding!!.stfLayout.setEnableLoadMore(true)
            getListData()
        })

            .setTimeSelectChangeListener { date -> Log.i("pvTime", "onTimeSelectChanged") }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .isDialog(true)
            .addOnCancelClickListener { view -> Log.i("pvTime", "onCancelClickListener") }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .setBgColor(resources.getColor(R.color.bg333333))
            .setTitleBgColor(resources.getColor(R.color.bg333333))
            .setCancelColor(resources.getColor(R.color.text_BFBFBF))
            .setSubmitColor(resources.getColor(R.color.text_E9CB90))
            .setTitleText("选择时间")
            .setTitleColor(resources.getColor(R.color.text_ffffff))
            .setDividerColor(resources.getColor(R.color.color_transparent))
            .setTextColorCenter(resources.getColor(R.color.text_ffffff))
            .isAlphaGradient(true)
            .build()

        // In dialog mode, the picker container is stretched to full width and aligned to the
        // bottom, and its window slides in from the bottom with a light dim behind it.
        val mDialog = pvTime!!.getDialog()
        if (mDialog != null) {
            val params =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM
                )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime!!.getDialogContainerLayout()?.setLayoutParams(params)
            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f)
            }
        }
    }

    private fun getTime(date: Date): String {
        // Four-digit year, a dash and a two-digit month, using the default locale. This is the
        // same string that is sent as start_time and shown on the label.
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }
}
