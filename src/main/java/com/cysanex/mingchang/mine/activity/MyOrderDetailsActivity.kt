/*
 * Shows one order's details, loaded by the presenter from the "order_sn" value in the launch
 * bundle. initData checks that key, attaches the goods list and calls getOrderDetails. The
 * presenter answers through getOrderDetailsSuccess, which stores myOrderInfoBean and runs
 * refreshUIData. refreshUIData fills the address, goods, amounts and remark, then picks the bottom
 * buttons from the status string. Button taps in onClick open other screens or dialogs, and the
 * result callbacks at the end either reload the order or close the screen. An unpaid order also
 * runs a CountDownTimer that reloads the order when it ends.
 */
package com.cysanex.mingchang.mine.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityMyOrderDetailsBinding
import com.cysanex.mingchang.dialog.CancelOrderReasonSelectDialog
import com.cysanex.mingchang.dialog.CommonSureDialog
import com.cysanex.mingchang.mine.adapter.MyOrderGoodsListAdapter
import com.cysanex.mingchang.mine.entity.ShippingAddressBean
import com.cysanex.mingchang.mine.presenter.MyOrderDetailsPresenter
import com.cysanex.mingchang.shopping.activity.NowPayActivity
import com.cysanex.mingchang.shopping.entity.MyOrderInfoBean
import com.cysanex.mingchang.shopping.entity.OrderGoodsInfoBean
import com.cysanex.mingchang.utils.StringUtils
import com.cysanex.mingchang.utils.TransferTimeUtils
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse

class MyOrderDetailsActivity:BaseMvpActivity<ActivityMyOrderDetailsBinding,MyOrderDetailsPresenter>() {
    /**
     * Sent as the "id" field of the details request, so it is the lookup key and not
     * myOrderInfoBean.id.
     */
    var order_sn : String? = ""
    /**
     * Null until the first load. Before that, expressions such as myOrderInfoBean?.id.toString()
     * give the text "null".
     */
    var myOrderInfoBean : MyOrderInfoBean? = null

    override fun getPresenter(): MyOrderDetailsPresenter {
        return MyOrderDetailsPresenter()
    }

    override fun getResId(): ActivityMyOrderDetailsBinding {
        return ActivityMyOrderDetailsBinding.inflate(layoutInflater)
    }
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .navigationBarColor(R.color.homePageDefaultBg).init()

    }
    override fun initData() {
        setTitle("订单详情")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        order_sn = mBundle?.getString("order_sn")

        // Returning after finish() stops the adapter setup and the request from running for a
        // missing key.
        if (StringUtils.isEmpty(order_sn)) {
            toast("订单ID为空")
            finish()
            return
        }
        binding.rlvMyOrderList.adapter = listAdapter
        // Per-item logistics passes the order id together with that item's own express id, unlike
        // the bottom button, which always uses the first item.
        listAdapter?.clickListener = (object  : MyOrderGoodsListAdapter. ClickListener {
            override fun onClickQueryWuliu(item: OrderGoodsInfoBean, position: Int) {
                val bundle:Bundle = Bundle()
                bundle.putString("order_id",myOrderInfoBean?.id.toString())
                bundle.putString("express_id",item.order_express_id.toString())
                startActivity(this@MyOrderDetailsActivity, bundle, LogisticsInfoListActivity::class.java)
            }

        })
        getOrderDetails()
    }

    /**
     * The single reload path. It runs at start, after a cancel or confirm succeeds, and when the
     * countdown ends, and it always replies through getOrderDetailsSuccess.
     */
    private fun getOrderDetails() {
        var map : HashMap<String, String> = hashMapOf()
        map["id"] = order_sn.toString()
        mPresenter.getOrderDetails(map)
    }

    /**
     * Created lazily on first use in initData; the same instance is reused and refilled on every
     * reload.
     */
    private val listAdapter by lazy {
        MyOrderGoodsListAdapter()
    }

    /**
     * rlQueryDetails, rlFahuo, rlComment and rlRefund are hidden in resetBottomButtonStyle but get
     * no listener here.
     */
    override fun initClickListener() {
        super.initClickListener()
        binding.rlCancelOrder.setOnClickListener(this)
        binding.rlDeleteOrder.setOnClickListener(this)
        binding.rlNowPay.setOnClickListener(this)
        binding.rlSureShouhuo.setOnClickListener(this)
        binding.rlQueryWuliu.setOnClickListener(this)
        binding.rlQueryInvoice.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id) {
            //查看物流
            R.id.rl_query_wuliu -> {
                val bundle:Bundle = Bundle()
                bundle.putString("order_id",myOrderInfoBean?.id.toString())
                // Expects items to hold at least one entry and uses the express id of the first
                // one.
                bundle.putString("express_id",myOrderInfoBean?.items?.get(0)?.order_express_id.toString())
                startActivity(this, bundle, LogisticsInfoListActivity::class.java)
            }
            //查看发票
            R.id.rl_query_invoice -> {
                val bundle:Bundle = Bundle()
                bundle.putString("order_sn",myOrderInfoBean?.order_sn.toString())
                startActivity(this, bundle, MyOrderInvoiceDetailsActivity::class.java)
            }
            //取消订单
            R.id.rl_cancel_order -> {
                cancelOrder(myOrderInfoBean?.id)
            }
            //删除订单
            R.id.rl_delete_order -> {
                deleteOrder(myOrderInfoBean?.id)
            }
            //立即支付
            R.id.rl_now_pay -> {
                val bundle:Bundle = Bundle()
                // pay_fee goes on as "money" together with order_sn, so the payment screen needs
                // no reload of its own.
                bundle.putString("money",myOrderInfoBean?.pay_fee.toString())
                bundle.putString("order_sn",myOrderInfoBean?.order_sn.toString())
                startActivity(this, bundle, NowPayActivity::class.java)
            }
            //确认收货
            R.id.rl_sure_shouhuo -> {
                sureShouHuoOrder(myOrderInfoBean?.id)
            }
        }

    }

    /**
     * 确认收货
     */
    private fun sureShouHuoOrder(id : String?) {
        CommonSureDialog.showDialog(this@MyOrderDetailsActivity,
            "温馨提示",
            "请收到商品确认无误后，再确认收货",
            "确认收货",
            MyOrderDetailsActivitySureShouHuoOrderClosure(id, this))


    }

    /**
     * 删除订单
     */
    private fun deleteOrder(id : String?) {
        CommonSureDialog.showDialog(this@MyOrderDetailsActivity,
            "确定删除订单？",
            "删除之后该订单数据则不可恢复",
            MyOrderDetailsActivityDeleteOrderClosure(id, this))


    }

    /**
     * 取消订单
     */
    private fun cancelOrder(id : String?) {
        // The chosen reason and the id go to presenter.cancelOrder, whose reply arrives in
        // cancelOrderSuccess or cancelOrderError.
        CancelOrderReasonSelectDialog.getInstance()
            .showDialog(this@MyOrderDetailsActivity, object : CancelOrderReasonSelectDialog.OnDialogListener {
                override fun onClickSureCancel(reason: String?) {
                    var map : HashMap<String, String> = hashMapOf()
                    map["id"] = id.toString()
                    map["reason"] = reason.toString()
                    mPresenter.cancelOrder(map)
                }
            })
    }

    override fun onResume() {
        super.onResume()
    }

    public fun getOrderDetailsSuccess(myOrderInfoBean : MyOrderInfoBean?) {
        // A null result still overwrites the stored order. The old screen contents stay, but later
        // taps read null.
        this.myOrderInfoBean = myOrderInfoBean
        if (this.myOrderInfoBean != null) {
            refreshUIData();
        }
    }

    private fun refreshUIData() {
        if (myOrderInfoBean?.address != null) {
            showAddressUI(myOrderInfoBean?.address!!)
        }
        // Asserts that status is non-null, so a loaded order without a status throws here.
        listAdapter?.status = myOrderInfoBean?.status!!
        listAdapter?.setList(myOrderInfoBean?.items)
        binding.tvTotalMoney.text = " ￥"+myOrderInfoBean?.goods_amount.toString()
        // pay_status "0" labels pay_fee as the amount due. Any other value, including null, labels
        // it as the amount paid.
        if ("0" == myOrderInfoBean?.pay_status) {
            binding.tvPayMoney.text = "需付款 ￥"+myOrderInfoBean?.pay_fee.toString()
        } else {
            binding.tvPayMoney.text = "实付款 ￥"+myOrderInfoBean?.pay_fee.toString()
        }
        if (!StringUtils.isEmpty(myOrderInfoBean?.remark)) {
            binding.tvRemark.text = myOrderInfoBean?.remark.toString()
        } else {
            binding.tvRemark.text = "暂无"
        }
        binding.tvOrderSn.text = myOrderInfoBean?.order_sn.toString()
        binding.tvCreateTime.text = myOrderInfoBean?.create_time.toString()
        showOrderStateAndBottomButtonUI()
    }

    /**
     * 显示顶部状态和底部按钮控件
     */
    private fun showOrderStateAndBottomButtonUI() {
        // All buttons are hidden first so that only those for the current status show. Cancelling
        // the old timer keeps a reload from leaving two timers writing tvOrderState.
        resetBottomButtonStyle()
        countDownTimer?.cancel()
        binding.tvOrderState.text = myOrderInfoBean?.status_text.toString()
        // Status "0" shows cancel and pay plus the countdown. "-1" and "-2" show delete, "1" shows
        // invoice, "2" shows confirm receipt, and "3" to "6" show delete. Any other value leaves
        // every button hidden.
        if ("0" == myOrderInfoBean?.status) {//待付款
            // toLong throws on non-numeric text. The catch keeps the cancel and pay buttons
            // showing, just without a timer.
            try {
                if (!StringUtils.isEmpty(myOrderInfoBean?.cancel_countdown)) {
                    startCountTimer(myOrderInfoBean?.cancel_countdown?.toLong())
                }
            } catch (e:Exception) {

            }
            binding.rlCancelOrder.visibility = View.VISIBLE
            binding.rlNowPay.visibility = View.VISIBLE

        } else if ("-2" == myOrderInfoBean?.status || "-1" == myOrderInfoBean?.status) {
            binding.rlDeleteOrder.visibility = View.VISIBLE

        } else if ("1" == myOrderInfoBean?.status) {
            binding.rlQueryInvoice.visibility = View.VISIBLE
        } else if ("2" == myOrderInfoBean?.status) {
            binding.rlSureShouhuo.visibility = View.VISIBLE

        } else if ("3" == myOrderInfoBean?.status || "4" == myOrderInfoBean?.status || "5" == myOrderInfoBean?.status || "6" == myOrderInfoBean?.status) {
            binding.rlDeleteOrder.visibility = View.VISIBLE

        }
    }

    private fun resetBottomButtonStyle() {
        binding.rlCancelOrder.visibility = View.GONE
        binding.rlNowPay.visibility = View.GONE
        binding.rlQueryInvoice.visibility = View.GONE
        binding.rlQueryDetails.visibility = View.GONE
        binding.rlFahuo.visibility = View.GONE
        binding.rlQueryWuliu.visibility = View.GONE
        binding.rlSureShouhuo.visibility = View.GONE
        binding.rlDeleteOrder.visibility = View.GONE
        binding.rlComment.visibility = View.GONE
        binding.rlRefund.visibility = View.GONE
    }

    private fun showAddressUI(address: ShippingAddressBean) {
        binding.tvUserInfo.text = "${address.consignee} ${address.mobile}"
        binding.tvAddress.text = "${address.province_name}${address.city_name}${address.district_name}${address.street_name}${address.address}"
    }

    private var countDownTimer : CountDownTimer?=null
    //开启倒计时
    private fun startCountTimer(cancelDown: Long?) {
        // Converts seconds to milliseconds, e.g. 900 becomes 900000 ms, ticking every 1000 ms.
        var countDown: Long = cancelDown!! * 1000

        countDownTimer = object : CountDownTimer(countDown, 1000) {
            override fun onTick(p0: Long) {
                // Whole seconds left minus one, e.g. p0 = 5400 gives 5, so 4 is shown. A tick with
                // p0 between 1000 and 1999 reaches 0 and ends the countdown early by calling
                // onFinish.
                var countDown: Long = p0 / 1000
                countDown -= 1

                binding.tvOrderState.text = "剩余时间：${TransferTimeUtils.secondToTime(countDown)}"
                if (countDown == 0.toLong()) {
                    onFinish()
                }
            }

            // cancel() stops any further ticks when onFinish is called from onTick. The reload
            // then replaces the countdown text with the server's state.
            override fun onFinish() {
                this.cancel()
                getOrderDetails()
            }

        }
        countDownTimer?.start()

    }

    /**
     * Stops ticks from touching the binding, or starting a reload, after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
    }

    /**
     * 取消订单
     */
    public fun cancelOrderSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        // Shows the server message, then reloads so the status text and buttons reflect the
        // cancellation.
        toast(v2GeneralResult?.msg)
        getOrderDetails()
    }
    public fun cancelOrderError(simpleResponse: V2SimpleResponse?) {
        toast(simpleResponse?.msg)
    }

    /**
     * 删除订单
     */
    public fun deleteOrderSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        // Closes the screen instead of reloading the deleted order.
        toast(v2GeneralResult?.msg)
        finish()
    }
    public fun deleteOrderError(simpleResponse: V2SimpleResponse?) {
        toast(simpleResponse?.msg)
    }

    /**
     * 确认收货
     */
    public fun confirmOrderSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        toast(v2GeneralResult?.msg)
        // Reloads so the new status picks its own buttons.
        getOrderDetails()
    }
    public fun confirmOrderError(simpleResponse: V2SimpleResponse?) {
        toast(simpleResponse?.msg)
    }
}
