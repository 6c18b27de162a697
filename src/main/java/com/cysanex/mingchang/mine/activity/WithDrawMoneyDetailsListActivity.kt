/*
 * Shows a paged list of withdrawal records with pull-to-refresh, load-more and a year-month
 * filter. getListData builds request parameters from mCurrentPage and strStartTime and passes them
 * to the presenter, and getDataListSuccess or getDataListError then update mDataList, the empty
 * view and the page counter. Refresh, confirming a month and the first load all reset mCurrentPage
 * to 1 and re-enable load-more. Load-more increments the counter before requesting, and the
 * handlers roll it back when that page is empty or fails. The handlers read mCurrentPage again
 * when a result arrives, so they rely on it still matching the page that was requested.
 */
package com.cysanex.mingchang.mine.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.gyf.immersionbar.ImmersionBar
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityWithDrawMoneyDetailsListBinding
import com.cysanex.mingchang.mine.adapter.WithDrawMoneyDetailsListAdapter
import com.cysanex.mingchang.mine.entity.WithDrawMoneyInfoBean
import com.cysanex.mingchang.mine.presenter.WithDrawMoneyDetailsListPresenter
import com.cysanex.mingchang.utils.StringUtils
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

//提现明细
@SuppressLint("WrongConstant", "NotifyDataSetChanged")
class WithDrawMoneyDetailsListActivity :
    BaseMvpActivity<ActivityWithDrawMoneyDetailsListBinding, WithDrawMoneyDetailsListPresenter>() {
    /**
     * Stays null until the first non-empty page arrives, so the adapter is first given null in
     * initData.
     */
    private var mDataList: MutableList<WithDrawMoneyInfoBean>? = null

    private val listAdapter by lazy {
        WithDrawMoneyDetailsListAdapter()
    }
    /**
     * Counts pages from 1. It is read both when a request is built and when its result is handled.
     */
    private var mCurrentPage: Int = 1//当前第几页
    var pvTime: TimePickerView? = null
    /**
     * When empty, no start_time filter is sent. Otherwise it holds the yyyy-MM text chosen in the
     * picker, which is also shown on tvSelectMonth.
     */
    var strStartTime: String = ""
    override fun getPresenter(): WithDrawMoneyDetailsListPresenter {
        return WithDrawMoneyDetailsListPresenter()
    }

    override fun getResId(): ActivityWithDrawMoneyDetailsListBinding {
        return ActivityWithDrawMoneyDetailsListBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(getToolbar()) // 解决状态栏和布局重叠问题
            .navigationBarColor(R.color.homePageDefaultBg).init()
    }

    override fun initData() {
        title = "提现明细"
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        binding.rlvList.adapter = listAdapter
        // Shows whatever list exists before the first request completes, which is null on a fresh
        // start.
        listAdapter.setList(mDataList)

        binding.stfLayout.setOnRefreshListener {
            mCurrentPage = 1
            // Re-enabling is needed because an empty later page turns load-more off.
            binding.stfLayout.setEnableLoadMore(true)
            getListData()
        }
        binding.stfLayout.setOnLoadMoreListener {
            // The counter is raised before the request. If the page comes back empty or fails, the
            // result handlers decrement it again.
            mCurrentPage++
            getListData()
        }
        binding.stfLayout.setEnableLoadMore(true)
        mCurrentPage = 1
        initTimePicker()
        getListData()
    }

    private fun getListData() {
        val mParams = HashMap<String, String>()
        mParams["page"] = mCurrentPage.toString()
        // The key is omitted entirely rather than sent as an empty value.
        if (!StringUtils.isEmpty(strStartTime)) {
            mParams["start_time"] = strStartTime
        }
        mPresenter.getDataList(mParams)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_select_month -> {
                pvTime?.show()
            }
        }
    }

    override fun initClickListener() {
        super.initClickListener()
        binding.tvSelectMonth.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()

    }


    fun getDataListSuccess(outLayerInfoBean: OutLayerInfoBean<MutableList<WithDrawMoneyInfoBean>>) {
        val data = outLayerInfoBean.data
        if (data != null && data.size > 0) {
            binding.llEmpty.visibility = View.GONE
            binding.rlvList.visibility = View.VISIBLE

            if (mCurrentPage == 1) {
                // Page 1 replaces the list, for example after a refresh or a new month. Later
                // pages append, so page 3 adds its rows after pages 1 and 2.
                mDataList = data
            } else {
                mDataList?.addAll(data)
            }
        } else {
            if (mCurrentPage == 1) {
                showEmptyView()
            } else {
                // An empty page after the first means the end was reached. Load-more is switched
                // off, and the counter goes back, for example from 3 to 2, so it names the last
                // page that had data.
                binding.stfLayout.setEnableLoadMore(false)
                mCurrentPage--
                toast(R.string.strAlreayLoadComplete)
            }
        }
        // Runs on every outcome, so the adapter always reflects mDataList, including an unchanged
        // list after an empty later page.
        listAdapter.setList(mDataList)
    }

    fun getDataListError(simpleResponse: V2SimpleResponse?) {
        if (mCurrentPage == 1) {
            showEmptyView()
        } else {
            // Undoes the increment from load-more, so the next load-more asks for the same page
            // again.
            mCurrentPage--
        }
    }

    private fun showEmptyView() {
        binding.llEmpty.visibility = View.VISIBLE
        binding.rlvList.visibility = View.GONE
    }

    private fun initTimePicker() {
        pvTime = TimePickerBuilder(
            this
        ) { date, _ ->
            strStartTime = getTime(date)!!
            binding.tvSelectMonth.text = strStartTime
            mCurrentPage = 1
            binding.stfLayout.setEnableLoadMore(true)
            getListData()
        }.setTimeSelectChangeListener { date -> Log.i("pvTime", "onTimeSelectChanged") }
            .setType(booleanArrayOf(true, true, false, false, false, false)).isDialog(true)
            .addOnCancelClickListener { view -> Log.i("pvTime", "onCancelClickListener") }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f).setBgColor(resources.getColor(R.color.bg333333))
            .setTitleBgColor(resources.getColor(R.color.bg333333))
            .setCancelColor(resources.getColor(R.color.text_BFBFBF))
            .setSubmitColor(resources.getColor(R.color.text_E9CB90)).setTitleText("选择时间")
            .setTitleColor(resources.getColor(R.color.text_ffffff))
            .setDividerColor(resources.getColor(R.color.color_transparent))
            .setTextColorCenter(resources.getColor(R.color.text_ffffff)).isAlphaGradient(true)
            .build()
        // The dialog is only available because isDialog(true) is set above. Its container is
        // stretched to full width and the window is anchored to the bottom with a slide animation
        // and a light dim.
        val mDialog: Dialog? = pvTime?.dialog
        if (mDialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime?.dialogContainerLayout?.layoutParams = params
            val dialogWindow: Window? = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) // 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) // 改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f)
            }
        }
    }


    private fun getTime(date: Date): String? {
        // For example, a date in May of some year formats as that year followed by "-05".
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }
}
