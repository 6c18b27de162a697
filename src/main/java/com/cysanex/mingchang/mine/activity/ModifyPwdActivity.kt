/*
 * Screen that offers two ways to change the password. Tapping the old-password row opens
 * OldPwdVerifyActivity with no extras. Tapping the phone row opens PhoneVerifyActivity with a
 * bundle that carries type "2". getResId and getPresenter give the base activity its view binding
 * and presenter.
 */
package com.cysanex.mingchang.mine.activity

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityModifyPwdBinding
import com.cysanex.mingchang.mine.presenter.ModifyPwdPresenter

class ModifyPwdActivity : BaseMvpActivity<ActivityModifyPwdBinding, ModifyPwdPresenter>() {

    override fun getPresenter(): ModifyPwdPresenter {
        return ModifyPwdPresenter()
    }

    override fun getResId(): ActivityModifyPwdBinding {
        return ActivityModifyPwdBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // titleBar(toolbar) keeps the toolbar clear of the status bar, which matters because
        // initData makes the title bar background transparent.
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .navigationBarColor(R.color.homePageDefaultBg)
            .init()
    }

    override fun initData() {
        setLightTitle("修改密码")
        setLeftLightButtonVisibility(View.VISIBLE)
        setTitleBarBackground(R.color.color_transparent)
        setLeftButtonListener()
    }

    override fun initClickListener() {
        super.initClickListener()
        // Both rows register this activity as their listener, so their taps arrive in onClick
        // below.
        binding.llOldPwdVerify.setOnClickListener(this)
        binding.llPhoneVerify.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The base handler runs first, and the when ignores any other id, including a null view.
        super.onClick(v)
        when (v?.id) {
            R.id.ll_old_pwd_verify -> {//原密码校验
                startActivity(this, null, OldPwdVerifyActivity::class.java)
            }
            R.id.ll_phone_verify -> {//手机验证
                val bundle = Bundle()
                // The key "type" is read by the next screen; the old-password route passes a null
                // bundle instead.
                bundle.putString("type", "2")
                startActivity(this, bundle, PhoneVerifyActivity::class.java)
            }

        }
    }
}
