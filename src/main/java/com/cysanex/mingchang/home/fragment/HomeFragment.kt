/*
 * Runs the home screen: initData sets up the category row and a two-column recommended goods grid,
 * then requests search terms, categories, home banners and recommended goods, plus the bank card
 * list when the user is logged in. The public Success and Error methods take those results, store
 * them in the nullable fields and push them into the adapters and views. Pull-to-refresh sets
 * mCurrentPage back to 1 and repeats the same four requests. mCurrentPage also decides whether a
 * goods result replaces the held list or is appended to it. Taps on search, messages, categories,
 * goods and banners open other activities.
 */
package com.cysanex.mingchang.home.fragment

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.youth.banner.indicator.CircleIndicator
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpFragment
import com.cysanex.mingchang.chat.presenter.HomePresenter
import com.cysanex.mingchang.databinding.FragmentHomeBinding
import com.cysanex.mingchang.home.activity.GoodsDetailsActivity
import com.cysanex.mingchang.home.activity.GoodsListActivity
import com.cysanex.mingchang.home.activity.SearchGoodsListActivity
import com.cysanex.mingchang.home.adapter.HomeTopCategoryImgAdapter
import com.cysanex.mingchang.home.adapter.ImageBannerAdapter
import com.cysanex.mingchang.home.adapter.RecommendGoodsItemAdapter
import com.cysanex.mingchang.home.entity.GoodsInfoBean
import com.cysanex.mingchang.home.entity.GoodsOneCategoryInfoBean
import com.cysanex.mingchang.home.entity.HomeDataInfoBean
import com.cysanex.mingchang.home.entity.KeyWordInfoBean
import com.cysanex.mingchang.mine.activity.EditBankCardActivity
import com.cysanex.mingchang.mine.activity.MyMessageActivity
import com.cysanex.mingchang.mine.entity.BankCardInfoBean
import com.cysanex.mingchang.utils.LoginCheckUtils
import com.cysanex.mingchang.utils.MessageJumpActivityUtils
import com.zjn.baselibrary.entity.V2SimpleResponse

class HomeFragment : BaseMvpFragment<FragmentHomeBinding, HomePresenter>() {

    /**
     * Holds at most eight categories and is rebuilt on each non-empty category result. Category
     * clicks index into it, so it must match the list given to the adapter.
     */
    private var mGoodsOneCategoryList: MutableList<GoodsOneCategoryInfoBean>? = null
    /**
     * Page 1 replaces it. Later pages append to it through a MutableList cast, so the list
     * received for page 1 must be mutable.
     */
    private var mGoodsInfoList: List<GoodsInfoBean>? = null
    private var mHomeDataInfoBean: HomeDataInfoBean? = null


    /**
     * Null if the fragment has no activity at first access. Lazy keeps that null, and every
     * banner-adapter call uses ?. so it then does nothing.
     */
    private val imageBannerAdapter: ImageBannerAdapter? by lazy {
        activity?.run {
            ImageBannerAdapter(this, null)
        }
    }


    private val homeTopCategoryImgAdapter: HomeTopCategoryImgAdapter by lazy {
        HomeTopCategoryImgAdapter()
    }

    private val recommendGoodsItemAdapter: RecommendGoodsItemAdapter by lazy {
        RecommendGoodsItemAdapter()
    }

    var permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )


    /**
     * One-based page of recommended goods, read by getGoodsListSuccess.
     */
    private var mCurrentPage = 1

    override fun getPresenter(): HomePresenter {
        return HomePresenter()
    }

    override fun getResId() = FragmentHomeBinding.inflate(layoutInflater)

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarView(R.id.top_view)
            .navigationBarColor(R.color.homePageDefaultBg).init()
    }

    override fun initView(view: View) {
        binding.llSearch.setOnClickListener {
            startActivity(this@HomeFragment, null, SearchGoodsListActivity::class.java)
        }

        binding.banner.setAdapter(imageBannerAdapter)

        binding.stfLayout.run {
            // Load more starts disabled. A refresh resets paging and reissues every home request.
            setEnableLoadMore(false)
            setOnRefreshListener {
                mCurrentPage = 1
                loadHomeData()
            }
            setOnLoadMoreListener {
                mCurrentPage += 1
            }
        }

        binding.rlSelect.setOnClickListener {
            startActivity(this@HomeFragment, null, MyMessageActivity::class.java)
        }
    }

    /**
     * Called only from initData, and only when checkUserIsLogin returns true.
     */
    private fun getListData() {
        val map = hashMapOf<String, String>()
        map["account_type"] = "3"
        mPresenter.getBankCardList(map)
    }

    private fun getSearchTerm() {
        val hashMap = hashMapOf<String, String>()
        mPresenter.getSearchTerm(hashMap)
    }

    override fun initData() {
        binding.rlvCategory.adapter = homeTopCategoryImgAdapter
        // Shows whatever categories are held now. getCategoryListSuccess replaces them when its
        // result arrives.
        homeTopCategoryImgAdapter?.run {
            setList(mGoodsOneCategoryList)
        }

        binding.rlvHotContent.layoutManager = GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
        binding.rlvHotContent.adapter = recommendGoodsItemAdapter
        recommendGoodsItemAdapter?.run {
            setList(mGoodsInfoList)

            setOnItemClickListener { adapter, view, position ->
                val bundle = Bundle()
                // Either !! throws if the list is null or the tapped item has no id.
                bundle.putInt("id", mGoodsInfoList!![position].id!!)
                startActivity(this@HomeFragment, bundle, GoodsDetailsActivity::class.java)
            }
        }

        homeTopCategoryImgAdapter?.run {
            setOnItemClickListener { adapter, view, position ->
                val bundle = Bundle()
                // A null list or id puts a null "cid" into the bundle instead of throwing.
                bundle.putString("cid", mGoodsOneCategoryList?.get(position)?.id)
                startActivity(this@HomeFragment, bundle, GoodsListActivity::class.java)
            }
        }

        loadHomeData()

        if (LoginCheckUtils.checkUserIsLogin()) {
            getListData()
        }
    }

    /**
     * Each request's result goes to its own success method, which updates only its own fields and
     * views.
     */
    private fun loadHomeData() {
        getSearchTerm()
        getCategoryList()
        getHomeData()
        getGoodsList()
    }

    private fun getGoodsList() {
        val map = hashMapOf<String, String>()
        map["display_type"] = "recommend"
        mPresenter.getGoodsList(map)
    }

    private fun getHomeData() {
        val map = hashMapOf<String, String>()
        mPresenter.getHomeData(map)
    }

    private fun getCategoryList() {
        val map = hashMapOf<String, String>()
        map["level"] = "2"
        mPresenter.getCategoryList(map)
    }

    fun getCategoryListError(simpleResponse: V2SimpleResponse?) {
    }

    fun getCategoryListSuccess(goodsOneCategoryList: List<GoodsOneCategoryInfoBean>?) {
        // A null or empty result hides the category row. For example, with 12 categories only
        // indices 0 to 7 are copied, so 8 are shown.
        if (!goodsOneCategoryList.isNullOrEmpty()) {
            binding.rlvCategory.visibility = View.VISIBLE
            mGoodsOneCategoryList = mutableListOf()
            for (index in goodsOneCategoryList.indices) {
                // Only the first eight categories are shown
                if (index < 8) {
                    mGoodsOneCategoryList?.add(
                        goodsOneCategoryList[index]
                    )
                }
            }
            homeTopCategoryImgAdapter?.run {
                setList(mGoodsOneCategoryList)
            }
        } else {
            binding.rlvCategory.visibility = View.GONE
        }
    }

    fun getSearchTermError(simpleResponse: V2SimpleResponse?) {
    }

    fun getGoodsListError(simpleResponse: V2SimpleResponse?) {
    }

    /**
     * Reached only when page 1 of goods comes back empty.
     */
    private fun showEmptyView() {
        binding.llEmpty.visibility = View.VISIBLE
        binding.rlvHotContent.visibility = View.GONE
    }

    fun getHomeDataError(simpleResponse: V2SimpleResponse?) {

    }

    /**
     * Keeps each image's thumb as a banner URL and skips images that have no thumb. A null images
     * list gives an empty banner.
     */
    fun getHomeDataSuccess(homeDataInfoBean: HomeDataInfoBean?) {
        mHomeDataInfoBean = homeDataInfoBean
        val bannerList = mutableListOf<String>()

        val dataList = homeDataInfoBean?.images
        dataList?.run {
            for (bannerInfoBean in this) {
                bannerInfoBean.thumb?.let {
                    bannerList.add(it)
                }
            }
        }

        imageBannerAdapter?.run {
            setDatas(bannerList)
        }

        imageBannerAdapter?.notifyDataSetChanged()

        // Ties the banner's playback to this fragment's lifecycle. This runs again, and the banner
        // restarts, on every home-data result, including after each refresh.
        binding.banner.addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(context))

        binding.banner.start()

        binding.banner.setOnBannerListener { data, position ->
            val bean = dataList?.get(position)
            // The !! throws if images was null or has no entry at the tapped position.
            MessageJumpActivityUtils.jumpActivity(activity, bean!!)
        }

    }

    fun getGoodsListSuccess(outLayerInfoBean: OutLayerInfoBean<List<GoodsInfoBean>>?) {
        val dataList = outLayerInfoBean?.data
        if (!dataList.isNullOrEmpty()) {
            binding.llEmpty.visibility = View.GONE
            binding.rlvHotContent.visibility = View.VISIBLE
            // Page 1 replaces the held list, and any later page is appended to it.
            if (mCurrentPage == 1) {
                mGoodsInfoList = dataList
            } else {
                (mGoodsInfoList as MutableList<GoodsInfoBean>?)?.addAll(dataList)
            }

        } else {
            // An empty page 1 shows the empty view. An empty later page turns off load more, steps
            // back to the last page that had data and shows a toast. For example, an empty page 3
            // sets mCurrentPage back to 2.
            if (mCurrentPage == 1) {
                showEmptyView()
            } else {
                binding.stfLayout.setEnableLoadMore(false)
                mCurrentPage -= 1
                toast(R.string.strAlreayLoadComplete)
            }
        }
        // Runs on every result. After an empty page 1, the previous list is passed to the adapter
        // again even though the grid is hidden.
        recommendGoodsItemAdapter?.run {
            setList(mGoodsInfoList)
        }
    }

    fun getSearchTermSuccess(keyWordList: List<KeyWordInfoBean>?) {
        keyWordList?.run {
            if (this.isNotEmpty()) {
                // Only the first keyword becomes the search hint. A null or empty list leaves the
                // hint unchanged.
                binding.tvSearch.hint = this[0].keyword.toString()
            }
        }
    }


    fun getBankCardListSuccess(dataList: List<BankCardInfoBean>?) {

    }

    fun getBankCardListError(simpleResponse: V2SimpleResponse?) {
        // A failed bank card request sends the user to EditBankCardActivity.
        startActivity(this@HomeFragment, null, EditBankCardActivity::class.java)
    }
}
