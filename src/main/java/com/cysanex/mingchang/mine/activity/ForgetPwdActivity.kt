/*
 * Lets a user reset a forgotten password by phone number: first request a verification code, then
 * submit the phone number, code and new password. Clicks route through onClick to sendVCode,
 * submitRegister or the eye toggle. The two requests build a string map and hand it to the
 * presenter, which answers through the Success and Error callbacks. A successful code request
 * starts a 60-second countdown on the get-code label, which is disabled until the countdown
 * finishes, and onDestroy cancels that timer.
 */
package com.cysanex.mingchang.mine.activity

import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityForgetPwdBinding
import com.cysanex.mingchang.mine.presenter.ForgetPwdPresenter
import com.cysanex.mingchang.utils.CountDownUtils
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse

/**
 * description: 忘记密码
 */
class ForgetPwdActivity : BaseMvpActivity<ActivityForgetPwdBinding, ForgetPwdPresenter>() {

    /**
     * Created on first access, which is either the first successful code request or onDestroy.
     */
    private val countDownUtils: CountDownUtils by lazy { CountDownUtils() }
    var bundle: Bundle? = null

    /**
     * When true the password is shown as plain text, and when false it is masked; it starts false,
     * so the field opens masked.
     */
    var isEye: Boolean? = false

    override fun getPresenter(): ForgetPwdPresenter {
        return ForgetPwdPresenter()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.color_transparent)
            .fullScreen(true).addTag("PicAndColor").init()
    }

    override fun getResId(): ActivityForgetPwdBinding {
        return ActivityForgetPwdBinding.inflate(layoutInflater)
    }

    /**
     * All four views share this activity as their listener, and onClick tells them apart by id;
     * the refresh call makes the icon and the masking match the initial isEye value.
     */
    override fun initData() {
        binding.rlGetVCode.setOnClickListener(this)
        binding.rlBack.setOnClickListener(this)
        binding.ivEye.setOnClickListener(this)
        binding.rlSubmit.setOnClickListener(this)
        refreshPwdVisiable()
    }

    /**
     * Sets the eye icon and the transformation method together, so the icon always reflects
     * whether the password is currently readable.
     */
    private fun refreshPwdVisiable() {
        if (isEye!!) {
            binding.ivEye.setImageResource(R.mipmap.icon_eye_open)
            binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance() as TransformationMethod?
        } else {
            binding.ivEye.setImageResource(R.mipmap.icon_eye_close)
            binding.etPwd.transformationMethod =
                PasswordTransformationMethod.getInstance() as TransformationMethod?
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_back -> finish()
            R.id.rl_get_v_code -> sendVCode()
            R.id.iv_eye -> {
                // 眼睛按钮控件被点击，控制密码输入框的可见性
                isEye = !isEye!!
                // Re-applies the transformation right after the flip, so a single tap switches
                // between masked and plain text.
                refreshPwdVisiable()
            }
            R.id.rl_submit -> submitRegister()
        }
    }

    /**
     * 发送验证码
     */
    private fun sendVCode() {
        // The text is trimmed, so a field containing only spaces counts as empty and no request is
        // sent.
        val phone = binding.etPhone.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            toast("手机号不能为空")
            return
        }
        val params: MutableMap<String, String> = HashMap()
        params["mobile"] = phone
        params["type"] = "2"
        params["is_test"] = "0"
        mPresenter.sendVCode(params)

    }

    /**
     * Called by the presenter after a successful code request; it shows the server message and
     * only then starts the countdown.
     */
    fun sendVCodeSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        toast(v2GeneralResult?.msg.toString())
        startCountTimer()
    }

    /**
     * The label turns grey and gets 60 and the format "%s 秒" for its countdown text. It is
     * disabled so that no second request can be started while counting. The finish listener
     * restores the gold colour, sets the text to "重新获取" and enables the label again.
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

    fun sendVCodeError(simpleResponse: V2SimpleResponse?) {
        toast(simpleResponse?.msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its finish listener does not touch views of a destroyed screen.
        countDownUtils.cancel()
    }

    /**
     * Checks phone, code and password in that order and stops at the first empty one; for example,
     * a filled phone with a blank code shows "验证码不能为空" and sends nothing.
     */
    private fun submitRegister() {
        val phone = binding.etPhone.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            toast("手机号不能为空")
            return
        }
        val code = binding.etVCode.text.toString().trim()
        if (TextUtils.isEmpty(code)) {
            toast("验证码不能为空")
            return
        }
        // Leading and trailing spaces are stripped from the password before it is sent.
        val pwd = binding.etPwd.text.toString().trim()
        if (TextUtils.isEmpty(pwd)) {
            toast("密码不能为空")
            return
        }
        val params: MutableMap<String, String> = HashMap()
        params["mobile"] = phone
        params["code"] = code
        params["password"] = pwd
        params["type"] = "2"
        mPresenter.submit(params)

    }


    /**
     * On success the server message is shown and the screen closes, returning to the previous
     * screen.
     */
    fun submitSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        toast(v2GeneralResult?.msg.toString())
        finish()
    }

    fun submitError(simpleResponse: V2SimpleResponse?) {
    }

}
