/*
 * Shows the customer-service phone number and WeChat ID loaded from the system configuration.
 * initData sets up the tap on the phone label and requests the config with module "contact".
 * getSysConfigSuccess stores the bean and fills both labels. The tap handler reads the stored
 * bean, so before a successful load it finds no number and shows a toast instead of dialing.
 */
package com.cysanex.mingchang.mine.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.chat.presenter.ConnectUsPresenter
import com.cysanex.mingchang.databinding.ActivityConnectUsBinding
import com.cysanex.mingchang.mine.entity.SystemConfigInfoBean
import com.cysanex.mingchang.utils.StringUtils
import com.zjn.baselibrary.entity.V2SimpleResponse

/**
 * 联系我们
 * ConnectUsActivity
 */
class ConnectUsActivity : BaseMvpActivity<ActivityConnectUsBinding, ConnectUsPresenter>() {
    override fun getPresenter(): ConnectUsPresenter {
        return ConnectUsPresenter()
    }

    override fun getResId(): ActivityConnectUsBinding {
        return ActivityConnectUsBinding.inflate(layoutInflater)
    }
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .navigationBarColor(R.color.homePageDefaultBg)
            .init()
    }

    override fun initData() {
        setTitle("联系我们")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        binding.tvCustomerPhone.setOnClickListener {
            // Reads the bean when the tap happens, not when the handler is set up, so it uses
            // whatever the latest successful load stored.
            if (!StringUtils.isEmpty(systemConfigInfoBean?.service_mobile)) {
                callPhone( systemConfigInfoBean?.service_mobile)
            } else {
                toast("手机号不能为空")
            }

        }
        val map = HashMap<String, String>()
        map["module"] = "contact"
        mPresenter.getSysConfig(map)
    }

    private fun callPhone(phoneNumber: String?) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        startActivity(intent)
    }

    /**
     * Stays null until getSysConfigSuccess runs; the tap handler and the success callback both use
     * it.
     */
    var systemConfigInfoBean: SystemConfigInfoBean? = null

    fun getSysConfigSuccess(systemConfigInfoBean: SystemConfigInfoBean?) {
        this.systemConfigInfoBean = systemConfigInfoBean
        binding.tvCustomerPhone.text = "客服电话：${this.systemConfigInfoBean?.service_mobile}"
        binding.tvCustomerWechat.text = "客服微信：${this.systemConfigInfoBean?.service_wechat}"
    }

    /**
     * A failed load leaves the stored bean and both labels as they were.
     */
    fun getSysConfigError(simpleResponse: V2SimpleResponse?) {

    }
}
