/*
 * Binds a phone number to an account whose avatar, nickname, unionid and openid arrive in mBundle.
 * The user first requests a verification code, then submits phone, code and password along with
 * those values. sendVCode and bindPhone validate the fields and call the presenter, which answers
 * through the matching Success or Error method. A successful code request starts a 60-second
 * countdown on the get-code button, which is cancelled in onDestroy. A successful bind saves the
 * returned user data, opens MainActivity and closes this screen.
 */
package com.cysanex.mingchang.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityBindMobileBinding
import com.cysanex.mingchang.home.activity.MainActivity
import com.cysanex.mingchang.mine.entity.UserInfoBean
import com.cysanex.mingchang.mine.presenter.BindMobilePresenter
import com.cysanex.mingchang.utils.CountDownUtils
import com.cysanex.mingchang.utils.LoginCheckUtils
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse

/**
 * @Description: 手机绑定
 */
class BindMobileActivity : BaseMvpActivity<ActivityBindMobileBinding, BindMobilePresenter>() {

    private val countDownUtils by lazy {
        CountDownUtils()
    }

    /**
     * Whether the password is shown in plain text. It starts false, so the field is masked until
     * the eye icon is tapped. The !! reads in refreshPwdVisiable and onClick need it to stay
     * non-null.
     */
    var isEye: Boolean? = false
    var avatar: String? = ""
    var user_nickname: String? = ""
    var unionid: String? = ""
    var openid: String? = ""
    var bundle: Bundle? = null

    override fun getPresenter(): BindMobilePresenter {
        return BindMobilePresenter()
    }

    override fun getResId(): ActivityBindMobileBinding {
        return ActivityBindMobileBinding.inflate(layoutInflater)
    }

    /**
     * Any of these bundle values may be null. They are read once here and sent later with the bind
     * request.
     */
    override fun initData() {
        avatar = mBundle?.getString("avatar")
        user_nickname = mBundle?.getString("user_nickname")
        unionid = mBundle?.getString("unionid")
        openid = mBundle?.getString("openid")
        binding.rlGetVCode.setOnClickListener(this)
        binding.rlBack.setOnClickListener(this)
        binding.ivEye.setOnClickListener(this)
        binding.rlRegister.setOnClickListener(this)

        refreshPwdVisiable()
    }

    /**
     * HideReturnsTransformationMethod displays the password characters and
     * PasswordTransformationMethod masks them. The eye icon is switched to match.
     */
    private fun refreshPwdVisiable() {
        if (isEye!!) {
            binding.ivEye.setImageResource(R.mipmap.icon_eye_open)
            binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            binding.ivEye.setImageResource(R.mipmap.icon_eye_close)
            binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_back -> {
                finish()
            }

            R.id.iv_eye -> {
                isEye = !isEye!!
                refreshPwdVisiable()
            }

            R.id.rl_register -> {
                bindPhone()
            }

            R.id.rl_get_v_code -> {

                sendVCode()

            }
        }
    }

    private fun sendVCode() {
        val phone = binding.etPhone.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            toast("手机号不能为空")
            return
        }

        val param = hashMapOf<String, String>().apply {
            put("mobile", phone)
            // These fixed type and is_test values go with every code request. Only the phone has
            // to be non-blank to ask for a code.
            put("type", "5")
            put("is_test", "0")
        }
        mPresenter.sendVCode(param)
    }

    /**
     * Fields are checked in the order phone, code, password, each trimmed first. The first blank
     * one stops the request with its own toast.
     */
    private fun bindPhone() {
        val phone = binding.etPhone.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            toast("手机号不能为空")
            return
        }
        val vCode = binding.etVCode.text.toString().trim()
        if (TextUtils.isEmpty(vCode)) {
            toast("验证码不能为空")
            return
        }
        val pwd = binding.etPwd.text.toString().trim()
        if (TextUtils.isEmpty(pwd)) {
            toast("密码不能为空")
            return
        }

        val map = hashMapOf<String, String>().apply {
            put("mobile", phone)
            put("code", vCode)
            put("password", pwd)
            // String templates turn a null value into the text "null", so a missing bundle entry
            // is sent as that text rather than left out.
            put("avatar", "${avatar}")
            put("user_nickname", "${user_nickname}")
            put("unionid", "${unionid}")
            put("openid", "${openid}")
        }
        mPresenter.bindPhone(map)
    }

    fun sendVCodeSuccess(t: V2GeneralResult<*>?) {
        toast("${t?.msg}")
        startCountTimer()
    }

    fun sendVCodeError(simpleResponse: V2SimpleResponse?) {
        toast(simpleResponse?.msg)
    }

    /**
     * The button is greyed and disabled while counting, so a second code cannot be requested. The
     * finish listener restores its colour, sets the retry text and enables it again.
     */
    private fun startCountTimer() {
        binding.tvGetVCode.setTextColor(resources.getColor(R.color.text_999999))
        countDownUtils.getTimer(60, "%s 秒", binding.tvGetVCode)
        binding.tvGetVCode.setEnabled(false)
        countDownUtils.setTimeFinishListener {
            binding.tvGetVCode.setTextColor(resources.getColor(R.color.text_E9CB90))
            binding.tvGetVCode.text = "重新获取"
            binding.tvGetVCode.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownUtils.cancel()
    }

    /**
     * The result is cast to OutLayerInfoBean<UserInfoBean>. Login info is saved and navigation
     * happens only when data is present; otherwise the screen stays open after the toast.
     */
    fun bindPhoneSuccess(t: V2GeneralResult<*>?) {
        toast("${t?.msg}")

        (t?.result as OutLayerInfoBean<UserInfoBean>).also {
            if (it.data != null) {
                LoginCheckUtils.saveLoginInfo(it.data!!)
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }

    }

    fun bindPhoneError(simpleResponse: V2SimpleResponse?) {

    }

}
