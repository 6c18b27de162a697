/*
 * Shows the user's orders as five swipeable tabs: a ViewPager2 backed by MainAdapter holds one
 * MyOrderListFragment per order status, and the layout's DslTabLayout is linked to the pager
 * through ViewPager2Delegate. initData reads the starting tab from the launch bundle, attaches the
 * adapter, links the tab, fills the fragment list and then moves the pager to the requested page.
 */
package com.cysanex.mingchang.mine.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityMyOrderListBinding
import com.cysanex.mingchang.home.adapter.MainAdapter
import com.cysanex.mingchang.mine.fragment.MyOrderListFragment
import com.cysanex.mingchang.mine.presenter.MyOrderListPresenter
import com.cysanex.mingchang.widget.tablayout.DslTabLayout
import com.cysanex.mingchang.widget.tablayout.ViewPager2Delegate

class MyOrderListActivity : BaseMvpActivity<ActivityMyOrderListBinding, MyOrderListPresenter>() {

    override fun getPresenter(): MyOrderListPresenter {
        return MyOrderListPresenter()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Lays the toolbar out below the status bar and colors the navigation bar to match the
        // page background.
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColor(R.color.homePageDefaultBg).init()
    }

    override fun getResId(): ActivityMyOrderListBinding {
        return ActivityMyOrderListBinding.inflate(layoutInflater)
    }

    var smartPagerAdapter :MainAdapter? = null
    /**
     * Holds the tab layouts to link with the pager; the contains check keeps each tab in the list
     * once, so each tab is installed on the pager only once.
     */
    val tabLayoutList = mutableListOf<DslTabLayout>()
    private val fragmentList by lazy { mutableListOf<Fragment>() }
    /**
     * Zero-based page to open first, read from the bundle key "index", with 0 as the default when
     * the key is absent.
     */
    var index : Int? = 0
    override fun initData() {
        setTitle("我的订单")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        index = mBundle?.getInt("index",0)

        smartPagerAdapter = MainAdapter(this)
        binding.vpContent.adapter = smartPagerAdapter

        binding.dlTab.apply {
            if (!tabLayoutList.contains(this)) {
                tabLayoutList.add(this)
            }
        }.let {
            binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                }
            })

        }
        tabLayoutList.forEach {
            // Links each collected tab layout to the pager, so tapping a tab and swiping a page
            // stay in step.
            ViewPager2Delegate.install(binding.vpContent, it)
        }

        // Page order must follow the tab order in the layout: each fragment gets a status key plus
        // its own position, and the first page gets an empty key.
        fragmentList?.add(MyOrderListFragment.newInstance("",0))
        fragmentList?.add(MyOrderListFragment.newInstance("unpaid",1))
        fragmentList?.add(MyOrderListFragment.newInstance("nosend",2))
        fragmentList?.add(MyOrderListFragment.newInstance("noget",3))
        fragmentList?.add(MyOrderListFragment.newInstance("nocomment",4))

        // The pages are assigned before setCurrentItem so the pager has a page to move to; for
        // example, an index of 3 opens the "noget" page.
        smartPagerAdapter?.fragments = fragmentList
        binding.vpContent.setCurrentItem(index!!)


    }

    override fun initClickListener() {
        super.initClickListener()
    }

    override fun onResume() {
        super.onResume()
    }


}
