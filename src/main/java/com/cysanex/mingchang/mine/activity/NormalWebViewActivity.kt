/*
 * Web page screen for documents such as agreements: it reads title and url from the launch bundle,
 * shows a back button, enables JavaScript and loads the address, destroying the WebView when the
 * screen closes. Unlike the light variant, it only loads addresses and never HTML text.
 */
package com.cysanex.mingchang.mine.activity

import android.view.View
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.chat.presenter.NormalWebViewPresenter
import com.cysanex.mingchang.databinding.ActivityNormalWebViewBinding

/**
 * des 网页（协议等），bundle：url 地址，title 标题
 */
class NormalWebViewActivity : BaseMvpActivity<ActivityNormalWebViewBinding, NormalWebViewPresenter>() {

    override fun getPresenter(): NormalWebViewPresenter = NormalWebViewPresenter()

    override fun getResId() = ActivityNormalWebViewBinding.inflate(layoutInflater)

    override fun initImmersionBar() {
        super.initImmersionBar()
        // The default title bar colours are kept, with only the navigation bar recoloured.
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColor(R.color.homePageDefaultBg).init()
    }

    override fun initData() {
        setTitle(mBundle?.getString("title") ?: "")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        binding.webView.settings.javaScriptEnabled = true
        //在当前页面内打开链接
        binding.webView.webViewClient = WebViewClient()
        // A missing url loads an empty string.
        binding.webView.loadUrl(mBundle?.getString("url") ?: "")
    }

    override fun onDestroy() {
        // Released before super, as in the light web view screen.
        binding.webView.destroy()
        super.onDestroy()
    }
}
