/*
 * Collects a contact phone and a cancellation reason, checks that neither is blank, and hands them
 * as a parameter map to the presenter's logOutSubmit. The presenter answers through
 * logOutSubmitSuccess or logOutSubmitError. On success the stored user info is cleared and the
 * process ends, so no further screen is shown.
 */
package com.cysanex.mingchang.mine.activity

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityApplyCancelAccountBinding
import com.cysanex.mingchang.mine.presenter.ApplyCancelAccountPresenter
import com.cysanex.mingchang.utils.CountDownUtils
import com.cysanex.mingchang.utils.LoginCheckUtils
import com.cysanex.mingchang.utils.StringUtils
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse

/**
 * @Description: 确认注销
 */
class ApplyCancelAccountActivity :
    BaseMvpActivity<ActivityApplyCancelAccountBinding, ApplyCancelAccountPresenter>() {

    private val countDownUtils by lazy {
        CountDownUtils()
    }

    var isCbAgree: Boolean? = false
    var phone: String = ""

    override fun getPresenter(): ApplyCancelAccountPresenter {
        return ApplyCancelAccountPresenter()
    }

    override fun getResId(): ActivityApplyCancelAccountBinding {
        return ActivityApplyCancelAccountBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColor(R.color.homePageDefaultBg)
            .init()
    }

    override fun initData() {
        setTitle("确认注销")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
    }

    override fun initClickListener() {
        super.initClickListener()
        binding.rlSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_submit -> {
                submitCancelAccount()
            }
        }
    }

    /**
     * Validation stops at the first empty field, so the phone is checked before the reason and
     * each tap shows only one toast. Text is trimmed first, so a field holding only spaces counts
     * as empty.
     */
    private fun submitCancelAccount() {
        val phone = binding.etPhone.text.toString().trim()
        if (StringUtils.isEmpty(phone)) {
            toast("请输入联系电话")
            return
        }

        val cancelReason = binding.etCancelReason.text.toString().trim()
        if (StringUtils.isEmpty(cancelReason)) {
            toast("请输入注销原因")
            return
        }

        val param = hashMapOf<String, String>().apply {
            put("unset_type", phone)
            put("reason", cancelReason)
        }
        mPresenter.logOutSubmit(param)
    }

    /**
     * Called by the presenter once the request succeeds; the result itself is not read.
     */
    fun logOutSubmitSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        exitApp()
    }

    fun logOutSubmitError(simpleResponse: V2SimpleResponse?) {

    }

    /**
     * User info is cleared before System.exit(0) because exiting ends the process at once and
     * nothing after that call runs.
     */
    private fun exitApp() {
        LoginCheckUtils.clearUserInfo()
        //退出App
        System.exit(0)
    }

}
