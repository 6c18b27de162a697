/*
 * Confirmation screen shown after a successful payment. It labels the payment method from the
 * "payType" bundle entry and shows the device's current time as the payment time. Each of the two
 * buttons finishes this screen: one opens MyOrderListActivity with index 3, and the other returns
 * to MainActivity.
 */
package com.cysanex.mingchang.shopping.activity

import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityPayResultBinding
import com.cysanex.mingchang.home.activity.MainActivity
import com.cysanex.mingchang.mine.activity.MyOrderListActivity
import com.cysanex.mingchang.shopping.presenter.PayResultPresenter
import com.cysanex.mingchang.utils.DateUtils

import java.util.Date

class PayResultActivity: BaseMvpActivity<ActivityPayResultBinding,PayResultPresenter>(){
    var payType: String?="1"
    override fun getPresenter(): PayResultPresenter {
        return PayResultPresenter()
    }

    override fun getResId(): ActivityPayResultBinding {
        return ActivityPayResultBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .navigationBarColor(R.color.homePageDefaultBg)
            .init()
    }

    override fun initData() {
        title=""
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        // Any value other than "1", including a missing entry, is shown as Alipay.
        payType=mBundle?.getString("payType")
        if ("1"==payType){
            binding.tvPayType.text="支付方式：微信支付"
        }else{
            binding.tvPayType.text="支付方式：支付宝支付"
        }
        // The time shown is when this screen is set up, not a time taken from the payment result.
        val orderTime=Date()
        binding.tvPayTime.text="支付时间："+DateUtils.parseYmdHms(orderTime)
    }

    override fun initClickListener() {
        super.initClickListener()
        binding.rlQueryOrder.setOnClickListener(this)
        binding.rlBackHome.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.rl_query_order->{
                val bundle= Bundle()
                // The order list is opened with index 3 under the key "index"; how that value is
                // used is up to MyOrderListActivity.
                bundle.putInt("index",3)
                startActivity(this,bundle,MyOrderListActivity::class.java)
                finish()
            }
            R.id.rl_back_home->{
                // No bundle is passed, so MainActivity starts without extra arguments.
                startActivity(this,null,MainActivity::class.java)
                finish()
            }
        }
    }

}
