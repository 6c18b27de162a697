/*
 * Shows the outcome of a meeting order payment. initData reads the order id from the "orderId"
 * extra and asks the presenter to query that order. The presenter reports back through the public
 * getQueryOrderSuccess or getQueryOrderError. The success path fills the labels from the returned
 * bean and picks the success or failure styling from its status code.
 */
package com.cysanex.mingchang.home.activity

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityMeetOrderPayResultBinding
import com.cysanex.mingchang.home.entity.OrderResultInfoBean
import com.cysanex.mingchang.home.presenter.MeetOrderPayResultPresenter
import com.zjn.baselibrary.entity.V2SimpleResponse

/**
 * 会议支付结果页面
 */
class MeetOrderPayResultActivity : BaseMvpActivity<ActivityMeetOrderPayResultBinding,MeetOrderPayResultPresenter>() {
    override fun getPresenter(): MeetOrderPayResultPresenter {
        return MeetOrderPayResultPresenter()
    }

    override fun getResId(): ActivityMeetOrderPayResultBinding {
        return ActivityMeetOrderPayResultBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Lays the toolbar out below the status bar and sets the navigation bar color.
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .navigationBarColor(R.color.homePageDefaultBg)
            .init();
    }

    override fun initData() {
        setTitle("支付成功")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        setTitleBarBackground(R.color.color_transparent)

        // Must be read before getQueryOrder, which sends it as order_id.
        mOrderId = intent.getStringExtra("orderId")
        getQueryOrder()

    }

    /**
     * getStringExtra returns null when the extra is absent, so this can be null after initData.
     */
    var mOrderId:String? = ""

    private fun getQueryOrder() {
        val queryOrderMap: MutableMap<String, String> = HashMap()
        // toString on a null id gives the text "null", so a missing extra is still sent as a value
        // instead of failing here.
        queryOrderMap["order_id"] = mOrderId.toString()
        // Every query from this screen uses type "1".
        queryOrderMap["type"] = "1"
        mPresenter.getQueryOrder(queryOrderMap)
    }

    fun getQueryOrderError(simpleResponse: V2SimpleResponse?) {

    }

    fun getQueryOrderSuccess(infoBean: OrderResultInfoBean) {
        // Status codes 1, 2 and 3 each set their own result and tip texts. Any other value leaves
        // the layout's default texts in place.
        if ("1" == infoBean.status) {
            binding.tvPayResult.text = "处理中..."
            binding.tvPayTips.text = "请稍后在我的订单中查看"
        } else if ("2" == infoBean.status) {
            binding.tvPayResult.text = "支付成功！"
            binding.tvPayTips.text = "感谢您的支持"
        } else if ("3" == infoBean.status) {
            binding.tvPayResult.text = "支付失败！"
            binding.tvPayTips.text = "请您重新支付"
        }
        //根据状态 刷新UI
        refreshPageUiStyle(infoBean.status)


        // pay_type codes 1, 2 and 3 map to three payment-method labels. Other values leave
        // tvOderType unchanged.
        if ("1" == infoBean.pay_type) {
            binding.tvOderType.text = "余额支付"
        } else if ("2" == infoBean.pay_type) {
            binding.tvOderType.text = "微信支付"
        } else if ("3" == infoBean.pay_type) {
            binding.tvOderType.text = "支付宝支付"
        }

        binding.tvOrderMoney.text = infoBean.count.toString()
        binding.tvOderTime.text = infoBean.order_time.toString()
        binding.tvOderNum.text = infoBean.order_id.toString()

    }

    private fun refreshPageUiStyle(status: String?) {
        // Codes 1 and 2 share the success look, so the in-progress code 1 also shows it. Every
        // other value, including 3, null or an unknown code, gets the failure look.
        if ("1" == status || "2" == status) {
            binding.viewTop.setBackgroundResource(R.drawable.shape_order_pay_success_top_bg)
            binding.ivOrderStatus.setImageResource(R.mipmap.icon_order_pay_success)
            binding.llContentBg.setBackgroundResource(R.mipmap.icon_order_pay_success_content_bg)
        } else {
            binding.viewTop.setBackgroundResource(R.drawable.shape_order_pay_failed_top_bg)
            binding.ivOrderStatus.setImageResource(R.mipmap.icon_order_pay_failed)
            binding.llContentBg.setBackgroundResource(R.mipmap.icon_order_pay_failed_cotent_bg)
        }

    }
}
