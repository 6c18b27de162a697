/*
 * Drives login by phone number and SMS code, and also WeChat login through UMShareAPI. initData
 * wires every clickable view to onClick, which sends each click to a validator such as sendVCode
 * or submitLogin. The validators build request maps for PhoneVCodeLoginPresenter, which reports
 * back through the public success and error methods. The isCbAgree flag gates both SMS requests.
 * The WeChat fields cached by commitWXLogin are read again in loginError, and the countdown
 * started after a code is sent is cancelled in onDestroy.
 */
package com.cysanex.mingchang.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityPhoneVCodeBinding
import com.cysanex.mingchang.dialog.UserProtocolDialog
import com.cysanex.mingchang.home.activity.MainActivity
import com.cysanex.mingchang.mine.entity.UserInfoBean
import com.cysanex.mingchang.mine.presenter.PhoneVCodeLoginPresenter
import com.cysanex.mingchang.utils.CountDownUtils
import com.cysanex.mingchang.utils.LoginCheckUtils
import com.cysanex.mingchang.utils.PreferenceProvider
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import com.zjn.baselibrary.utils.LogUtils
import com.zjn.baselibrary.utils.PlatformUtils
import org.json.JSONObject

class PhoneVCodeLoginActivity :
    BaseMvpActivity<ActivityPhoneVCodeBinding, PhoneVCodeLoginPresenter>() {


    /**
     * Inflates the view binding for this screen from layoutInflater.
     */
    override fun getResId(): ActivityPhoneVCodeBinding {
        return ActivityPhoneVCodeBinding.inflate(layoutInflater)
    }

    /**
     * Only read and written through getBundle and setBundle in this class.
     */
    private var bundle: Bundle? = null

    /**
     * Created on first use, so an onDestroy call with no earlier countdown still creates an
     * instance just to cancel it.
     */
    private val countDownUtils: CountDownUtils by lazy {
        CountDownUtils()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // The status bar area is the top_view view, the navigation bar is transparent, and the
        // layout runs full screen.
        ImmersionBar.with(this).statusBarView(R.id.top_view)
            .navigationBarColor(R.color.color_transparent).fullScreen(true).addTag("PicAndColor")
            .init()
    }

    override fun getPresenter(): PhoneVCodeLoginPresenter {
        return PhoneVCodeLoginPresenter()
    }

    /**
     * Starts false and is read with !!, so it must never be set to null.
     */
    var isCbAgree: Boolean? = false

    override fun initData() {
            // Refreshes the checkbox first so its image matches the false start state before any
            // click.
            refreshCbAgree()
        binding.cbAgree.setOnClickListener(this)
        binding.rlGetVCode.setOnClickListener(this)
        binding.rlLogin.setOnClickListener(this)
        binding.tvPwdLogin.setOnClickListener(this)
        binding.tvRegist.setOnClickListener(this)
        binding.tvForgetPwd.setOnClickListener(this)
        binding.tvUserProtocol.setOnClickListener(this)
        binding.tvPrivateProtocol.setOnClickListener(this)
        binding.ivWechatLogin.setOnClickListener(this)

        // Both onClickAgree and onClickNoAuth store the preference, so the dialog appears only
        // until one of them runs; only onClickAgree ticks the checkbox.
        if (PreferenceProvider.isFirstShowProtocolDialog() ) {
            UserProtocolDialog.showUserProtocolDialog(
                this,
                object : UserProtocolDialog.OnButtonClickListener {
                    override fun onClickAgree() {
                        PreferenceProvider.setFirstShowProtocolDialog()
                        isCbAgree = true
                        refreshCbAgree()
                    }

                    // Neither protocol link updates the preference, so viewing a page does not
                    // count as a choice.
                    override fun onClickUserProtocol() {
                        var b = Bundle()
                        b.putString("url", "https://www.app-host.example/yonghuxieyi.html")
                        b.putString("title", "用户协议")
                        startActivity(
                            this@PhoneVCodeLoginActivity,
                            b,
                            NormalWebViewActivity::class.java
                        )
                    }

                    override fun onClickUserSecretProtocol() {
                        var b = Bundle()
                        b.putString("url", "https://www.app-host.example/yinsi.html")
                        b.putString("title", "隐私协议")
                        startActivity(
                            this@PhoneVCodeLoginActivity,
                            b,
                            NormalWebViewActivity::class.java
                        )
                    }

                    override fun onClickNoAuth() {
                        PreferenceProvider.setFirstShowProtocolDialog()
                    }
                })
        }
    }

    /**
     * The checkbox is an image, so isCbAgree alone holds its state and each change to the flag
     * must be followed by this call.
     */
    private fun refreshCbAgree() {
        if (isCbAgree!!) {
            binding.cbAgree.setImageResource(R.mipmap.icon_check_select)
        } else {
            binding.cbAgree.setImageResource(R.mipmap.icon_check_unselect)
        }
    }

    override fun onClick(v: View?) {
        // A null view or an unlisted id matches no branch and does nothing.
        when (v?.id) {
            R.id.tv_user_protocol -> {
                var b = Bundle()
                b.putString("url", "https://www.app-host.example/yonghuxieyi.html")
                b.putString("title", "用户协议")
                startActivity(
                    this,
                    b,
                    NormalWebViewActivity::class.java
                )
            }

            R.id.tv_private_protocol -> {
                var b = Bundle()
                b.putString("url", "https://www.app-host.example/yinsi.html")
                b.putString("title", "隐私协议")
                startActivity(
                    this,
                    b,
                    NormalWebViewActivity::class.java
                )
            }

            // 忘记密码
            R.id.tv_forget_pwd -> {
                startActivity(
                    this@PhoneVCodeLoginActivity,
                    null,
                    ForgetPwdActivity::class.java
                )
            }

            //注册
            R.id.tv_regist -> {
                startActivity(
                    this@PhoneVCodeLoginActivity,
                    null,
                    RegisterActivity::class.java
                )
            }

            //密码登录
            R.id.tv_pwd_login -> {
                startActivity(
                    this@PhoneVCodeLoginActivity,
                    null,
                    PhonePwdLoginActivity::class.java
                )
            }

            //提交登录
            R.id.rl_login -> {
                submitLogin()
            }

            //同意
            R.id.cb_agree -> {
                // Flips the flag, for example false to true, then redraws the image.
                isCbAgree = !isCbAgree!!
                refreshCbAgree()
            }

            //发送验证码
            R.id.rl_get_v_code -> {
                sendVCode()
            }

            R.id.iv_wechat_login-> {
                thirdLogin()
            }
        }
    }

    private fun thirdLogin() {
        // If WeChat is not available the click does nothing and shows no message.
        if (PlatformUtils.isWeixinAvilible(this)) {
            loginByThirdPlatform(SHARE_MEDIA.WEIXIN)
        }
    }

    private fun sendVCode() {
        // Trimming means input of only spaces counts as empty and stops the request.
        val phone = binding.etPhone.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            toast("手机号不能为空")
            return
        }
        // The phone check runs before the agreement check, so an empty phone shows its own message
        // first.
        if (!isCbAgree!!){
            toast("请阅读用户协议")
            return
        }
        val map = HashMap<String, String?>()
        map["mobile"] = phone
        // The same type value is sent by submitLogin.
        map["type"] = "3"
        map["is_test"] = "0"
        mPresenter.sendVCode(map)
    }

    /**
     * Checks the phone, then the code, then the agreement, and stops at the first failure with a
     * toast.
     */
    private fun submitLogin() {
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
        if(!isCbAgree!!){
            toast("请阅读用户协议")
            return
        }
        val map = HashMap<String, String>()
        map["mobile"] = phone
        map["code"] = vCode
        map["type"] = "3"
        mPresenter.submitLogin(map)
    }

    fun getBundle(): Bundle? {
        return bundle
    }

    fun setBundle(bundle: Bundle?) {
        this.bundle = bundle
    }

    /**
     * Called by the presenter once the code is sent; shows the server message and starts the
     * resend countdown.
     */
    fun sendVCodeSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        toast(v2GeneralResult?.msg.toString())
        startCountTimer()
    }

    //开启定时器
    private fun startCountTimer() {
        // The label is greyed and disabled for the 60 seconds passed to getTimer, shown as "%s 秒".
        binding.tvGetVCode.setTextColor(resources.getColor(R.color.text_999999))
        countDownUtils.getTimer(60 * 1L, "%s 秒", binding.tvGetVCode)
        binding.tvGetVCode.isEnabled = false
        // When the timer finishes, the listener restores the colour, sets the retry text and
        // enables the label again.
        countDownUtils.setTimeFinishListener {
            binding.tvGetVCode.setTextColor(resources.getColor(R.color.text_E9CB90))
            binding.tvGetVCode.text = "重新获取"
            binding.tvGetVCode.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so it does not keep updating the label after the activity is gone.
        countDownUtils.cancel()
    }

    /**
     * On success with data, saves the login info, opens MainActivity and finishes this screen;
     * with null data only the toast shows and the user stays here.
     */
    fun submitLoginSuccess(outLayerInfoBean: OutLayerInfoBean<UserInfoBean?>?) {
        toast("登录成功")
        if (outLayerInfoBean?.data != null) {
            LoginCheckUtils.saveLoginInfo(outLayerInfoBean.data!!)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    fun submitLoginError(simpleResponse: V2SimpleResponse?) {
        toast(simpleResponse?.msg.toString())
    }
    /**
     * Filled by commitWXLogin and read by loginError to hand the WeChat profile on to
     * BindMobileActivity.
     */
    var strOpenid: String? = ""
    var strUnionid: String? = ""
    var strNickname: String? = ""
    var strAvatar: String? = ""

    fun loginByThirdPlatform(platform: SHARE_MEDIA) {
        // onError and onCancel dismiss this dialog. onComplete does not; after commitWXLogin the
        // dialog stays up until the presenter calls back.
        showDialogLoding()

        var umAuthListener: UMAuthListener? = object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA) {}
            // Keys missing from data give null, which commitWXLogin passes on as is.
            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String?>) {
                // 解析第三方登录返回的用户信息
                var openid = data["openid"]
                var unionid = data["unionid"]
                val email = data["email"]
                val img = data["iconurl"]
                var name = data["name"]

                // 构造登录请求参数，调用自己的后台登录接口，实现统一登录
                commitWXLogin(openid, unionid, email, img, name)
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                LogUtils.e(mClassName, t.localizedMessage)
                disDialogLoding()

            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                disDialogLoding()
                // 这里处理用户取消授权的情况
                Toast.makeText(
                    this@PhoneVCodeLoginActivity,
                    getString(R.string.strAlreadyCancel),
                    Toast.LENGTH_LONG
                ).show()
            }

        }
        // 使用getPlatformInfo直接获取用户资料
        UMShareAPI.get(this).getPlatformInfo(this, platform, umAuthListener)
    }

    /**
     * 提交第三方登入信息
     *
     */
    private fun commitWXLogin(
        openid: String?,
        unionid: String?,
        email: String?,
        img: String?,
        name: String?
    ) {
        // Cached before the request so loginError can forward them if the backend asks for a phone
        // binding.
        strOpenid = openid
        strUnionid = unionid
        strNickname = name
        strAvatar = img
        val map = HashMap<String, String?>()
        // String concatenation turns a null unionid into the text "null", so the key is always
        // present.
        map["unionid"] = "" + unionid
        map["openid"] = "" + openid
        // Builds the JSON by hand; JSONObject.quote adds quotes and escapes, so a null name
        // becomes the string "null" inside quotes.
        map["userInfo"] =
            "{ \"nickname\": ${JSONObject.quote(name.toString())}, \"email\": ${JSONObject.quote(email.toString())}}"
        map["type"] = "wx_app"
        mPresenter.weChatLogin(map)
    }

    /**
     * The result is cast without a check, so a result of another type throws ClassCastException
     * here.
     */
    fun loginSuccess(v2GeneralResult: V2GeneralResult<*>) {
        toast(v2GeneralResult.msg.toString())
        val bean: OutLayerInfoBean<UserInfoBean?> =
            v2GeneralResult.result as OutLayerInfoBean<UserInfoBean?>
        // As in submitLoginSuccess, navigation happens only when data is not null.
        if (bean.data != null){
            LoginCheckUtils.saveLoginInfo(bean.data!!)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * Always dismisses the loading dialog. Only msgCode -999 opens BindMobileActivity with the
     * cached WeChat values and closes this screen; other codes close the dialog with no message.
     */
    fun loginError(simpleResponse: V2SimpleResponse?) {
        disDialogLoding()
        if (simpleResponse?.msgCode == -999) {
            var b = Bundle()
            // A null cached value is sent as the text "null" because of toString.
            b.putString("avatar", strAvatar.toString())
            b.putString("user_nickname", strNickname.toString())
            b.putString("unionid", strUnionid.toString())
            b.putString("openid", strOpenid.toString())
            startActivity(
                this,
                b,
                BindMobileActivity::class.java
            )
            finish()
        }
    }

    fun sendVCodeError(simpleResponse: V2SimpleResponse?) {
        // Shows the server message for a failed code request; the countdown is not started.
        toast(simpleResponse?.msg)
    }
}
