/*
 * Lets the user change their password by entering the old one and the new one twice. On submit,
 * the three trimmed fields are checked in order for content, and then the two new entries must
 * match; the first failed check shows a toast and stops. A valid form is sent to the presenter's
 * resetByOldPwd as old_password, password and repeat_password. On success, the server message is
 * shown and the screen closes; on error, the message is shown and the screen stays open so the
 * user can edit and retry.
 */
package com.cysanex.mingchang.mine.activity

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityOldPwdVerifyBinding
import com.cysanex.mingchang.mine.presenter.OldPwdVerifyPresenter
import com.cysanex.mingchang.utils.StringUtils
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse

class OldPwdVerifyActivity : BaseMvpActivity<ActivityOldPwdVerifyBinding, OldPwdVerifyPresenter>() {
    override fun getPresenter(): OldPwdVerifyPresenter? {
        return OldPwdVerifyPresenter()
    }

    override fun getResId(): ActivityOldPwdVerifyBinding? {
        return ActivityOldPwdVerifyBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(getToolbar()).navigationBarColor(R.color.homePageDefaultBg).init()
    }

    override fun initData() {
        // Uses the light title and back-button variants on a transparent title bar.
        setLightTitle("修改密码")
        setLeftLightButtonVisibility(View.VISIBLE)
        setTitleBarBackground(R.color.color_transparent)
        setLeftButtonListener()
    }

    override fun initClickListener() {
        super.initClickListener()
        binding!!.rlSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.rl_submit -> {
                submitModiyPwd()
            }
        }
    }

    private fun submitModiyPwd() {
        // Input is trimmed, so an entry of only spaces counts as empty and leading or trailing
        // spaces are never sent.
        val oldPwd = binding!!.etOldPwd.text.toString().trim()
        if (StringUtils.isEmpty(oldPwd)) {
            toast("请输入旧密码")
            return
        }
        val newPwd = binding!!.etNewPwd.text.toString().trim()
        if (StringUtils.isEmpty(newPwd)) {
            toast("请输入新密码")
            return
        }

        val newPwdAgain = binding!!.etNewPwdAgain.text.toString().trim()
        if (StringUtils.isEmpty(newPwdAgain)) {
            toast("请再次输入新密码")
            return
        }

        // The two new entries are compared exactly, after trimming.
        if (newPwd != newPwdAgain) {
            toast("您两次输入的密码不一致，请检查后重新输入")
            return
        }
        val map = HashMap<String, String>()
        map["old_password"] = oldPwd
        map["password"] = newPwd
        // Both new values are sent, even though they are equal by this point.
        map["repeat_password"] = newPwdAgain
        mPresenter!!.resetByOldPwd(map)
    }

    fun resetByOldPwdSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        toast(v2GeneralResult?.msg)
        // The screen closes only when the presenter reports success.
        finish()
    }

    fun resetByOldPwdError(simpleResponse: V2SimpleResponse?) {
        // The activity stays open with the fields still filled in.
        toast(simpleResponse?.msg)
    }

}
