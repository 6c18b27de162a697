/*
 * Drives a goods search screen. initData sets up a flow-layout keyword list and a two-column goods
 * grid, asks the presenter for discovery keywords, and sends search key presses and keyword taps
 * to performSearch, which hands the text to the presenter under "keyword". The result methods swap
 * list contents and switch between content and empty-state views. Each adapter's click handler
 * indexes the field last passed to that adapter's setList, so a field and its adapter must always
 * be updated together.
 */
package com.cysanex.mingchang.home.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivitySearchGoodsListBinding
import com.cysanex.mingchang.home.adapter.HistorySearchContentAdapter
import com.cysanex.mingchang.home.adapter.RecommendGoodsItemAdapter
import com.cysanex.mingchang.home.entity.GoodsInfoBean
import com.cysanex.mingchang.home.entity.KeyWordInfoBean
import com.cysanex.mingchang.home.presenter.SearchGoodsListPresenter
import com.cysanex.mingchang.widget.FlowLayoutManager
import com.zjn.baselibrary.entity.V2SimpleResponse

class SearchGoodsListActivity : BaseMvpActivity<ActivitySearchGoodsListBinding, SearchGoodsListPresenter>() {

    /**
     * Backs the goods grid and is replaced only by a non-empty search result, so grid positions
     * match this list.
     */
    private var mGoodsInfoList: List<GoodsInfoBean>? = null
    /**
     * Backs the keyword chips and is replaced only by a non-empty discovery result, so chip
     * positions match this list.
     */
    private var mDataList: List<KeyWordInfoBean>? = null
    private val recommendGoodsItemAdapter by lazy { RecommendGoodsItemAdapter() }
    private val historySearchContentAdapter by lazy { HistorySearchContentAdapter() }

    override fun getPresenter(): SearchGoodsListPresenter {
        return SearchGoodsListPresenter()
    }

    override fun getResId(): ActivitySearchGoodsListBinding {
        return ActivitySearchGoodsListBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.homePageDefaultBg).init()
    }

    override fun initData() {
        val manager = FlowLayoutManager()
        binding.rlvList.layoutManager = manager

        binding.rlvList.adapter = historySearchContentAdapter
        historySearchContentAdapter.setList(mDataList)
        // Tapping a chip runs the same search as typing its keyword and pressing search.
        historySearchContentAdapter.setOnItemClickListener { _, _, position ->
            val keyword: String = mDataList!![position].keyword!!
            performSearch(keyword)
        }

        //搜索发现
        getSearchDiscovery()

        binding.edtContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Both the keyboard's search action and IME_NULL, which an Enter key press
                // reports, start a search, and returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    performSearch(v?.text.toString())
                    return true
                } else if (event != null) {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                            performSearch(v?.text.toString())
                            return true
                        }
                    }
                }
                // Any other action goes back to the editor's default handling.
                return false
            }
        })


        // Two columns stacked vertically, showing the recommended goods and later the search
        // results.
        binding.rlvHotContent.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        binding.rlvHotContent.adapter = recommendGoodsItemAdapter
        recommendGoodsItemAdapter.setList(mGoodsInfoList)
        recommendGoodsItemAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // The tapped item's id goes to GoodsDetailsActivity as an Int under "id".
            val id = mGoodsInfoList!![position].id!!
            bundle.putInt("id", id)
            startActivity(this, bundle, GoodsDetailsActivity::class.java)
        }
    }

    //搜索关键词
    private fun performSearch(str: String) {
        // The input text is the only parameter, sent without trimming or an emptiness check.
        val map = HashMap<String, String>()
        map["keyword"] = str
        mPresenter.getGoodsList(map)
    }

    //搜索词列表
    private fun getSearchTerm() {
        // An empty map means the request carries no parameters.
        val map = HashMap<String, String>()
        mPresenter.getSearchTerm(map)
    }

    //搜索发现
    private fun getSearchDiscovery() {
        val map = HashMap<String, String>()
        mPresenter.getSearchDiscovery(map)
    }

    override fun initClickListener() {
        super.initClickListener()
        binding.rlBack.setOnClickListener { finish() }
        binding.ivDelete.setOnClickListener {

        }
    }

    fun getSearchDiscoverySuccess(keyWordList: List<KeyWordInfoBean>?) {
        // A null or empty list shows tvTips and hides the chips, while mDataList keeps its earlier
        // contents.
        if (keyWordList.isNullOrEmpty()) {
            binding.tvTips.visibility = View.VISIBLE
            binding.rlvList.visibility = View.GONE
        } else {
            binding.tvTips.visibility = View.GONE
            binding.rlvList.visibility = View.VISIBLE
            mDataList = keyWordList
            historySearchContentAdapter.setList(mDataList)
        }
    }

    fun getSearchDiscoveryError(simpleResponse: V2SimpleResponse?) {

    }

    fun getSearchTermSuccess(keyWordList: List<KeyWordInfoBean>?) {
        if (!keyWordList.isNullOrEmpty()) {
            // Only the first term is used, as the input hint; the rest of the list is ignored.
            binding.edtContent.setHint(keyWordList[0].keyword.toString())
        }
    }

    fun getSearchTermError(simpleResponse: V2SimpleResponse?) {

    }

    fun getGoodsListSuccess(outLayerInfoBean: OutLayerInfoBean<List<GoodsInfoBean>>?) {
        // A null wrapper and null or empty data both count as no results, showing llNoSearchData
        // and hiding flSearchResult.
        if (outLayerInfoBean?.data.isNullOrEmpty()) {
            binding.llNoSearchData.visibility = View.VISIBLE
            binding.flSearchResult.visibility = View.GONE
        } else {
            binding.llNoSearchData.visibility = View.GONE
            binding.flSearchResult.visibility = View.VISIBLE
            // The new list is stored before setList so grid clicks index the same data the grid
            // shows.
            mGoodsInfoList = outLayerInfoBean?.data
            recommendGoodsItemAdapter.setList(mGoodsInfoList)
        }
    }

    fun getGoodsListError(simpleResponse: V2SimpleResponse?) {

    }


}
