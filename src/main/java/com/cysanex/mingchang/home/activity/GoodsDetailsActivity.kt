/*
 * Shows one product's detail page. It reads the product id from the launch bundle and asks the
 * presenter for the details. When getGoodsDetailsSuccess receives them, it stores the bean and
 * fills in the banner (an optional video first, then the cover images), the title, sales, price,
 * collect state and an HTML introduction in a WebView. Page changes and onPause resume or pause
 * the video player kept under the "list" key. Spec, add-to-cart and buy-now clicks all open one
 * spec dialog, whose buttons either post a cart update or start the order screen with a JSON goods
 * list. Collect and address actions require login; otherwise the phone login screen opens.
 */
package com.cysanex.mingchang.home.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.WebViewClient
import com.wbkj.multiartplatform.home.adapter.MultipleTypesBannerAdapter
import com.wbkj.multiartplatform.home.entity.BannerDataBean
import com.youth.banner.listener.OnPageChangeListener
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityGoodsDetailsBinding
import com.cysanex.mingchang.dialog.SelectGoodsSpecDialog
import com.cysanex.mingchang.home.entity.GoodsInfoBean
import com.cysanex.mingchang.home.presenter.GoodsDetailsPresenter
import com.cysanex.mingchang.mine.activity.AddressListActivity
import com.cysanex.mingchang.mine.activity.ConnectUsActivity
import com.cysanex.mingchang.mine.activity.PhonePwdLoginActivity
import com.cysanex.mingchang.shopping.activity.SureOrderActivity
import com.cysanex.mingchang.shopping.entity.SureOrderInfoBean
import com.cysanex.mingchang.utils.LoginCheckUtils
import com.cysanex.mingchang.utils.StringUtils
import com.cysanex.mingchang.widget.NumIndicator
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import com.zjn.baselibrary.utils.GsonUtils

import java.util.ArrayList
import java.util.HashMap

class GoodsDetailsActivity : BaseMvpActivity<ActivityGoodsDetailsBinding, GoodsDetailsPresenter>() {
    override fun getPresenter(): GoodsDetailsPresenter = GoodsDetailsPresenter()

    override fun getResId(): ActivityGoodsDetailsBinding =
        ActivityGoodsDetailsBinding.inflate(layoutInflater)

    /**
     * Rebuilt on every refreshUI, and its indexes match banner positions, so onPageSelected looks
     * up the viewType by position. It stays null until the first details load.
     */
    var bannerDataBeanList: MutableList<BannerDataBean>? = null
    /**
     * Created on first access in initBanner with no data; refreshUI hands it the list later.
     */
    private val multipleTypesBannerAdapter: MultipleTypesBannerAdapter by lazy {
        MultipleTypesBannerAdapter(this, null)
    }

    /**
     * Product id from the launch bundle. It is sent as the details request id and as product_id in
     * cart updates.
     */
    var goodsId = 0
    /**
     * Latest loaded details, null until the first success. The collect, dialog and order code read
     * it through safe calls.
     */
    var mGoodsInfoBean: GoodsInfoBean? = null
    /**
     * Set from the address picker result and forwarded to the order screen only when non-empty.
     */
    var addressId: String?=""
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(getToolbar())
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun initData() {
        // Must be read before getGoodsDetails, which sends it as the request id; a missing "id"
        // key yields 0.
        goodsId = mBundle.getInt("id")
        setTitle("")
        setTitleBarBackground(R.color.color_transparent)
        binding.rlBack.setOnClickListener {
            this.finish()
        }
        getGoodsDetails()
        initBanner()
    }

    private fun initBanner() {
        binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
            .setIndicator(NumIndicator(this))
            .setIndicatorGravity(2)
            .adapter = multipleTypesBannerAdapter
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // viewType 2 marks the video item and 1 a cover image. With a video and three covers,
            // position 0 resumes the player and positions 1 to 3 pause it. The player is touched
            // only when the manager holds one under "list".
            override fun onPageSelected(position: Int) {
                val viewType = bannerDataBeanList!!.get(position).viewType
                if (viewType != null && viewType == 2) {
                    //切换到视频页，视频继续播放
                    if (videoViewManager.get("list") != null) {
                        videoViewManager.get("list")!!.resume()
                    }
                } else {
                    //切换到非视频页，视频暂停播放
                    if (videoViewManager.get("list") != null) {
                        videoViewManager.get("list")!!.pause()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }


    /**
     * Also called after a collect change, so the page reloads the server's collect state. The id
     * is sent as a string.
     */
    private fun getGoodsDetails() {
        val map: HashMap<String, String> = HashMap()
        map.put("id", goodsId.toString())
        mPresenter.getGoodsDetails(map)
    }

    override fun initClickListener() {
        super.initClickListener()
        binding.rlKefu.setOnClickListener(this)
        binding.rlCollect.setOnClickListener(this)
        binding.rlAddGoodsCart.setOnClickListener(this)
        binding.rlRightNow.setOnClickListener(this)
        binding.llSelectSpace.setOnClickListener(this)
        binding.llSelectAddress.setOnClickListener(this)
        binding.llSelectFreight.setOnClickListener(this)
    }

    override fun onPause() {
        super.onPause()
        // Pauses the banner video when the activity leaves the foreground, the same pause done
        // when paging to an image.
        if (videoViewManager.get("list") != null) {
            videoViewManager.get("list")!!.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // The spec row, add-to-cart and buy-now all open the same dialog. What follows depends
            // on which dialog button is pressed, not on which row opened it.
            R.id.ll_select_space -> {
                showSelectGoodsSpecDialog()
            }
            // Request code 1001 is matched in onActivityResult to read the chosen address.
            R.id.ll_select_address -> {
                //选择地址
                if (LoginCheckUtils.checkUserIsLogin()) {
                    //已登录
                    startActivityForResult(this, 1001, null, AddressListActivity::class.java)
                } else {
                    //未登录
                    startActivity(
                        Intent(
                            this,
                            PhonePwdLoginActivity::class.java,
                        )
                    )
                }
            }
            R.id.ll_select_freight -> {

            }
            R.id.rl_collect -> {
                // "0" means not collected, so the click adds the product. Any other value,
                // including null before details load, takes the delete branch. Both success
                // callbacks reload the details, which updates the icon.
                if (LoginCheckUtils.checkUserIsLogin()) {
                    //已登录
                    if ("0" == mGoodsInfoBean?.is_collect) {
                        addCollect(mGoodsInfoBean?.id)
                    } else {
                        deleteCollect(mGoodsInfoBean?.id)
                    }
                } else {
                    //未登录
                    startActivity(
                        Intent(
                            this,
                            PhonePwdLoginActivity::class.java,
                        )
                    )
                }
            }
            R.id.rl_kefu -> {
                //客服
                startActivity(this, null, ConnectUsActivity::class.java)
            }
            R.id.rl_add_goods_cart -> {
               showSelectGoodsSpecDialog()
            }
            R.id.rl_right_now -> {
                showSelectGoodsSpecDialog()
            }
        }
    }

    /**
     * Removal sends the id under "ids" while adding uses "id"; a null id turns into the text
     * "null".
     */
    private fun deleteCollect(id: Int?) {
        val map: HashMap<String, String> = HashMap()
        map.put("ids", id.toString())
        mPresenter.deleteCollect(map)
    }

    private fun addCollect(id: Int?) {
        val map: HashMap<String, String> = HashMap()
        map.put("id", id.toString())
        mPresenter.addCollect(map)
    }

    /**
     * Passes the current bean with its spec and sku data, which are null before the details load.
     * Login is checked only when a dialog button is pressed, so guests can still open the dialog.
     */
    private fun showSelectGoodsSpecDialog() {
        SelectGoodsSpecDialog.getInstance().showSelectDialog(
            this,
            mGoodsInfoBean,
            mGoodsInfoBean?.spec_data,
            mGoodsInfoBean?.sku_data,
            object : SelectGoodsSpecDialog.OnSelectGoodsSpecDialogListener {
                override fun onClickAddCart(buyNum: Int, skuId: String) {
                    if (LoginCheckUtils.checkUserIsLogin()) {
                        addCart(buyNum, skuId)
                    } else {
                        startActivity(
                            Intent(
                                this@GoodsDetailsActivity,
                                PhonePwdLoginActivity::class.java,
                            )
                        )
                    }
                }

                override fun onClickRightNowBuy(buyNum: Int, skuId: String) {
                    if (LoginCheckUtils.checkUserIsLogin()) {
                        sureOrder(buyNum, skuId)
                    } else {
                        startActivity(
                            Intent(
                                this@GoodsDetailsActivity,
                                PhonePwdLoginActivity::class.java,
                            )
                        )
                    }
                }

            })
    }

    /**
     * Builds a one-item list of product id, sku id and quantity, serialises it with Gson and
     * starts the order screen with goodsType "0". An empty sku id is sent as "0". For example, id
     * 15, an empty skuId and num 2 give the entry ("15", "0", "2").
     */
    private fun sureOrder(num: Int?, skuId: String?) {
        val list = mutableListOf<SureOrderInfoBean>()
        if (!StringUtils.isEmpty(skuId)) {
            list.add(SureOrderInfoBean("" + mGoodsInfoBean?.id, skuId, "" + num))
        } else {
            list.add(SureOrderInfoBean("" + mGoodsInfoBean?.id, "0", "" + num))
        }

        val json: String = GsonUtils.toJson(list)
        Log.e("zjn", "确认下单" + json)
        val bundle = Bundle()
        bundle.putString("goods_list", json)
        bundle.putString("goodsType", "0")
        // The key is added only when the address picker returned a non-empty id; otherwise it is
        // absent from the bundle.
        if (!StringUtils.isEmpty(addressId)) {
            bundle.putString("addressId", addressId)
        }
        startActivity(
            this,
            bundle,
            SureOrderActivity::class.java
        )
    }

    /**
     * Uses goodsId from the launch bundle, not the loaded bean's id. type is fixed to "inc", and
     * num carries the quantity chosen in the dialog.
     */
    private fun addCart(buyNum: Int, skuId: String) {
        val map: HashMap<String, String> = HashMap()
        map.put("product_id", goodsId.toString())
        map.put("sku_price_id", skuId.toString())
        map.put("type", "inc")
        map.put("num", buyNum.toString())
        mPresenter.cartUpdate(map)
    }

    /**
     * Stores the bean before redrawing so that later clicks and dialogs see the new data.
     */
    fun getGoodsDetailsSuccess(goodsInfoBean: GoodsInfoBean?) {
        this.mGoodsInfoBean = goodsInfoBean
        refreshUI(goodsInfoBean)
    }

    /**
     * Builds the banner list from scratch. When video_url is non-empty, the video item (viewType
     * 2, with its thumbnail) goes first, followed by one viewType 1 item per cover. covers must be
     * non-null here.
     */
    private fun refreshUI(data: GoodsInfoBean?) {
        bannerDataBeanList = ArrayList()
        if (!StringUtils.isEmpty(data?.video_url)) {
            bannerDataBeanList?.add(BannerDataBean(data?.video_url, data?.video_thumb, 2))
        }

        val covers = data?.covers!!
        val size = covers.size
        for (i in 0 until size) {
            bannerDataBeanList?.add(BannerDataBean(covers[i], "", 1))
        }
        // The adapter receives the list 500 ms later through a Handler on the calling thread's
        // looper, while the text fields below are set at once.
        Handler().postDelayed({
            multipleTypesBannerAdapter?.setDatas(bannerDataBeanList)
            multipleTypesBannerAdapter?.notifyDataSetChanged()
        }, 500)

        binding.tvGoodsTitle.text = data?.name.toString()
        binding.tvSaleCount.text = "销量${data?.total_sales}"
        binding.tvPrice.text = data?.price.toString()
        // Same "0" test as the collect click, so the icon and the click action always agree.
        if ("0" == data?.is_collect) {
            binding.tvCollectStatus.text = "收藏"
            binding.ivCollectStatus.setImageResource(R.mipmap.icon_collect_unselect)
        } else {
            binding.tvCollectStatus.text = "已收藏"
            binding.ivCollectStatus.setImageResource(R.mipmap.icon_yishoucang)
        }
        setWebViewContent(binding.wvIntroduce, data?.intro)
    }


    /**
     * Wraps the description fragment in a fixed HTML shell with a black body, white paragraph
     * text, zero padding and margins, and images capped at the page width. A trailing script then
     * sets every img to 100% width with auto height, which is why JavaScript is enabled while file
     * access is turned off.
     */
    private fun setWebViewContent(webview: WebView?, description: String?) {
        val webSettings: WebSettings = webview?.settings!!
        webSettings.loadWithOverviewMode = true //概览模式加载
        webview.isVerticalScrollBarEnabled = false //设置滚动条
        webview.isHorizontalScrollBarEnabled = false
        webSettings.textSize = WebSettings.TextSize.NORMAL //字体
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        //不允许访问文件
        webSettings.setAllowFileAccess(false)
        //不允许文件URL访问其他文件
        webSettings.setAllowFileAccessFromFileURLs(false)
        webview.settings.javaScriptEnabled = true
        //设置WebViewClient
        webview.webViewClient = WebViewClient()
        //设置排版
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        val webViewContent = "<html><head>" +
                "<meta name=\\\"viewport\\\" content=\\\"width=device-width, " +
                "initial-scale=1.0,viewport-fit=cover, " +
                "user-scalable=no\\\", charset=\\\"utf-8\\\"><style>img{max-width: " +
                "100%%; " +
                "width:auto; " +
                "height:auto;" +
                "display: block; " +
                "flex-direction: column;}" +
                ".scroll-view{max-width: " +
                "100%%; " +
                "width:auto; " +
                "height:auto;}" +
                "body{max-width: " +
                "100%%; " +
                "width:auto; " +
                "height:auto;}" +
                "div{max-width: " +
                "100%%; " +
                "width:auto; " +
                "height:auto;}" +
                "p{max-width: " +
                "100%%;color: rgba" +
                "(255, 255, 255," +
                "1)}*" +
                "{padding: 0;margin: 0;}" +
                "</style></head><body style=\"background-color: #000000;\">" + description + "</body></html>"
        val webContent =
            "<p style='font-size:18px;text-align:center;color:#ffffff;" + "margin-left: 20px; margin-right: 20px;'></p>$webViewContent" + "<script type=\"text/javascript\">" +
                    "var imgs = document.getElementsByTagName('img');" +
                    "for(var i = 0; i<imgs.length; i++){" +
                    "imgs[i].style.width = '100%';" +
                    "imgs[i].style.height = 'auto';" +
                    "}" +
                    "</script>"
        // With a null base URL, WebView resolves relative links in the description against
        // about:blank.
        webview.loadDataWithBaseURL(null, webContent, "text/html; charset=UTF-8", "utf-8", null)
    }

    fun getGoodsDetailsError(simpleResponse: V2SimpleResponse?) {

    }

    /**
     * Only shows a fixed toast; the page data is not reloaded.
     */
    fun cartUpdateSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        toast("添加成功")
    }

    /**
     * Shows the server message, then reloads the details. This re-runs refreshUI, so the banner
     * list is rebuilt as well.
     */
    fun deleteCollectSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        toast(v2GeneralResult?.msg)
        getGoodsDetails()
    }

    /**
     * Same flow as deleteCollectSuccess: show the message, then reload the details to refresh the
     * collect state.
     */
    fun addCollectSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        toast(v2GeneralResult?.msg)
        getGoodsDetails()
    }

    /**
     * Handles only the address picker launched with 1001 when it returns RESULT_OK. It keeps
     * addressId for sureOrder and shows the returned addressName.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1001) {
            addressId = data?.getStringExtra("addressId")
            val addressName = data?.getStringExtra("addressName")
            binding.tvAddress.text = addressName
        }
    }

}
