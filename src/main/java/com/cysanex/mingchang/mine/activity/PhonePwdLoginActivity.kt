/*
 * Drives a login screen that accepts either a phone number and password or a WeChat authorization
 * obtained through UMShareAPI. Every click goes through onClick. Both login buttons first reopen
 * the protocol dialog until PreferenceProvider reports it as shown, and only then run submitLogin
 * or thirdLogin, each of which also requires the agree box. Requests go to PhonePwdLoginPresenter,
 * and server replies are taken by submitLoginSuccess, loginSuccess and loginError. The WeChat
 * profile is held in the str* fields between authorization and loginError, which forwards it to
 * BindMobileActivity.
 */
package com.cysanex.mingchang.mine.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityPhonePwdLoginBinding
import com.cysanex.mingchang.dialog.UserProtocolDialog
import com.cysanex.mingchang.home.activity.MainActivity
import com.cysanex.mingchang.mine.entity.UserInfoBean
import com.cysanex.mingchang.mine.presenter.PhonePwdLoginPresenter
import com.cysanex.mingchang.utils.LoginCheckUtils
import com.cysanex.mingchang.utils.PreferenceProvider
import com.cysanex.mingchang.utils.UMengHelper
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import com.zjn.baselibrary.utils.LogUtils
import com.zjn.baselibrary.utils.PlatformUtils
import org.json.JSONObject

/**
 * description:手机号密码登录
 */
class PhonePwdLoginActivity : BaseMvpActivity<ActivityPhonePwdLoginBinding, PhonePwdLoginPresenter>(),
    View.OnClickListener {

    /**
     * Drives refreshPwdVisiable: true shows the password as plain text and false masks it. It is
     * nullable but only ever assigned non-null values here, so the !! reads succeed.
     */
    var isEye: Boolean? = false
    /**
     * Whether the agreement is ticked; submitLogin and thirdLogin both stop with a toast while it
     * is false. It is set by cb_agree clicks and by accepting the protocol dialog.
     */
    var isCbAgree: Boolean? = false
    /**
     * Holds the WeChat profile captured in commitWXLogin, so loginError can pass it on after the
     * server reply arrives; these stay empty until an authorization completes.
     */
    var strOpenid: String? = ""
    var strUnionid: String? = ""
    var strNickname: String? = ""
    var strAvatar: String? = ""

    override fun getPresenter(): PhonePwdLoginPresenter {
        return PhonePwdLoginPresenter();
    }

    override fun getResId(): ActivityPhonePwdLoginBinding {
        return ActivityPhonePwdLoginBinding.inflate(layoutInflater)
    }

    /**
     * Lays content under a transparent navigation bar in full-screen mode, with R.id.top_view as
     * the status bar placeholder so the layout keeps room for it.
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
     * Syncs the checkbox image with the initial false state, routes every clickable view to
     * onClick, and masks the password before the first-launch dialog check.
     */
    override fun initData() {
        refreshCbAgree()
        binding.cbAgree.setOnClickListener(this)
        binding.rlLogin.setOnClickListener(this)
        binding.tvVCode.setOnClickListener(this)
        binding.tvRegist.setOnClickListener(this)
        binding.tvForgetPwd.setOnClickListener(this)
        binding.tvUserProtocol.setOnClickListener(this)
        binding.tvPrivateProtocol.setOnClickListener(this)
        binding.ivEye.setOnClickListener(this)
        binding.ivWechatLogin.setOnClickListener(this)

        refreshPwdVisiable()

        // Until PreferenceProvider reports the dialog as shown, which onClickAgree records, each
        // login button reopens this dialog instead of submitting.
        if (PreferenceProvider.isFirstShowProtocolDialog()) {
            showProtocolDialog()
        }


    }

    private fun showProtocolDialog() {
        UserProtocolDialog.showUserProtocolDialog(this, object : UserProtocolDialog.OnButtonClickListener {
            // Agreeing records the dialog as shown, initializes UMengHelper only at this point,
            // and ticks the agree box, so the next login click passes both checks.
            override fun onClickAgree() {
                PreferenceProvider.setFirstShowProtocolDialog()
                UMengHelper.init(this@PhonePwdLoginActivity)
                isCbAgree = true
                refreshCbAgree()
            }

            // Opens the agreement page in NormalWebViewActivity, passing url and title in the
            // bundle.
            override fun onClickUserProtocol() {
                val bundle = Bundle()
                bundle.putString("url", "https://protocol.example/yonghuxieyi.html")
                bundle.putString("title", "用户协议")
                startActivity(this@PhonePwdLoginActivity, bundle, NormalWebViewActivity::class.java)
            }

            override fun onClickUserSecretProtocol() {
                val bundle = Bundle()
                bundle.putString("url", "https://protocol.example/yinsi.html")
                bundle.putString("title", "隐私协议")
                startActivity(this@PhonePwdLoginActivity, bundle, NormalWebViewActivity::class.java)
            }

            override fun onClickNoAuth() {

            }
        })
    }

    /**
     * Sets the eye icon and the EditText transformation together, so the icon always matches
     * whether characters are masked.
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

    private fun refreshCbAgree() {
        if (isCbAgree!!) {
            binding.cbAgree.setImageResource(R.mipmap.icon_check_select)
        } else {
            binding.cbAgree.setImageResource(R.mipmap.icon_check_unselect)
        }
    }

    /**
     * Dispatches on the view id. A null v matches no branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            //密码是否可见
            R.id.iv_eye -> {
                isEye = !isEye!!
                refreshPwdVisiable()
            }
            //用户许可协议
            R.id.tv_user_protocol -> {
                val bundle = Bundle()
                bundle.putString("url", "https://protocol.example/yonghuxieyi.html")
                bundle.putString("title", "用户协议")
                startActivity(this, bundle, NormalWebViewActivity::class.java)
            }

            //隐私协议
            R.id.tv_private_protocol -> {
                val bundle = Bundle()
                bundle.putString("url", "https://protocol.example/yinsi.html")
                bundle.putString("title", "隐私协议")
                startActivity(this, bundle, NormalWebViewActivity::class.java)
            }

            //忘记密码
            R.id.tv_forget_pwd -> startActivity(this, null, ForgetPwdActivity::class.java)

            //注册
            R.id.tv_regist -> startActivity(this, null, RegisterActivity::class.java)

            //去验证码登录
            R.id.tv_v_code -> startActivity(this, null, PhoneVCodeLoginActivity::class.java)

            //勾选协议
            R.id.cb_agree -> {
                isCbAgree = !isCbAgree!!
                refreshCbAgree()
            }

            //手机号密码登录事件
            R.id.rl_login -> {
                // Login stays behind the protocol dialog until it has been accepted once; after
                // that, the agree-box check in submitLogin applies.
                if (PreferenceProvider.isFirstShowProtocolDialog()) {
                    showProtocolDialog()
                } else {
                    submitLogin()
                }
            }

            //微信三方登录
            R.id.iv_wechat_login -> {
                if (PreferenceProvider.isFirstShowProtocolDialog()) {
                    showProtocolDialog()
                } else {
                    thirdLogin()
                }
            }
        }
    }

    /**
     * Requires the agree box, then starts WeChat authorization only when PlatformUtils reports
     * WeChat as available; otherwise it returns without any request.
     */
    private fun thirdLogin() {
        if (!isCbAgree!!) {
            toast("请阅读用户协议")
            return
        }

        if (PlatformUtils.isWeixinAvilible(this)) {
            loginByThirdPlatform(SHARE_MEDIA.WEIXIN)
        }
    }


    /**
     * 提交登录信息
     */
    private fun submitLogin() {
        // Both fields are trimmed, so input of only spaces counts as empty and is rejected. The
        // checks run in the order phone, password, agreement, so at most one toast appears per
        // click.
        val phone = binding.etPhone.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            toast("手机号不能为空")
            return
        }

        val pwd = binding.etPwd.text.toString().trim()
        if (TextUtils.isEmpty(pwd)) {
            toast("密码不能为空")
            return
        }

        if (!isCbAgree!!) {
            toast("请阅读用户协议")
            return
        }

        // Sent to the presenter under the mobile and password keys.
        val map = HashMap<String, String>()
        map["mobile"] = phone
        map["password"] = pwd
        mPresenter.submitLogin(map)
    }

    /**
     * 提交手机号密码登录成功返回
     */
    @SuppressLint("SetTextI18n")
    fun submitLoginSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        // Shows the server message even when data turns out to be null.
        toast(v2GeneralResult?.msg.toString())
        // The cast throws if result is null or of another type. Only a non-null data payload is
        // saved as the logged-in user and opens MainActivity; finishing this screen keeps Back
        // from returning to it.
        val data = v2GeneralResult?.result as OutLayerInfoBean<*>
        if (data.data != null) {
            LoginCheckUtils.saveLoginInfo(data.data as UserInfoBean?)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }


    /******************************************************微信授权登录相关 start***********************************************************************/
    fun loginByThirdPlatform(platform: SHARE_MEDIA) {
        // onCancel and onError close the loading dialog opened here. onComplete leaves it open
        // while the backend request runs, and loginSuccess or loginError closes it.
        showDialogLoding()
        val umAuthListener = object : UMAuthListener {
            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                disDialogLoding()
                Toast.makeText(this@PhonePwdLoginActivity, getString(R.string.strAlreadyCancel), Toast.LENGTH_LONG).show()
            }

            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
                // Missing keys give null, and commitWXLogin turns null into the text "null" when
                // it builds the request.
                val openid = data["openid"]
                val unionid = data["unionid"]
                val email = data["email"]
                val img = data["iconurl"]
                val name = data["name"]

                commitWXLogin(openid, unionid, email, img, name)
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                LogUtils.e(mClassName, t.localizedMessage)
                disDialogLoding()
            }

            override fun onStart(platform: SHARE_MEDIA) {
            }
        }

        // Requests authorization and the profile for the platform, and reports the outcome to
        // umAuthListener.
        UMShareAPI.get(this).getPlatformInfo(this, platform, umAuthListener)
    }

    /**
     * 微信授权
     */
    private fun commitWXLogin(openid: String?, unionid: String?, email: String?, img: String?, name: String?) {
        // Stored in fields because loginError receives only the server response and needs these
        // values to start binding.
        strOpenid = openid
        strUnionid = unionid
        strNickname = name
        strAvatar = img
        val map = HashMap<String, String>()
        // The string template writes a null id as the literal text null rather than omitting the
        // key.
        map["unionid"] = "$unionid"
        map["openid"] = "$openid"
        // Builds userInfo as JSON text. JSONObject.quote escapes quotes and backslashes, so a name
        // such as a"b stays valid JSON. A null name or email becomes "null" through toString.
        map["userInfo"] = "{ \"nickname\": ${JSONObject.quote(name.toString())}, \"email\": ${JSONObject.quote(email.toString())}}"
        // The login type sent is always wx_app, whatever platform was passed to
        // loginByThirdPlatform.
        map["type"] = "wx_app"
        mPresenter.weChatLogin(map)
    }

    /**
     * 判断微信授权成功后，去后台登录，登录成功
     */
    @SuppressLint("SetTextI18n")
    fun loginSuccess(v2GeneralResult: V2GeneralResult<*>) {
        // Closes the loading dialog opened in loginByThirdPlatform, then follows the same
        // save-and-open-MainActivity path as submitLoginSuccess.
        disDialogLoding()
        toast(v2GeneralResult.msg.toString())
        val data = v2GeneralResult.result as OutLayerInfoBean<*>
        if (data.data != null) {
            LoginCheckUtils.saveLoginInfo(data.data as UserInfoBean?)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * 微信授权登录失败，通过msgCode判断，当为-999，转绑定手机号界面
     */
    fun loginError(simpleResponse: V2SimpleResponse?) {
        disDialogLoding()
        // A null response, or any msgCode other than -999, only closes the dialog. A code of -999
        // moves to BindMobileActivity with the profile saved by commitWXLogin and finishes this
        // screen.
        if (simpleResponse != null) {
            if (simpleResponse.msgCode == -999) {
                val bundle = Bundle()
                // toString puts a null field into the bundle as the text null.
                bundle.putString("avatar", strAvatar.toString())
                bundle.putString("user_nickname", strNickname.toString())
                bundle.putString("unionid", strUnionid.toString())
                bundle.putString("openid", strOpenid.toString())
                startActivity(this, bundle, BindMobileActivity::class.java)
                finish()
            }
        }
    }
    /******************************************************微信授权登录相关 end***********************************************************************/

    fun submitLoginError(simpleResponse: V2SimpleResponse?) {

    }
}
