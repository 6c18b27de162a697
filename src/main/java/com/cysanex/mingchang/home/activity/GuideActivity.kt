/*
 * Shows either the first-run guide or the splash image, chosen by the first-start flag from
 * PreferenceProvider. processLogic makes that choice; on a later start it shows the splash image,
 * hides the enter button and opens MainActivity after 500 ms. On first run, pressing enter or skip
 * clears the flag and calls processLogic again, which now takes the splash branch and leads on to
 * MainActivity.
 */
package com.cysanex.mingchang.home.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityGuideBinding
import com.cysanex.mingchang.home.presenter.GuidePresenter
import com.cysanex.mingchang.utils.PreferenceProvider
import com.cysanex.mingchang.widget.bgabanner.BGALocalImageSize

/**
 *@description 引导页面
 */
class GuideActivity : BaseMvpActivity<ActivityGuideBinding, GuidePresenter>() {
    override fun getResId(): ActivityGuideBinding =
        ActivityGuideBinding.inflate(layoutInflater)

    override fun getPresenter(): GuidePresenter = GuidePresenter()

    override fun initData() {
        binding.bannerGuide.setEnterSkipViewIdAndDelegate(
            R.id.btn_guide_enter,
            R.id.tv_guide_skip
        ) {
            // The flag has to be cleared before processLogic runs, so that processLogic takes the
            // splash branch.
            PreferenceProvider.setNoFirstStart()
            processLogic()
        }
        processLogic()
    }

    private fun processLogic() {
        val size = BGALocalImageSize(720, 1280, 320f, 640f)
        if (PreferenceProvider.isFirstStart()) {
            binding.bannerGuide.setData(
                size,
                ImageView.ScaleType.CENTER_CROP,
                R.mipmap.icon_guide_1,
                R.mipmap.icon_guide_2,
                R.mipmap.icon_guide_3
            )
        } else {
            binding.bannerGuide.setData(
                size,
                ImageView.ScaleType.CENTER_CROP,
                R.mipmap.splash
            )
            binding.btnGuideEnter.visibility = View.GONE
            binding.bannerGuide.postDelayed({
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }, 500L)
        }
    }
}
