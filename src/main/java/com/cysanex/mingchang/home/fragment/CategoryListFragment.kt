/*
 * Shows a two-pane category browser: a list of top-level categories beside a three-column grid of
 * the selected category's children. initData wires both adapters and asks the presenter for the
 * category data. The presenter reports back through getCategoryListSuccess, which stores the list,
 * marks the first entry checked and renders it. Selection lives in each bean's isChecked flag, and
 * refreshPageData redraws the header text, the left list and the grid for a given index. Tapping a
 * child opens GoodsListActivity with the child's id under "cid".
 */
package com.cysanex.mingchang.home.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpFragment
import com.cysanex.mingchang.databinding.FragmentCategoryListBinding
import com.cysanex.mingchang.home.activity.GoodsListActivity
import com.cysanex.mingchang.home.activity.MainActivity
import com.cysanex.mingchang.home.adapter.CategoryOneLevelAdapter
import com.cysanex.mingchang.home.adapter.CategoryTwoLevelAdapter
import com.cysanex.mingchang.home.entity.GoodsOneCategoryInfoBean
import com.cysanex.mingchang.home.presenter.CategoryListPresenter
import com.zjn.baselibrary.entity.V2SimpleResponse

class CategoryListFragment : BaseMvpFragment<FragmentCategoryListBinding, CategoryListPresenter>() {

    private val categoryOneLevelAdapter by lazy {
        CategoryOneLevelAdapter()
    }
    private val categoryTwoLevelAdapter by lazy {
        CategoryTwoLevelAdapter()
    }
    /**
     * Null until a non-empty list arrives. The left list is first given this null value, so it has
     * no rows to click before then.
     */
    private var mGoodsOneCategoryList: MutableList<GoodsOneCategoryInfoBean>? = null
    private var mActivity : MainActivity? = null

    override fun getPresenter(): CategoryListPresenter {
        return CategoryListPresenter()
    }

    override fun getResId() = FragmentCategoryListBinding.inflate(layoutInflater)

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarView(R.id.top_view)
            .navigationBarColor(R.color.homePageDefaultBg)
            .init()
    }

    override fun initView(view: View) {
        setLightTitle(view, "全部分类")
        setLeftLightButtonVisibility(view, View.GONE)
        setTitleBarBackground(view, R.color.color_transparent)
    }

    override fun initData() {
        // The fragment must be hosted by MainActivity, because this cast throws otherwise.
        mActivity = activity as MainActivity

        binding.rlvOneLevel.adapter = categoryOneLevelAdapter
        categoryOneLevelAdapter.setList(mGoodsOneCategoryList)
        categoryOneLevelAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in mGoodsOneCategoryList!!.indices) {
                mGoodsOneCategoryList!![i].isChecked = false
            }
            mGoodsOneCategoryList?.get(position)?.isChecked = true
            categoryOneLevelAdapter.setList(mGoodsOneCategoryList)

            refreshPageData(position)
        }

        binding.rlvTwoLevel.layoutManager = GridLayoutManager(mContext,3,RecyclerView.VERTICAL,false)
        binding.rlvTwoLevel.adapter = categoryTwoLevelAdapter
        categoryTwoLevelAdapter.setOnItemClickListener { adapter, view, position ->
            val selectOneCateGory = getSelectOneCateGory()
            // The grid was last filled from the checked parent's children, so the grid position
            // indexes that same children list.
            val goodsTwoCategoryInfoBean = selectOneCateGory?.children?.get(position)
            val bundle = Bundle()
            bundle.putString("cid",goodsTwoCategoryInfoBean?.id)
            startActivity(this, bundle, GoodsListActivity::class.java)
        }

        getCategoryList()
    }

    private fun getSelectOneCateGory():GoodsOneCategoryInfoBean? {
        // Scans in order and returns the first checked bean, or null if none is checked.
        for (i in mGoodsOneCategoryList!!.indices) {
            if (mGoodsOneCategoryList!![i].isChecked!!) {
                return mGoodsOneCategoryList!![i]
            }
        }
        return null
    }

    private fun getCategoryList() {
        val map = HashMap<String, String>()
        // Asks for two levels so each top-level bean can carry its children for the grid.
        map["level"] = "2"
        mPresenter.getCategoryList(map)
    }

    fun getCategoryListSuccess(goodsOneCategoryList: MutableList<GoodsOneCategoryInfoBean>?) {
        // A null or empty result leaves the stored list and the screen as they were.
        if (goodsOneCategoryList != null && goodsOneCategoryList.isNotEmpty()) {
            mGoodsOneCategoryList = goodsOneCategoryList
            // The first category starts out selected, so the grid shows its children right away.
            goodsOneCategoryList?.get(0)?.isChecked = true
            refreshPageData(0)
        }
    }

    private fun refreshPageData(index: Int) {
        binding.tvSelectCategory.text = mGoodsOneCategoryList?.get(index)?.name
        categoryOneLevelAdapter.setList(mGoodsOneCategoryList)
        categoryTwoLevelAdapter.setList(mGoodsOneCategoryList?.get(index)?.children)
    }

    fun getCategoryListError(simpleResponse: V2SimpleResponse?) {

    }
}
