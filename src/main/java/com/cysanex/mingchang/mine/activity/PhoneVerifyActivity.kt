/*
 * Verifies the stored bound mobile number with an SMS code, then moves to a step chosen by the
 * "type" extra. On start it reads the type from mBundle and the number from PreferenceProvider. It
 * shows the number masked and requests a code right away. A successful send starts a 60-step
 * countdown that disables the resend button until it finishes. A six-character code is then
 * forwarded to SetPwdActivity for type "2", or checked on the server for type "6", whose success
 * handler opens BindNewMobileActivity.
 */
package com.cysanex.mingchang.mine.activity

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.tuo.customview.VerificationCodeView
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityPhoneVerifyBinding
import com.cysanex.mingchang.mine.presenter.PhoneVerifyPresenter
import com.cysanex.mingchang.utils.CountDownUtils
import com.cysanex.mingchang.utils.PreferenceProvider
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse

class PhoneVerifyActivity : BaseMvpActivity<ActivityPhoneVerifyBinding, PhoneVerifyPresenter>() {

    /**
     * Shared by startCountTimer, which starts it, and onDestroy, which cancels it.
     */
    private val countDownUtils by lazy { CountDownUtils() }

    var phone : String? = ""

    /**
     * Copied from the launching bundle in initData; it is sent with every code request and decides
     * what rl_submit does.
     */
    var type : String? = ""

    override fun getPresenter(): PhoneVerifyPresenter {
        return PhoneVerifyPresenter()
    }

    override fun getResId(): ActivityPhoneVerifyBinding {
        return ActivityPhoneVerifyBinding.inflate(layoutInflater)
    }

    /**
     * 初始化沉浸式
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(toolbar)
            .navigationBarColor(R.color.homePageDefaultBg).init()
    }

    override fun initData() {
        setLightTitle("手机号验证")

        setLeftLightButtonVisibility(View.VISIBLE)

        setTitleBarBackground(R.color.color_transparent);

        setLeftButtonListener()

        type = mBundle?.getString("type")

        phone = PreferenceProvider.bindMobile

        // Keeps the first three and last four digits of an eleven-digit run and masks the middle,
        // e.g. 13812345678 becomes 138****5678; a number that doesn't match is shown unchanged.
        binding.tvTips.text = phone?.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2").toString()

        binding.vCodeInput.setInputCompleteListener(object: VerificationCodeView.InputCompleteListener {
            override fun deleteContent() {
            }

            override fun inputComplete() {

            }
        })

        // A code is requested as soon as the screen opens, so the user doesn't need to tap
        // tv_v_code first.
        sendVCode()
    }

    /**
     * Only reached for type "6"; the answer arrives in checkVcodeSuccess or checkVcodeError.
     */
    private fun checkVCode(inputContent: String?){

        val map = HashMap<String, String>()
        map["code"] = inputContent.toString()
        map["type"] = type.toString()
        mPresenter.checkVcode(map)
    }

    override fun onDestroy() {
        super.onDestroy()

        //取消定时器
        countDownUtils.cancelTimer()

    }

    /**
     * 发送验证码之后开启倒计时
     */

    private fun startCountTimer(){

        //发送验证码之后开始倒计时
        countDownUtils.getTimer(60, "%s 秒", binding.tvVCode)

        //设置发送按钮不可点击
        binding.tvVCode.isEnabled = false

        //设置倒计时完成发送按钮可以重新点击
        countDownUtils.setTimeFinishListener {
            binding.tvVCode.text = "重新获取验证码"
            binding.tvVCode.isEnabled = true
        }
    }


    override fun initClickListener(){
        super.initClickListener()
        binding.tvVCode.setOnClickListener(this)
        binding.rlSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.tv_v_code->{
                sendVCode()
            }

            R.id.rl_submit->{
                if(binding.vCodeInput.inputContent.length == 6){

                    // Any other type matches neither branch, so a six-character code then does
                    // nothing.
                    if("2" == type){
                        val bundle = Bundle()
                        bundle.putString("vCode", binding.vCodeInput.inputContent)
                        // Type "2" passes the code on without a server check; SetPwdActivity
                        // receives it under "vCode", and finish() keeps Back from returning here.
                        startActivity(this, bundle, SetPwdActivity::class.java)
                        finish()
                    }else if("6" == type){
                        checkVCode(binding.vCodeInput.inputContent)
                    }

                }else{
                    toast("请输入正确的手机号")
                }
            }
        }
    }

    /**
     * 发送验证码
     */
    private fun sendVCode() {

        val map = HashMap<String, String>()
        map["mobile"] = phone.toString()
        map["type"] = type.toString()
        map["is_test"] = "0"

        mPresenter.sendVCode(map)
    }

    //region 网络请求回调成功失败方法


    fun sendVCodeSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        // The countdown only starts after a successful send, so after a failure tv_v_code stays
        // enabled for another try.
        toast(v2GeneralResult?.msg)

        //验证码发送成功后，开始倒计时
        startCountTimer()

    }

    fun sendVCodeError(simpleResponse: V2SimpleResponse?) {
        toast(simpleResponse?.msg)
    }


    fun checkVcodeSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        toast(v2GeneralResult?.msg)

        val bundle = Bundle()
        // The bundle is empty; the checked code is not forwarded to BindNewMobileActivity.
        startActivity(this, bundle, BindNewMobileActivity::class.java)
        finish()

    }

    fun checkVcodeError(simpleResponse: V2SimpleResponse?) {
        toast(simpleResponse?.msg)
    }


    //endregion


}
