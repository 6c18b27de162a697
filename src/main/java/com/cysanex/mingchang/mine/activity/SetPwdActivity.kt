/*
 * Submits a new password for the bound mobile number using a verification code passed in by the
 * previous screen. initData reads the code from mBundle under "vCode" and the number from
 * PreferenceProvider.bindMobile. submitModifyPwd must therefore run only after initData. It
 * validates in a fixed order and stops at the first failure with a toast. It then hands a
 * parameter map to the presenter, which reports back through submitSuccess or submitError.
 */
package com.cysanex.mingchang.mine.activity

import android.app.Activity
import android.text.TextUtils
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivitySetPwdBinding
import com.cysanex.mingchang.mine.presenter.SetPwdPresenter
import com.cysanex.mingchang.utils.PreferenceProvider
import com.cysanex.mingchang.utils.StringUtils
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse

/**
 * 设置密码
 */
class SetPwdActivity : BaseMvpActivity<ActivitySetPwdBinding, SetPwdPresenter>() {

    override fun getPresenter(): SetPwdPresenter {
        return SetPwdPresenter()
    }

    override fun getResId(): ActivitySetPwdBinding {
        return ActivitySetPwdBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this as Activity).titleBar(toolbar)
            .navigationBarColor(R.color.homePageDefaultBg)
            .init()
    }

    override fun initData() {
        setLightTitle("修改密码")
        setLeftLightButtonVisibility(View.VISIBLE)
        setTitleBarBackground(R.color.color_transparent)
        setLeftButtonListener()
        // Null when the caller supplied no bundle or no "vCode" entry. The empty check in
        // submitModifyPwd then blocks submission.
        vCode = mBundle?.getString("vCode")
        phone = PreferenceProvider.bindMobile
    }

    var phone: String? = ""

    var vCode: String? = ""

    /**
     * 设置点击事件
     */
    override fun initClickListener() {
        super.initClickListener()
        binding.rlSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_submit -> {
                submitModifyPwd()
            }
        }
    }

    private fun submitModifyPwd() {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing phone or code stops
        // here before any request.
        if (TextUtils.isEmpty(phone)) {
            toast("手机号不能为空")
            return
        }
        if (TextUtils.isEmpty(vCode)) {
            toast("验证码不能为空")
            return
        }
        // Surrounding whitespace is trimmed before comparison and sending, so " abc" and "abc"
        // count as matching.
        var strNewPwd = binding.etNewPwd.text.toString().trim()
        if (StringUtils.isEmpty(strNewPwd)) {
            toast("请输入新密码")
            return
        }
        var strNewPwdAgain = binding.etNewPwdAgain.text.toString().trim()
        if (StringUtils.isEmpty(strNewPwdAgain)) {
            toast("请再次输入新密码")
            return
        }
        if (strNewPwd != strNewPwdAgain) {
            toast("您两次输入的密码不一致，请检查后重新输入")
            return
        }
        var params = HashMap<String, String>()
        // The template turns the nullable fields into plain strings; the earlier empty checks mean
        // they are not null here.
        params["mobile"] = "$phone"
        params["code"] = "$vCode"
        params["password"] = strNewPwd
        // The type is always "2" for this screen and does not depend on any input.
        params["type"] = "2"
        mPresenter.submit(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The server's message is shown as returned; a null result displays the text "null". The
     * screen closes either way.
     */
    fun submitSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        toast("${v2GeneralResult?.msg}")
        finish()
    }

    /**
     * A failed request leaves the user on the form with their input intact.
     */
    fun submitError(v2SimpleResponse: V2SimpleResponse?) {
    }
}
