/*
 * Shows the details of one feedback question. initData reads an id from the launch bundle and
 * getHelpDetails sends it to the presenter. The answer arrives through getDataDetailsSuccess,
 * which renders the returned HTML string as styled text. getDataDetailsError leaves the screen
 * unchanged.
 */
package com.cysanex.mingchang.mine.activity

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.WebViewClient
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityFeedBackTypeDetailsBinding
import com.cysanex.mingchang.mine.presenter.FeedbackTypeDetailsPresenter
import com.zjn.baselibrary.entity.V2SimpleResponse

import java.util.HashMap

/**
 * 意见反馈详情
 */
class FeedbackTypeDetailsActivity : BaseMvpActivity<ActivityFeedBackTypeDetailsBinding, FeedbackTypeDetailsPresenter>() {
    /**
     * Starts empty and is overwritten in initData with the bundle's "id" value. It becomes null
     * when there is no bundle or no such key.
     */
    var strId: String? = ""

    override fun getPresenter(): FeedbackTypeDetailsPresenter = FeedbackTypeDetailsPresenter()

    override fun getResId(): ActivityFeedBackTypeDetailsBinding = ActivityFeedBackTypeDetailsBinding.inflate(layoutInflater)

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColor(R.color.homePageDefaultBg).init()
    }

    override fun initData() {
        setTitle("问题详情")

        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        // Must be set before getHelpDetails runs, because the request reads strId.
        strId = mBundle?.getString("id")
        getHelpDetails()
    }

    private fun getHelpDetails() {
        val map: HashMap<String, String> = HashMap()
        // If strId is null, the string template stores the text "null" under "id" rather than
        // leaving the key out.
        map["id"] = "$strId"
        mPresenter.getDataDetails(map)
    }

    override fun initClickListener() {
        super.initClickListener()
    }

    fun getDataDetailsSuccess(content: OutLayerInfoBean<String>) {
        // TextUtils.isEmpty treats null and "" alike, so either one shows a toast instead of
        // content.
        if (!TextUtils.isEmpty(content.data)) {
            // Html.fromHtml turns the markup into styled text, so the view shows formatting rather
            // than raw tags.
            binding.wvIntroduce.text = Html.fromHtml(content.data)
        } else {
            toast("URL不能为空")
        }
    }
    fun getDataDetailsError(simpleResponse: V2SimpleResponse?){

    }
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun setWebViewContent(webview: WebView?, description: String?) {
        val webSetting = webview?.settings
        webSetting!!.loadWithOverviewMode = true
        webview.setVerticalScrollBarEnabled(false)
        webview.setHorizontalScrollBarEnabled(false)
        /** 设置字体大小  */
        webSetting.textSize = WebSettings.TextSize.NORMAL
        //支持通过JS打开新窗口
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.setAllowUniversalAccessFromFileURLs(true)
        //设置webview支持加载本地图片
        webSetting.allowFileAccess = true
        webSetting.setAllowFileAccessFromFileURLs(true)
        webview.settings.javaScriptEnabled = true
        webview.webViewClient = WebViewClient()
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        val mid = "<html><body>" + description + "</body></html>"
        //处理webView中图片大小设置的问题,对图片的宽高进行了设置
        var finalHtml = "<p style='font-size:18px;text-align:center;'></p>" + mid
        finalHtml += "<script type=\"text/javascript\">" +
                "var imgs = document.getElementsByTagName('img');" + // 找到img标签
                "for(var i = 0; i<imgs.length; i++){" +
                "imgs[i].style.width = '100%';" +  // 重设宽度
                "imgs[i].style.height = 'auto';" +
                "}" +
                "</script>"
        webview.loadDataWithBaseURL(null, finalHtml, "text/html; charset=UTF-8", "utf-8", null)
    }
}
