/*
 * Account and security screen with a light title over a transparent title bar and two entries.
 * Changing the bound phone opens PhoneVerifyActivity, and changing the password opens
 * ModifyPwdActivity. Clicks on both rows go through this activity's onClick and are dispatched by
 * view id.
 */
package com.cysanex.mingchang.mine.activity

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityAccountAndSafeBinding
import com.cysanex.mingchang.mine.presenter.AccountAndSafePresenter

/**
 * des 账号安全
 */
class AccountAndSafeActivity : BaseMvpActivity<ActivityAccountAndSafeBinding, AccountAndSafePresenter>() {

    override fun getPresenter(): AccountAndSafePresenter  = AccountAndSafePresenter()

    override fun getResId() = ActivityAccountAndSafeBinding.inflate(layoutInflater)

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColor(R.color.homePageDefaultBg).init()
    }

    override fun initData() {
        setLightTitle("账号与安全")
        setLeftLightButtonVisibility(View.VISIBLE)
        setTitleBarBackground(R.color.color_transparent)
        setLeftButtonListener()
    }

    override fun initClickListener() {
        super.initClickListener()
        // Registering the activity itself as the listener is what routes these rows into onClick
        // below.
        binding.llModifyBindPhone.setOnClickListener(this)
        binding.llModifyPwd.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Calling super first keeps any click handling the base class has.
        super.onClick(v)
        when (v?.id) {
            R.id.ll_modify_bind_phone -> {
                val bundle = Bundle()
                // The bundle carries type "6" for the phone-verification screen; the password
                // screen gets no extras.
                bundle.putString("type", "6")
                startActivity(this, bundle, PhoneVerifyActivity::class.java)
            }
            R.id.ll_modify_pwd -> {
                startActivity(this, null, ModifyPwdActivity::class.java)
            }
        }
    }

    /**
     * 退出登录
     */
    private fun exitApp() {

    }

}
