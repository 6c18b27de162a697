/*
 * Shows the account-cancellation notice with two actions, both handled in onClick once
 * initClickListener has registered this activity as the listener. Submit opens
 * ApplyCancelAccountActivity and finishes this screen. The protocol link opens
 * NormalWebViewActivity, passing a url and a title in a Bundle.
 */
package com.cysanex.mingchang.mine.activity

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityCancelAccountBinding
import com.cysanex.mingchang.mine.presenter.CancelAccountPresenter
import com.cysanex.mingchang.utils.CountDownUtils

class CancelAccountActivity : BaseMvpActivity<ActivityCancelAccountBinding, CancelAccountPresenter>() {
    override fun getPresenter(): CancelAccountPresenter {
        return CancelAccountPresenter()
    }

    override fun getResId(): ActivityCancelAccountBinding {
        return ActivityCancelAccountBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .navigationBarColor(R.color.homePageDefaultBg)
            .init()
    }

    /**
     * cb选中
     */
    var isCbAgree: Boolean? = false

    var phone = ""

    private val countDownUtils by lazy {
        CountDownUtils()
    }

    override fun initData() {
        setTitle("账户注销")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
    }

    override fun initClickListener() {
        super.initClickListener()
        binding.rlSubmit.setOnClickListener(this)
        binding.tvLogoutProtocol.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_submit -> {
                startActivity(this, null, ApplyCancelAccountActivity::class.java)
                // Finishing here means that going back from the application screen skips this
                // notice.
                finish()
            }

            R.id.tv_logout_protocol -> {
                // The web view screen receives the keys "url" and "title". This screen stays open,
                // so going back returns here.
                val bundles = Bundle()
                bundles.putString("url", "https://app.company.example/system/article/index?type=logout")
                bundles.putString("title", "注销协议")
                startActivity(this, bundles, NormalWebViewActivity::class.java)
            }
        }
    }

}
