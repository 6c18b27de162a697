/*
 * Shows a two-column grid of goods found by keyword, category id, sort column, sort direction and
 * price range, paged by a pull-to-refresh layout. Every query goes through performSearch, which
 * builds a string map from order, orderway, min_price, max_price, cid and mCurrentPage and hands
 * it to the presenter. getGoodsListSuccess and getGoodsListError take the list response and keep
 * mCurrentPage and mGoodsInfoList in step: page 1 replaces the list, later pages append to it, and
 * an empty or failed later page steps the page number back. Sort taps and the price filter change
 * the fields, then restart from page 1 through refreshPageData.
 */
package com.cysanex.mingchang.home.activity

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityGoodsListBinding
import com.cysanex.mingchang.home.adapter.RecommendGoodsItemAdapter
import com.cysanex.mingchang.home.entity.GoodsInfoBean
import com.cysanex.mingchang.home.entity.KeyWordInfoBean
import com.cysanex.mingchang.home.presenter.GoodsListPresenter
import com.cysanex.mingchang.widget.GoodsSelectConditionPop
import com.zjn.baselibrary.entity.V2SimpleResponse

/**
 *@description 商品列表
 */
class GoodsListActivity : BaseMvpActivity<ActivityGoodsListBinding, GoodsListPresenter>() {
    private val recommendGoodsItemAdapter by lazy {
        RecommendGoodsItemAdapter()
    }
    /**
     * Backs the grid and the item click handler; replaced on page 1 and appended to on later
     * pages, so item positions index into it directly.
     */
    private var mGoodsInfoList: List<GoodsInfoBean>? = null
    /**
     * Page asked for by the latest search; set to 1 by any new search and raised by load-more.
     */
    private var mCurrentPage: Int = 1

    /**
     * Read from the launching bundle in initData; stays null if that key is absent.
     */
    private var cid: String? = ""
    /**
     * Shared by all three sort columns, so a tap on any column flips it, whichever column was
     * active before.
     */
    var orderway: String = "desc"
    var order: String = "comprehensive"
    var min_price: String = "0"
    /**
     * The value "0" means no upper bound: performSearch then leaves max_price out of the request.
     */
    var max_price: String = "0"

    override fun getResId(): ActivityGoodsListBinding =
        ActivityGoodsListBinding.inflate(layoutInflater)

    override fun getPresenter(): GoodsListPresenter = GoodsListPresenter()

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.homePageDefaultBg)
            .init()
    }

    override fun initData() {
        cid = mBundle?.getString("cid")

        binding.edtContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // A search key, an unspecified action or an Enter key-down each start a fresh
                // search from page 1 with the typed text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED || (event != null && KeyEvent.KEYCODE_ENTER == event.keyCode &&
                            KeyEvent.ACTION_DOWN == event.action)
                ) {
                    mCurrentPage = 1;
                    performSearch(v?.text.toString())
                    return true
                }
                return false
            }

        })
        binding.rlvHotContent.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        binding.rlvHotContent.adapter = recommendGoodsItemAdapter
        // mGoodsInfoList is still null here, so the grid starts empty until the first response.
        recommendGoodsItemAdapter?.setList(mGoodsInfoList)
        recommendGoodsItemAdapter?.setOnItemClickListener { adapter, view, i ->
            val bundle = Bundle()
            // Position i indexes mGoodsInfoList, which matches the adapter because
            // getGoodsListSuccess gives the adapter that same list.
            bundle.putInt("id", mGoodsInfoList!![i].id!!)
            startActivity(this, bundle, GoodsDetailsActivity::class.java)
        }


        binding.stfLayout.setOnRefreshListener {
            refreshPageData()
        }
        // Load-more asks for the next page with the text in the box; if that page is empty or
        // fails, the page number is stepped back in the callbacks below.
        binding.stfLayout.setOnLoadMoreListener {
            // 加载更多
            mCurrentPage += 1
            performSearch(binding.edtContent.text.toString())
        }
        refreshPageData()

        // Fetches suggested keywords; getSearchTermSuccess uses the first one as the box hint.
        getSearchTerm()
    }

    private fun getSearchTerm() {
        val map = HashMap<String, String>()
        mPresenter.getSearchTerm(map)
    }

    private fun refreshPageData() {
        mCurrentPage = 1
        binding.stfLayout.setEnableLoadMore(true)
        // A refresh searches with an empty keyword, not the text in the box, and turns load-more
        // back on after an empty page turned it off.
        performSearch("")
    }

    private fun performSearch(toString: String) {
        // 执行搜索操作
        val map = HashMap<String, String>()
        // Every value becomes text by string concatenation, so a null cid is sent as the text
        // "null".
        map["keyword"] = "" + toString
        map["order"] = "" + order
        map["orderway"] = "" + orderway
        if (!max_price.equals("0")) {
            map["max_price"] = "" + max_price
        }
        map["min_price"] = "" + min_price
        map["cid"] = "" + cid
        map["page"] = "" + mCurrentPage
        // With defaults and cid "5": keyword "", order comprehensive, orderway desc, min_price
        // "0", cid "5", page "1", and no max_price key.
        mPresenter.getGoodsList(map)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_zonghe -> {
                order = "comprehensive"
                resetTopSelectStyle()
                // Tapping the same column again reverses the order: desc becomes asc, and the next
                // tap makes it desc again.
                if ("desc".equals(orderway)) {
                    orderway = "asc"
                } else {
                    orderway = "desc"
                }
                binding.tvZonghe.setTextColor(
                    resources.getColor(R.color.text_E9CB90)
                )
                refreshPageData()
            }
            R.id.ll_sales -> {
                order = "sales"
                resetTopSelectStyle()
                if ("desc".equals(orderway)) {
                    orderway = "asc"
                    // The arrow shows the new direction, up for asc and down for desc;
                    // resetTopSelectStyle set both arrows to up just before.
                    binding.ivSaleDesc.setImageResource(R.mipmap.icon_sale_up)
                } else {
                    orderway = "desc"
                    binding.ivSaleDesc.setImageResource(R.mipmap.icon_sale_down)
                }
                binding.tvSale.setTextColor(resources.getColor(R.color.text_E9CB90))
                refreshPageData()
            }
            R.id.ll_price -> {
                order = "price"
                resetTopSelectStyle()
                if ("desc".equals(orderway)) {
                    orderway = "asc"
                    binding.ivPriceDesc.setImageResource(R.mipmap.icon_sale_up)
                } else {
                    orderway = "desc"
                    binding.ivPriceDesc.setImageResource(R.mipmap.icon_sale_down)
                }
                binding.tvPrice.setTextColor(
                    resources.getColor(R.color.text_E9CB90)
                )
                refreshPageData()
            }
            R.id.rl_select -> {
                // 筛选 价格范围
                if (goodsSelectConditionPop == null) {
                    // The popup is built once and reused on later taps.
                    goodsSelectConditionPop = GoodsSelectConditionPop(this).apply {
                        setPopupGravity(Gravity.RIGHT)
                    }
                }
                goodsSelectConditionPop?.showPopupWindow(binding.rlSelect)
                goodsSelectConditionPop?.setOnClickOptionButtonListener(object :
                    GoodsSelectConditionPop.OnClickOptionButtonListener {
                    override fun onClickSure(startPrice: Int, endPrice: Int) {
                        Log.e("GoodsList", "筛选的价格 " + startPrice + " end " + endPrice)
                        // An end price of 0 leaves max_price as it was, while the start price is
                        // always stored, so choosing 0 to 0 sends min_price "0" and keeps any
                        // earlier upper bound.
                        if (endPrice != 0) {
                            max_price = "" + endPrice
                        }
                        min_price = "" + startPrice
                        refreshPageData()
                    }
                })
            }
        }
    }

    private fun resetTopSelectStyle() {
        binding.tvZonghe.setTextColor(resources.getColor(R.color.text_ffffff))
        binding.tvSale.setTextColor(resources.getColor(R.color.text_ffffff))
        binding.tvPrice.setTextColor(resources.getColor(R.color.text_ffffff))
        binding.ivSaleDesc.setImageResource(R.mipmap.icon_sale_up)
        binding.ivPriceDesc.setImageResource(R.mipmap.icon_sale_up)
    }

    override fun initClickListener() {
        super.initClickListener()
        binding.rlBack.setOnClickListener {
            finish()
        }
        binding.rlSelect.setOnClickListener(this)
        binding.tvZonghe.setOnClickListener(this)
        binding.llSales.setOnClickListener(this)
        binding.llPrice.setOnClickListener(this)
    }

    fun getGoodsListSuccess(outLayerInfoBean: OutLayerInfoBean<List<GoodsInfoBean>>?) {
        if (outLayerInfoBean?.data != null && !outLayerInfoBean?.data!!.isEmpty()) {
            binding.llEmpty.visibility = View.GONE
            binding.rlvHotContent.visibility = View.VISIBLE
            // Page 1 replaces the list; later pages are added onto the page-1 list object through
            // a cast to MutableList.
            if (mCurrentPage == 1) {
                mGoodsInfoList = outLayerInfoBean.data
            } else {
                (mGoodsInfoList as MutableList<GoodsInfoBean>?)?.addAll(outLayerInfoBean.data!!)
            }
        } else {
            // An empty first page means no results at all: load-more is turned off and the empty
            // view takes the grid's place.
            if (mCurrentPage == 1) {
                binding.stfLayout.setEnableLoadMore(false)
                //数据为空
                showEmptyView()
            } else {
                // 当前页无数据， 重置页码为上一页
                binding.stfLayout.setEnableLoadMore(false)
                // Steps back so mCurrentPage again names the last page that held data; for example
                // an empty page 3 leaves it at 2.
                mCurrentPage -= 1
                toast(R.string.strAlreayLoadComplete)
            }
        }
        // Runs on every outcome, so after each response the grid shows whatever mGoodsInfoList now
        // holds.
        recommendGoodsItemAdapter?.setList(mGoodsInfoList)
    }

    fun getSearchTermSuccess(keyWordList: List<KeyWordInfoBean>?) {
        if (keyWordList != null && !keyWordList.isEmpty()) {
            // Only the first keyword is used, as the hint shown while the box is empty.
            binding.edtContent.setHint(keyWordList[0].keyword.toString())
        }
    }

    private fun showEmptyView() {
        binding.llEmpty.visibility = View.VISIBLE
        binding.rlvHotContent.visibility = View.GONE
    }

    fun getGoodsListError(simpleResponse: V2SimpleResponse?) {
        // A failed load-more rolls back to the last loaded page, so the next load-more asks for
        // the same page again; page 1 stays 1.
        if (mCurrentPage > 1) {
            mCurrentPage -= 1
        }
    }

    fun getSearchTermError(simpleResponse: V2SimpleResponse?) {
    }

    private var goodsSelectConditionPop: GoodsSelectConditionPop? = null;
}
