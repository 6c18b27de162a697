/*
 * Shows the app's main screen: four tab fragments sit in a ViewPager2 that the user cannot swipe,
 * and a bottom navigation bar switches between them. Taps on the bar go through
 * onNavigationItemSelected to setCurrentItem, and page changes go back through the page callback
 * to update the bar's selected item. The cart and user-center tabs open only for a logged-in user;
 * otherwise the login screen is started. On first launch the WeChat SDK is not registered until
 * the user agrees to the user protocol dialog.
 */
package com.cysanex.mingchang.home.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityMainBinding
import com.cysanex.mingchang.dialog.UserProtocolDialog
import com.cysanex.mingchang.dynamic.fragment.FindFragment
import com.cysanex.mingchang.home.adapter.MainAdapter
import com.cysanex.mingchang.home.fragment.CategoryListFragment
import com.cysanex.mingchang.home.fragment.HomeFragment
import com.cysanex.mingchang.home.presenter.MainPresenter
import com.cysanex.mingchang.mine.activity.NormalWebViewActivity
import com.cysanex.mingchang.mine.activity.PhonePwdLoginActivity
import com.cysanex.mingchang.mine.fragment.UserCenterFragment
import com.cysanex.mingchang.shopping.fragment.ShoppingCartListFragment
import com.cysanex.mingchang.utils.LoginCheckUtils
import com.cysanex.mingchang.utils.PreferenceProvider
import com.cysanex.mingchang.utils.UMengHelper

/**
 * 主界面
 */
class MainActivity : BaseMvpActivity<ActivityMainBinding, MainPresenter>(),
    BottomNavigationView.OnNavigationItemSelectedListener{
    override fun getPresenter(): MainPresenter {
        return MainPresenter()
    }

    override fun getResId(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until regToWx runs, so on first launch it is only set after the user agrees to
     * the protocol.
     */
    private var api: IWXAPI? = null       //微信sdk hu用对象
    /**
     * Only created in regToWx; onDestroy unregisters it only when it is non-null.
     */
    private var wxReceiver: BroadcastReceiver? = null
    private val mainAdapter: MainAdapter by lazy { MainAdapter(this) }

    /**
     * The order in which initPageData adds fragments sets each fragment's page index: home 0,
     * category 1, cart 2, user center 3.
     */
    private val fragmentList: MutableList<Fragment> by lazy {
        ArrayList()
    }

    private val homeFragment: HomeFragment by lazy {
        HomeFragment()
    }

    private val categoryListFragment:  CategoryListFragment by lazy {
        CategoryListFragment()
    }

    private val dynamicListFragment:  FindFragment by lazy {
        FindFragment()
    }

    private val shoppingCartListFragment: ShoppingCartListFragment by lazy {
        ShoppingCartListFragment()
    }

    private val userCenterFragment: UserCenterFragment by lazy {
        UserCenterFragment()
    }

    override fun initData() {
        // A null tint list makes the bar show its icons in their own colours.
        binding.navigation.itemIconTintList = null
        binding.navigation.setOnNavigationItemSelectedListener(this)

        // Makes the tabs consume long presses.
        hideLongClick()
        binding.vp.adapter = mainAdapter
        initPageData()

        // The first-show flag picks the path. On the first run, registration waits for the
        // dialog's agree callback. On later runs the app registers with WeChat right away.
        if (PreferenceProvider.isFirstShowProtocolDialog()) {
            showProtocolDialog()
        } else {
            regToWx()
        }
    }

    //初始化用户协议
    private fun showProtocolDialog() {
        UserProtocolDialog.showUserProtocolDialog(this, object : UserProtocolDialog.OnButtonClickListener {
            override fun onClickAgree() {
                //第一次显示之后就不会显示了
                PreferenceProvider.setFirstShowProtocolDialog()

                // In this activity, UMeng is set up only inside this agree callback.
                UMengHelper.init(this@MainActivity)
                regToWx()
            }

            override fun onClickNoAuth() {
            }

            override fun onClickUserProtocol() {
                val bundle = Bundle()
                bundle.putString("url", "https://www.app.example/yonghuxieyi.html")
                bundle.putString("title", "用户协议")
                startActivity(this@MainActivity,bundle, NormalWebViewActivity::class.java)
            }

            override fun onClickUserSecretProtocol() {
                val bundle = Bundle()
                bundle.putString("url", "https://www.app.example/yinsi.html")
                bundle.putString("title", "隐私协议")
                startActivity(this@MainActivity,bundle, NormalWebViewActivity::class.java)
            }
        })

    }

    //微信注册
    private fun regToWx(){
        // The third argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)

        // 将应用的appId注册到微信
        api?.registerApp("YOUR_WECHAT_APP_ID")

        //监听微信启动广播，重新注册到微信
        wxReceiver = object : BroadcastReceiver() {

            // Registers the app with WeChat again each time WeChat sends its refresh broadcast.
            override fun onReceive(context: Context?, intent: Intent?) {

                // 将该app注册到微信
                api?.registerApp("YOUR_WECHAT_APP_ID")
            }
        }
        registerReceiver(wxReceiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped when regToWx never ran, for example when the protocol was not agreed.
        wxReceiver?.let { unregisterReceiver(it) }
    }

    private fun initPageData() {
        fragmentList.add(homeFragment)

        fragmentList.add(categoryListFragment)

        fragmentList.add(shoppingCartListFragment)

        fragmentList.add(userCenterFragment)

        // The adapter gets the list only after all four fragments are added, so it sees the full
        // page set.
        mainAdapter.fragments = fragmentList
        binding.vp.setCurrentItem(0,false)
        // Keeps one page on each side of the current page alive.
        binding.vp.offscreenPageLimit = 1
        //表示不能滑动切换
        binding.vp.isUserInputEnabled = false

        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only the selected page gets a visible hint of true. For example, position 2 sets
                // the cart fragment to true and the other three to false.
                for (i in fragmentList.indices) {
                    fragmentList[i].userVisibleHint = i == position
                }
                // Page indices do not follow the menu ids in order: page 1 is navigation_five and
                // page 2 is navigation_third. This matches the mapping in
                // onNavigationItemSelected.
                when(position) {
                    0 -> binding.navigation.selectedItemId = R.id.navigation_one
                    1 -> binding.navigation.selectedItemId = R.id.navigation_five
                    2 -> binding.navigation.selectedItemId = R.id.navigation_third
                    3 -> binding.navigation.selectedItemId = R.id.navigation_four
                }
            }
        })
    }

    private fun hideLongClick() {
        // The first child of the navigation view holds the tab item views, which are found by
        // their menu ids.
        val tabs = binding.navigation.getChildAt(0)

        //首页
        tabs.findViewById<View>(R.id.navigation_one).setOnLongClickListener {
            true
        }

        tabs.findViewById<View>(R.id.navigation_third).setOnLongClickListener {
            true
        }

        tabs.findViewById<View>(R.id.navigation_four).setOnLongClickListener {
            true
        }

        tabs.findViewById<View>(R.id.navigation_five).setOnLongClickListener {
            true
        }
    }

    /**
     * Returning true lets the bar highlight the tapped item. The cart and user-center branches
     * return true only when the user is logged in. Otherwise they start the login activity and
     * fall through to return false, so the previous tab stays selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_one -> {
                binding.vp.setCurrentItem(0, false)
                return true
            }

            R.id.navigation_five -> {
                binding.vp.setCurrentItem(1, false)
                return true
            }

            R.id.navigation_third -> {
                if (LoginCheckUtils.checkUserIsLogin()) {
                    binding.vp.setCurrentItem(2, false)
                    return true
                } else {
                    startActivity(android.content.Intent(this@MainActivity, PhonePwdLoginActivity::class.java))
                }

            }

            R.id.navigation_four -> {
                if (LoginCheckUtils.checkUserIsLogin()) {
                    binding.vp.setCurrentItem(3, false)
                    return true
                } else {
                    startActivity(android.content.Intent(this@MainActivity, PhonePwdLoginActivity::class.java))
                }
            }
        }
        // Also reached for any item id not handled above, and then no page change happens.
        return false
    }

    override fun onResume() {
        super.onResume()

    }

}
