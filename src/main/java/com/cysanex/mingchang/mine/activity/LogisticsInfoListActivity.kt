/*
 * Shows delivery tracking for a single order. initData reads order_id and express_id from mBundle,
 * shows the order id, attaches the adapter and requests the trace data.
 * getLogisticsInfoListSuccess fills in the carrier name, tracking number and logo. It then either
 * shows the trace list or hides it and shows the response's Reason text. mDataList holds the
 * latest traces and is what the adapter displays.
 */
package com.cysanex.mingchang.mine.activity

import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.chat.presenter.LogisticsInfoListPresenter
import com.cysanex.mingchang.databinding.ActivityLogisticsInfoListBinding
import com.cysanex.mingchang.mine.adapter.TracesInfoListAdapter
import com.cysanex.mingchang.mine.entity.LogisticsInfoBean
import com.cysanex.mingchang.mine.entity.TracesInfoBean
import com.cysanex.mingchang.utils.ImageUtils
import com.cysanex.mingchang.utils.StringUtils
import com.zjn.baselibrary.entity.V2SimpleResponse

/**
 * description: 查看物流
 */
class LogisticsInfoListActivity :
    BaseMvpActivity<ActivityLogisticsInfoListBinding, LogisticsInfoListPresenter>() {

    /**
     * Null until a response arrives; it is replaced with the response's Traces on each success.
     */
    private var mDataList: List<TracesInfoBean>? = null
    private val listAdapter: TracesInfoListAdapter by lazy { TracesInfoListAdapter() }
    /**
     * Filled in initData from the bundle and then sent as request parameters.
     */
    var order_id: String? = ""
    var express_id: String? = ""
    var is_force: String? = ""

    override fun getPresenter(): LogisticsInfoListPresenter {
        return LogisticsInfoListPresenter()
    }

    override fun getResId(): ActivityLogisticsInfoListBinding {
        return ActivityLogisticsInfoListBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColor(R.color.homePageDefaultBg).init()
    }

    override fun initData() {
        setTitle("查看物流")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        // Both ids come from the bundle the screen was opened with, and the order id is shown as
        // it was received.
        order_id = mBundle.getString("order_id")
        express_id = mBundle.getString("express_id")
        binding.tvOrderSn.text=order_id
        binding.rlvLogisticsInfo.adapter = listAdapter
        // mDataList is still null at this point, so the list starts out empty until the response
        // arrives.
        listAdapter?.setList(mDataList)
        getListData()
    }

    override fun initClickListener() {
        super.initClickListener()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getListData() {
        val params: MutableMap<String, String> = HashMap()
        params["order_id"] = order_id.toString()
        params["express_id"] = express_id.toString()
        // The request always sends "1" for is_force, whatever the field of that name holds.
        params["is_force"] = "1"
        mPresenter.getLogisticsInfoList(params)
    }

    /**
     * A null response leaves every view as it was.
     */
    fun getLogisticsInfoListSuccess(logisticsInfoBean: LogisticsInfoBean?) {
        if (logisticsInfoBean != null) {
            // A blank carrier name or tracking number is replaced with "暂无信息".
            if (!StringUtils.isEmpty(logisticsInfoBean.Name)){
                binding.tvLogisticsName.text = logisticsInfoBean.Name
            }else{
                binding.tvLogisticsName.text = "暂无信息"
            }
            if (!StringUtils.isEmpty(logisticsInfoBean.LogisticCode)){
                binding.tvLogisticsNum.text= logisticsInfoBean.LogisticCode
            }else{
                binding.tvLogisticsNum.text = "暂无信息"
            }
            ImageUtils.getPic(logisticsInfoBean.Logo, binding.ivLogo, this, R.mipmap.ic_logo)
            mDataList = logisticsInfoBean.Traces
            // A non-empty Traces list shows the list and hides the reason text; a null or empty
            // list does the reverse, so a Traces value of [] shows only Reason.
            if (mDataList != null && mDataList?.isNotEmpty() == true){
                binding.tvReason.visibility = View.GONE
                binding.rlvLogisticsInfo.visibility = View.VISIBLE
                listAdapter?.setList(mDataList)
                listAdapter?.notifyDataSetChanged()
            }else{
                binding.rlvLogisticsInfo.visibility = View.GONE
                binding.tvReason.visibility = View.VISIBLE
                binding.tvReason.text = logisticsInfoBean.Reason
            }
        }

    }

    fun getLogisticsInfoListError(simpleResponse: V2SimpleResponse?) {

    }

}
