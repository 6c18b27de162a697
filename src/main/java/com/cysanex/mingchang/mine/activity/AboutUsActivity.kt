/*
 * Screen showing the app's about page: a title bar with a back button, immersive status bar
 * styling and the current version name.
 */
package com.cysanex.mingchang.mine.activity

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityAboutUsBinding
import com.cysanex.mingchang.mine.presenter.AboutUsPresenter
import com.cysanex.mingchang.utils.AppUtils

/**
 * des 关于我们
 */
class AboutUsActivity : BaseMvpActivity<ActivityAboutUsBinding, AboutUsPresenter>() {

    override fun getPresenter(): AboutUsPresenter  = AboutUsPresenter()

    override fun getResId() = ActivityAboutUsBinding.inflate(layoutInflater)

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Pads the toolbar below the status bar and colors the navigation bar with
        // homePageDefaultBg.
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColor(R.color.homePageDefaultBg).init()
    }

    override fun initData() {
        setTitle("关于我们")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        // The label is the prefix 当前版本 V followed by whatever AppUtils.getVerName returns for this
        // context.
        binding.tvVersionName.text = "当前版本 V "+ AppUtils.getVerName(this)
    }

}
