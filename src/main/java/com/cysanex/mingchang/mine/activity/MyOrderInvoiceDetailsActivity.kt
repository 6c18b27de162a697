/*
 * Shows one order's invoice details. initData reads order_sn from the bundle, attaches the goods
 * list adapter and asks MyOrderInvoiceDetailsPresenter for the order, passing that value as "id".
 * getOrderDetailsSuccess takes the result, caches it in myOrderInfoBean and calls refreshUIData.
 * refreshUIData fills the order fields and switches between the no-invoice and invoice panels. In
 * the invoice panel it picks a check or cross icon from the order status and fills title type,
 * name, amount and times from the nested invoice.
 */
package com.cysanex.mingchang.mine.activity

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityMyOrderInvoiceDetailsBinding
import com.cysanex.mingchang.mine.adapter.MyOrderGoodsListAdapter
import com.cysanex.mingchang.mine.presenter.MyOrderInvoiceDetailsPresenter
import com.cysanex.mingchang.shopping.entity.MyOrderInfoBean
import com.cysanex.mingchang.utils.StringUtils

/**
 * 发票详情
 */

class MyOrderInvoiceDetailsActivity :
    BaseMvpActivity<ActivityMyOrderInvoiceDetailsBinding, MyOrderInvoiceDetailsPresenter>() {
    /**
     * Created on first access in initData and reused by every later refresh.
     */
    private val listAdapter by lazy { MyOrderGoodsListAdapter() }
    var order_sn: String? = ""
    var myOrderInfoBean: MyOrderInfoBean? = null
    override fun getPresenter(): MyOrderInvoiceDetailsPresenter {
        return MyOrderInvoiceDetailsPresenter()
    }

    override fun getResId(): ActivityMyOrderInvoiceDetailsBinding {
        return ActivityMyOrderInvoiceDetailsBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(toolbar)
            .navigationBarColor(R.color.homePageDefaultBg).init()
    }

    override fun initData() {
        setTitle("订单详情")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        setTitleBarBackground(R.color.color_transparent)

        // If StringUtils.isEmpty rejects this value, the screen toasts and finishes before any
        // request is made.
        order_sn = mBundle?.getString("order_sn")
        if (StringUtils.isEmpty(order_sn)) {
            toast("订单ID为空")
            finish()
            return
        }

        binding.rlvMyOrderList.adapter = listAdapter

        getOrderDetails()
    }

    private fun getOrderDetails() {
        val map = HashMap<String, String>()
        map["id"] = order_sn.toString()
        mPresenter.getOrderDetails(map)
    }

    override fun initClickListener() {
        super.initClickListener()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Stores the bean even when it is null, but only redraws for a non-null bean, so a null result
     * leaves the current views unchanged.
     */
    fun getOrderDetailsSuccess(myOrderInfoBean:MyOrderInfoBean?){
        this.myOrderInfoBean = myOrderInfoBean
        if (null != myOrderInfoBean){
            refreshUIData()
        }
    }

    private fun refreshUIData(){
        listAdapter?.setList(myOrderInfoBean?.items)

        // Nullable fields are shown through toString, so a missing value appears as the text
        // "null".
        binding.tvOrderSn.text = myOrderInfoBean?.order_sn.toString()
        binding.tvTime.text = myOrderInfoBean?.create_time.toString()
        binding.tvOrderTime.text = myOrderInfoBean?.create_time.toString()

        // Any value but "1", including null, counts as not invoiced. For example, "0" shows
        // llNoInvoice and hides llMyInvoice.
        if ("1" != myOrderInfoBean?.invoice_status) {//未开发票
            binding.llNoInvoice.visibility = View.VISIBLE
            binding.llMyInvoice.visibility = View.GONE
        }else{
            binding.llNoInvoice.visibility = View.GONE
            binding.llMyInvoice.visibility = View.VISIBLE
            // Only "finish" gets the check icon; any other status, including null, gets the cross.
            if ("finish" == myOrderInfoBean?.status) {
                binding.ivInvoiceComplete.setImageResource(R.mipmap.icon_duihao)
            } else {
                binding.ivInvoiceComplete.setImageResource(R.mipmap.icon_chahao_2)
            }
            // The bean is non-null here because refreshUIData is only called after the null check
            // above. A null invoice leaves these text views as they were.
            if (myOrderInfoBean!!.invoice != null) {
                binding.tvInvoiceType.text ="普通发票"
                binding.tvInvoiceContent.text =myOrderInfoBean?.order_sn.toString()
                // Any type other than "person", including null, is labelled as a unit.
                if ("person" == myOrderInfoBean!!.invoice!!.type) {
                    binding.tvTitleType.text ="个人"
                }else{
                    binding.tvTitleType.text="单位"
                }
                binding.tvTitleName.text =myOrderInfoBean!!.invoice?.name.toString()
                // String concatenation turns a null amount into "null".
                binding.tvInvoiceMoney.text ="预计发票金额:￥" + (myOrderInfoBean!!.invoice?.amount)
                binding.tvInvoiceMoney2.text =myOrderInfoBean!!.invoice?.amount.toString()
                binding.tvInvoiceTime.text =myOrderInfoBean!!.invoice?.create_time.toString()
                binding.tvApplyInvoiceTime.text =myOrderInfoBean!!.invoice?.create_time.toString()
            }
        }
    }

    private fun showOrderStateAndBottomButtonUI(){
        binding.tvOrderState.text = myOrderInfoBean?.status_text.toString()
        if ("0" == myOrderInfoBean?.status) {
            try {
                // The parsed countdown is discarded, and a non-numeric value is swallowed by the
                // catch.
                if (!StringUtils.isEmpty(myOrderInfoBean?.cancel_countdown)) {
                    myOrderInfoBean?.cancel_countdown?.toLong()
                }
            } catch (e: Exception) {
            }
        } else if ("-2" == myOrderInfoBean?.status
            || "-1" == myOrderInfoBean?.status
            || "1" == myOrderInfoBean?.status
            || "2" == myOrderInfoBean?.status
            || "3" == myOrderInfoBean?.status
            || "4" == myOrderInfoBean?.status
            || "5" == myOrderInfoBean?.status
            || "6" == myOrderInfoBean?.status
        ) {
        }
    }
}
