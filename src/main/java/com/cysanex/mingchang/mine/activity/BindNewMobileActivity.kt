/*
 * Lets the user bind a new phone number by requesting a verification code for it and then
 * submitting the number with that code. Taps on the submit and code buttons go through onClick to
 * submitModiyPwd and sendVCode, which check the trimmed inputs and pass a parameter map to the
 * presenter. The public success and error methods show the returned message. After a code is sent,
 * a 60-second countdown disables the code button until its finish listener enables it again, and
 * onDestroy cancels that countdown.
 */
package com.cysanex.mingchang.mine.activity

import android.text.TextUtils
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityBindNewMobileBinding
import com.cysanex.mingchang.mine.presenter.BindNewMobilePresenter
import com.cysanex.mingchang.utils.CountDownUtils
import com.cysanex.mingchang.utils.StringUtils
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse

class BindNewMobileActivity : BaseMvpActivity<ActivityBindNewMobileBinding, BindNewMobilePresenter>() {
    override fun getPresenter(): BindNewMobilePresenter {
        return BindNewMobilePresenter()
    }

    override fun getResId(): ActivityBindNewMobileBinding {
        return ActivityBindNewMobileBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .navigationBarColor(R.color.homePageDefaultBg)
            .init()
    }

    /**
     * Built lazily on first use, by either startCountTimer or onDestroy.
     */
    private val countDownUtils by lazy {
        CountDownUtils()
    }

    override fun initData() {
        setLightTitle("修改绑定手机号")
        setLeftLightButtonVisibility(View.VISIBLE)
        setTitleBarBackground(R.color.color_transparent)
        setLeftButtonListener()
    }

    override fun initClickListener() {
        super.initClickListener()
        binding.rlSubmit.setOnClickListener(this)
        binding.rlGetVCode.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.rl_submit -> {
                submitModiyPwd()
            }

            R.id.rl_get_v_code -> {
                sendVCode()
            }
        }
    }

    /**
     * Checks the new number first and then the code, stopping with a toast at the first empty
     * field, so the presenter only gets a request that has both values.
     */
    private fun submitModiyPwd() {
        val newMobile = binding.etNewPhone.text.toString().trim()
        if (StringUtils.isEmpty(newMobile)) {
            toast("请输入新手机号")
            return
        }
        val code = binding.etVCode.text.toString().trim()
        if (StringUtils.isEmpty(code)) {
            toast("请输入验证码")
            return
        }
        val map = HashMap<String, String>()
        map["type"] = "4"
        map["code"] = code
        map["mobile"] = newMobile
        mPresenter.submitChangeAccount(map)
    }

    fun submitChangeAccountSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        // Shows the server message and then closes the screen, which returns the user to the
        // previous one.
        toast(v2GeneralResult?.msg)
        finish()
    }

    fun submitChangeAccountError(simpleResponse: V2SimpleResponse?) {
        toast(simpleResponse?.msg)
    }

    /**
     * Reads the same new-phone field as submit, so the code is requested for the number that will
     * be bound.
     */
    private fun sendVCode() {
        val mobile = binding.etNewPhone.text.toString().trim()
        if (TextUtils.isEmpty(mobile)) {
            toast("手机号不能为空")
            return
        }
        val map = HashMap<String, String>()
        map["mobile"] = mobile
        map["type"] = "7"
        map["is_test"] = "0"
        mPresenter.sendVCode(map)
    }

    fun sendVCodeSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        toast(v2GeneralResult?.msg.toString())
        // The countdown starts only after a successful send, so a failed request leaves the button
        // enabled for another try.
        startCountTimer()
    }

    /**
     * Greys out and disables the code label while the countdown drives its text with the "%s 秒"
     * pattern over 60 units. The finish listener then restores the highlight colour, sets a retry
     * label and enables it again.
     */
    private fun startCountTimer() {
        binding.tvGetVCode.setTextColor(resources.getColor(R.color.text_999999))
        countDownUtils.getTimer(60, "%s 秒", binding.tvGetVCode)
        binding.tvGetVCode.isEnabled = false
        countDownUtils.setTimeFinishListener {
            binding.tvGetVCode.setTextColor(resources.getColor(R.color.text_E9CB90))
            binding.tvGetVCode.text = "重新获取"
            binding.tvGetVCode.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its updates and finish listener do not reach the views after the
        // activity is destroyed.
        countDownUtils.cancel()
    }

    fun sendVCodeError(simpleResponse: V2SimpleResponse?) {
        toast(simpleResponse?.msg)
    }
}
