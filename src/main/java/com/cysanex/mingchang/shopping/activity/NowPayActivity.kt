/*
 * Shows the amount due for an order and lets the user pick WeChat Pay (payType "1") or Alipay
 * (payType "2"). On confirm it asks NowPayPresenter for the payment data of that order. The
 * presenter reports back through getWxPaySuccess, getAliPaySuccess or getWxPayError. WeChat data
 * goes straight to the WeChat SDK, while Alipay runs payV2 on a worker thread and posts its result
 * to mHandler on the main thread. A countdown label starts with the activity, and a successful
 * Alipay result opens PayResultActivity with the chosen payType.
 */
package com.cysanex.mingchang.shopping.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View

import com.alipay.sdk.app.PayTask
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.wbkj.multiartplatform.entity.WxPayDataBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityNowPayBinding
import com.cysanex.mingchang.home.entity.AuthResult
import com.cysanex.mingchang.home.entity.PayResult
import com.cysanex.mingchang.shopping.presenter.NowPayPresenter
import com.cysanex.mingchang.utils.TransferTimeUtils
import com.zjn.baselibrary.entity.V2SimpleResponse
import com.zjn.baselibrary.utils.ToastUtils

import java.util.HashMap

class NowPayActivity: BaseMvpActivity<ActivityNowPayBinding,NowPayPresenter>(){
    //微信支付
    private var iwxapi: IWXAPI? = null
    //支付宝支付
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2
    /**
     * Set from the launching bundle's "order_sn" and "money" entries in initData.
     */
    var order_sn: String?=""
    var money: String?=""
    /**
     * "1" means WeChat and "2" means Alipay; it picks the request in getPayInfo and the label
     * shown on PayResultActivity.
     */
    var payType: String?="1"
    override fun getPresenter(): NowPayPresenter {
        return NowPayPresenter()
    }

    override fun getResId(): ActivityNowPayBinding {
        return ActivityNowPayBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .navigationBarColor(R.color.homePageDefaultBg)
            .init()
    }

    override fun initData() {
        title="支付订单"
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        order_sn=mBundle.getString("order_sn")
        money=mBundle.getString("money")
        binding.tvPayMoney.text=""+money
        payType="1"
        // The WeChat handle must exist and be registered before jumpWxPay can send a PayReq.
        iwxapi= WXAPIFactory.createWXAPI(this@NowPayActivity, "YOUR_WECHAT_APP_ID", false)
        iwxapi?.registerApp("YOUR_WECHAT_APP_ID")
        // payType was just reset to "1", so the checkmark starts on the WeChat row.
        refreshPayTypeSelectUI()
        startCountTimer()
    }
    private var countDownTimer: CountDownTimer?=null
    private fun startCountTimer(){
        // Ticks every 1000 ms for 1801500 ms; on the first tick l is about 1801500, so the label
        // gets 1801 - 1 = 1800 seconds.
        countDownTimer=object : CountDownTimer(1801500L, 1000) {
            override fun onTick(l: Long) {
                // Whole seconds left minus one: ms becomes 0 once l falls into 1000..1999, and the
                // timer is then ended at once with "00:00" rather than waiting out the last
                // second.
                val ms= (l / 1000)-1
                binding.tvTime.text= TransferTimeUtils.secondToTime(ms)
                if (ms == 0L){
                    onFinish()
                }
            }

            // Reaching zero only changes the label; the order and the pay buttons are not
            // affected.
            override fun onFinish() {
                cancel()
                binding.tvTime.text="00:00"
            }
        }
        countDownTimer?.start()
    }

    override fun initClickListener() {
        super.initClickListener()
        binding.llWechatPay.setOnClickListener(this)
        binding.llAliPay.setOnClickListener(this)
        binding.rlSure.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.ll_wechat_pay->{
                payType="1"
                refreshPayTypeSelectUI()
            }
            R.id.ll_ali_pay->{
                payType="2"
                refreshPayTypeSelectUI()
            }

            R.id.rl_sure->{
                getPayInfo()
            }
        }
    }

    /**
     * Only order_sn is sent; WeChat also adds wxpaytype=apppay, and a payType other than "1" or
     * "2" sends no request.
     */
    private fun getPayInfo(){
        val paramMap= HashMap<String,String>()
        paramMap["order_sn"]=""+order_sn
        if ("1"==payType){
            paramMap["wxpaytype"]="apppay"
            mPresenter.getWxPay(paramMap)
        }else if("2"==payType) {
            mPresenter.getAliPay(paramMap)
        }
    }

    /**
     * Any payType other than "1" shows Alipay as selected.
     */
    private fun refreshPayTypeSelectUI() {
        if (payType== "1") {
            binding.ivWechatSelect.setImageResource(R.mipmap.icon_check_select_2)
            binding.ivAliPaySelect.setImageResource(R.mipmap.icon_check_unselect_2)
        }else{
            binding.ivWechatSelect.setImageResource(R.mipmap.icon_check_unselect_2)
            binding.ivAliPaySelect.setImageResource(R.mipmap.icon_check_select_2)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled so that onTick stops writing to the binding after the activity is gone.
        countDownTimer?.cancel()
    }

    /**
     * 获取订单返回的数据
     */
    fun getWxPaySuccess(wxPayDataBean: WxPayDataBean?) {
        // A null result is dropped without any message to the user.
        if (wxPayDataBean!=null){
            jumpWxPay(wxPayDataBean)
        }
    }

    /**
     * 调起微信支付
     */
    private fun jumpWxPay(pay: WxPayDataBean) {
        // Every field is copied from the server data except signType, which is fixed here; any
        // exception is only printed to the log.
        try {
            val req = PayReq()
            req.appId = pay.appid
            req.partnerId = pay.partnerid
            req.prepayId = pay.prepayid
            req.packageValue = pay.packageValue
            req.nonceStr = pay.noncestr
            req.signType = "MD5"
            req.timeStamp = pay.timestamp
            req.sign = pay.sign
            iwxapi?.sendReq(req)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取支付宝支付订单返回的数据
     */
    fun getAliPaySuccess(aliPayInfo: String?) {
        jumpAliPay(aliPayInfo!!)
    }

    fun getWxPayError(simpleResponse: V2SimpleResponse?){
        toast(simpleResponse?.msg)
    }

    /**
     * 处理支付宝的信息
     */
    private fun jumpAliPay(orderInfo: String) {
        // The existing comment requires payV2 to run off the main thread, so it runs on a new
        // thread and its result map comes back to the main thread as an SDK_PAY_FLAG message.
        val payRunnable =
            Runnable { // 构造PayTask 对象
                val alipay = PayTask(this@NowPayActivity)
                // 调用支付接口，获取支付结果
                val result = alipay.payV2(orderInfo, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }

        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Built without a Looper argument, so it uses the looper of the thread that creates the
     * activity, the main thread, where views and startActivity may be used.
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // The map returned by payV2 is cast without a check and wrapped in PayResult
                    // to read its status.
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo = payResult.getResult()
                    val resultStatus = payResult.getResultStatus()

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        val bundle = Bundle()
                        // payType is read when the message arrives, so the label on the result
                        // screen matches the current selection.
                        bundle.putString("payType", payType)
                        startActivity(this@NowPayActivity,bundle,PayResultActivity::class.java)
                        // Finishing removes this screen, so going back from the result screen does
                        // not return to an order that has already been paid.
                        finish()
                    } else {
                        ToastUtils.showToast(this@NowPayActivity,"支付失败，请稍后重试")
                    }
                }
                SDK_AUTH_FLAG -> {
                    val authResult = AuthResult(msg.obj as Map<String?, String?>,true)
                    val resultStatus = authResult.getResultStatus()

                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtils.showToast(this@NowPayActivity,"支付宝授权失败")
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.showToast(this@NowPayActivity,"支付宝授权失败")
                    }
                }
            }
        }
    }

}
