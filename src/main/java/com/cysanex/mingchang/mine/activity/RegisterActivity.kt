/*
 * Collects phone, SMS code, password and an optional invite code, and sends them to
 * RegisterPresenter. Three boolean flags drive the UI. isEye switches the password field between
 * plain and masked text, isCbAgree sets the agreement checkbox image, and isRead records whether
 * the privacy dialog was confirmed. Requesting a code needs a phone number and a ticked checkbox,
 * and a successful send starts a 60-step countdown on tvGetVCode. Registering also needs the code,
 * the password and the dialog confirmation. On success the returned user is saved through
 * LoginCheckUtils before MainActivity opens.
 */
package com.cysanex.mingchang.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityRegisterBinding
import com.cysanex.mingchang.dialog.PrivacyPolicyDialog
import com.cysanex.mingchang.home.activity.MainActivity
import com.cysanex.mingchang.mine.entity.UserInfoBean
import com.cysanex.mingchang.mine.presenter.RegisterPresenter
import com.cysanex.mingchang.utils.CountDownUtils
import com.cysanex.mingchang.utils.LoginCheckUtils
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse

class RegisterActivity : BaseMvpActivity<ActivityRegisterBinding, RegisterPresenter>() {

    private val countDownUtils by lazy { CountDownUtils() }

    //是否看密码 默认不可见
    var isEye: Boolean? = false

    //是否已阅读隐私协议，默认未读
    var isRead: Boolean? = false

    //判断是否勾选协议 默认未勾选
    var isCbAgree: Boolean? = false

    var bundle: Bundle? = null

    override fun getPresenter(): RegisterPresenter {
        return RegisterPresenter()
    }

    override fun getResId(): ActivityRegisterBinding {
        return ActivityRegisterBinding.inflate(layoutInflater)
    }


    /**
     * 初始化沉浸式
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarView(R.id.top_view)
            .navigationBarColor(R.color.color_transparent)
            .fullScreen(true)
            .addTag("PicAndColor")
            .init()
    }

    /**
     * The checkbox image and the password field are drawn from their flags before any click, so
     * both start unticked and masked.
     */
    override fun initData() {
        refreshCbAgree()
        binding.cbAgree.setOnClickListener(this)
        binding.rlGetVCode.setOnClickListener(this)
        binding.rlBack.setOnClickListener(this)
        binding.ivEye.setOnClickListener(this)
        binding.rlRegister.setOnClickListener(this)
        binding.llLogin.setOnClickListener(this)
        binding.tvUserProtocol.setOnClickListener(this)
        binding.tvPrivateProtocol.setOnClickListener(this)
        refreshPwdVisiable()
    }

    private fun refreshPwdVisiable() {
        // The three flags start false and are never set to null in this class, so the !! reads
        // cannot throw.
        if(isEye!!){
            binding.ivEye.setImageResource(R.mipmap.icon_eye_open)
            // HideReturnsTransformationMethod shows the password characters;
            // PasswordTransformationMethod in the other branch masks them again.
            binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }else{
            binding.ivEye.setImageResource(R.mipmap.icon_eye_close)
            binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    private fun refreshCbAgree() {
        if(isCbAgree!!){
            binding.cbAgree.setImageResource(R.mipmap.icon_check_select)
        }else{
            binding.cbAgree.setImageResource(R.mipmap.icon_check_unselect)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){

            R.id.tv_user_protocol->{
                val bundle = Bundle()
                bundle.putString("url", "https://app.example/yonghuxieyi.html")
                bundle.putString("title", "用户协议")
                startActivity(this, bundle, NormalWebViewActivity::class.java)
            }


            R.id.tv_private_protocol->{
                val bundle = Bundle()
                bundle.putString("url", "https://app.example/yinsi.html")
                bundle.putString("title", "隐私协议")
                startActivity(this, bundle, NormalWebViewActivity::class.java)
            }

            R.id.rl_back->{
                finish()
            }

            R.id.iv_eye->{
                // Flipping the flag and then redrawing keeps the eye icon and the field's masking
                // in step.
                isEye = !isEye!!
                refreshPwdVisiable()
            }

            R.id.rl_get_v_code->{
                sendVCode()
            }

            R.id.cb_agree->{
                // cbAgree is an image, so its ticked state lives only in isCbAgree and must be
                // redrawn after each flip.
                isCbAgree = !isCbAgree!!
                refreshCbAgree()
            }

            R.id.rl_register->{
                submitRegister()
            }

            R.id.ll_login->{
                startActivity(this, null, PhonePwdLoginActivity::class.java)
            }



        }
    }

    /**
     * 发送验证码
     */
    private fun sendVCode(){
        val mobile = binding.etPhone.text.toString().trim()

        if(TextUtils.isEmpty(mobile)){
            toast("手机号不能为空")
            return
        }

        //判断是否勾选协议
        if(!isCbAgree!!){
            toast("请阅读用户协议")
            return
        }

        // Only the phone and the checkbox are required to request a code; the privacy dialog is
        // enforced only at registration. The same type "1" is sent again by submitRegister.
        val map = HashMap<String, String>()
        map["mobile"] = mobile
        map["type"] = "1"
        map["is_test"] = "0"

        mPresenter.sendVCode(map)
    }

    private fun submitRegister() {
        val phone = binding.etPhone.text.toString().trim()
        if(TextUtils.isEmpty(phone)){
            toast("手机号不能为空")
            return
        }

        val vCode = binding.etVCode.text.toString().trim()
        if(TextUtils.isEmpty(vCode)){
            toast("验证码不能为空")
            return
        }

        val pwd = binding.etPwd.text.toString().trim()
        if(TextUtils.isEmpty(pwd)){
            toast("密码不能为空")
            return
        }

        //没有阅读过隐私协议
        if(!isRead!!){
            // The first register tap with all fields filled only shows the dialog and returns.
            // Confirming it sets isRead and ticks the checkbox, and the user must tap register
            // again to submit.
            PrivacyPolicyDialog.showDialog(this, object:PrivacyPolicyDialog.OnClickSurePrivacyPolicyListener{
                override fun onClickSure() {
                    isRead = true
                    isCbAgree = true
                    refreshCbAgree()
                }
            })
            return
        }

        // Still checked after the dialog, since the checkbox can be unticked by hand after
        // confirming.
        if(!isCbAgree!!){
            toast("请阅读用户协议")
            return
        }

        // Not trimmed, unlike the other fields, and added to the request only when non-empty.
        val invite_code = binding.etInviteCode.text.toString()

        val map = HashMap<String, String>()
        map["mobile"] = phone
        map["code"] = vCode
        map["password"] = pwd
        if(!TextUtils.isEmpty(invite_code)){
            map["invite_code"] = invite_code
        }
        map["type"] = "1"
        mPresenter.submitRegister(map)
    }

    /**
     * 发送验证码之后开启倒计时
     */

    private fun startCountTimer(){
        // The text is greyed while counting down, and the finish listener restores the accent
        // color.
        binding.tvGetVCode.setTextColor(resources.getColor(R.color.text_999999))
        //发送验证码之后开始倒计时
        countDownUtils.getTimer(60, "%s 秒", binding.tvGetVCode)

        //设置发送按钮不可点击
        binding.tvGetVCode.isEnabled = false

        //设置倒计时完成发送按钮可以重新点击
        countDownUtils.setTimeFinishListener {
            binding.tvGetVCode.setTextColor(resources.getColor(R.color.text_E9CB90))
            binding.tvGetVCode.text = "重新获取"
            binding.tvGetVCode.isEnabled = true
        }
    }



    override fun onDestroy() {
        super.onDestroy()

        //取消计时器
        countDownUtils.cancel()
    }


    fun sendVCodeSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        toast(v2GeneralResult?.msg.toString())

        //验证码发送成功后，开始倒计时
        startCountTimer()
    }

    fun sendVCodeError(simpleResponse: V2SimpleResponse?) {
        toast(simpleResponse?.msg)
    }


    fun submitRegisterSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        toast(v2GeneralResult?.msg.toString())

        // The result is cast to OutLayerInfoBean<UserInfoBean>; if its data is null, the user sees
        // only the toast and stays on this screen.
        val outLayerInfoBean = v2GeneralResult?.result as OutLayerInfoBean<UserInfoBean>

        val userInfoBean : UserInfoBean? = outLayerInfoBean.data
        if(userInfoBean != null){
            LoginCheckUtils.saveLoginInfo(userInfoBean)

            // finish() removes the registration screen, so Back from MainActivity does not return
            // here.
            startActivity(Intent(this@RegisterActivity, MainActivity::class.java))
            finish()
        }
    }

    fun submitRegisterError(simpleResponse: V2SimpleResponse?) {
        toast(simpleResponse?.msg)
    }
}
