/*
 * Web page screen with a light title bar whose content comes from the launch bundle. initData sets
 * the title and back button, enables JavaScript, keeps navigation inside the WebView, and then
 * either loads the url value as an address or, when isHtmlText is true, wraps that value in an
 * html body and loads it as markup. onDestroy destroys the WebView before the activity itself is
 * torn down.
 */
package com.cysanex.mingchang.mine.activity

import android.view.View
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityNormalLightWebViewBinding
import com.zjn.baselibrary.base.BasePresenterImpl

/**
 * des 浅色标题栏网页，bundle：title 标题，url 地址；isHtmlText 为 true 时 url 是一段 HTML 文本
 */
class NormalLightWebViewActivity :
    BaseMvpActivity<ActivityNormalLightWebViewBinding, BasePresenterImpl<NormalLightWebViewActivity>>() {

    /**
     * No screen-specific presenter logic; an empty anonymous presenter satisfies the base class.
     */
    override fun getPresenter() = object : BasePresenterImpl<NormalLightWebViewActivity>() {}

    override fun getResId() = ActivityNormalLightWebViewBinding.inflate(layoutInflater)

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Dark status bar icons are needed because the title bar here is white.
        ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(true)
            .navigationBarColor(R.color.homePageDefaultBg).init()
    }

    override fun initData() {
        setLightTitle(mBundle?.getString("title") ?: "")
        setLeftLightButtonVisibility(View.VISIBLE)
        setTitleBarBackground(R.color.text_ffffff)
        setLeftButtonListener()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        // A missing url becomes an empty string rather than null.
        val url = mBundle?.getString("url") ?: ""
        if (mBundle?.getBoolean("isHtmlText") == true) {
            val html = "<html><body>$url</body></html>"
            // A null base URL means the markup has no origin to resolve relative links against;
            // the charset is given in both arguments so non-ASCII text renders.
            binding.webView.loadDataWithBaseURL(null, html, "text/html; charset=UTF-8", "utf-8", null)
        } else {
            binding.webView.loadUrl(url)
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super so it is released while the binding is still
        // valid.
        binding.webView.destroy()
        super.onDestroy()
    }
}
