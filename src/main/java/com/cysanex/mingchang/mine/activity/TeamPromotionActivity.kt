/*
 * Builds the team promotion screen, with a tab strip over a ViewPager2 holding three
 * MyPromotionPersonListFragment pages and a header of team counts and earnings. initData links the
 * adapter and tabs, fills the pages, then asks the presenter for user info and promotion orders.
 * The presenter answers through the public Success and Error methods: getUserInfoSuccess fills the
 * header, and getSystemArticleListSuccess opens the rule dialog. Tapping the rule row requests
 * that article, and the share-earn row opens TeamPromotionEarnListActivity.
 */
package com.cysanex.mingchang.mine.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityTeamPromotionBinding
import com.cysanex.mingchang.dialog.DistributionRuleDialog
import com.cysanex.mingchang.home.adapter.MainAdapter
import com.cysanex.mingchang.mine.entity.SystemArticleInfoBean
import com.cysanex.mingchang.mine.entity.TeamCommissionInfoBean
import com.cysanex.mingchang.mine.entity.UserInfoBean
import com.cysanex.mingchang.mine.fragment.MyPromotionPersonListFragment
import com.cysanex.mingchang.mine.presenter.TeamPromotionPresenter
import com.cysanex.mingchang.utils.ImageUtils
import com.cysanex.mingchang.utils.PreferenceProvider
import com.cysanex.mingchang.widget.tablayout.DslTabLayout
import com.cysanex.mingchang.widget.tablayout.ViewPager2Delegate
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse

class TeamPromotionActivity : BaseMvpActivity<ActivityTeamPromotionBinding, TeamPromotionPresenter>() {

  /**
   * Created in initData and attached to the pager before it has any fragments; its fragments are
   * assigned only after all three pages are built.
   */
  var smartPagerAdapter: MainAdapter? = null
  /**
   * Every tab layout in this list gets linked to the pager; the contains check keeps dlTab from
   * being added twice if initData runs again.
   */
  val tabLayoutList = mutableListOf<DslTabLayout>()
  private val fragmentList: MutableList<Fragment> by lazy { mutableListOf<Fragment>() }
  /**
   * Page shown first, which is 0 unless changed before initData; initData unwraps it with !!, so
   * it must be non-null by then.
   */
  var index: Int? = 0

  override fun getPresenter(): TeamPromotionPresenter {
    return TeamPromotionPresenter()
  }

  override fun getResId(): ActivityTeamPromotionBinding {
    return ActivityTeamPromotionBinding.inflate(layoutInflater)
  }

  override fun initImmersionBar() {
    super.initImmersionBar()
    val topViewId = R.id.top_view
    // Pads the top_view from the layout for the status bar, keeps the navigation bar transparent
    // and draws the content full screen.
    ImmersionBar.with(this)
        .statusBarView(topViewId)
        .navigationBarColor(R.color.color_transparent)
        .fullScreen(true)
        .addTag("PicAndColor")
        .init()
  }

  override fun initData() {
    title = "团队推广"
    leftButtonVisibility = View.VISIBLE
    setLeftButtonListener()
    setTitleBarBackground(R.color.color_transparent)
    smartPagerAdapter = MainAdapter(this@TeamPromotionActivity)
    binding?.vpContent?.adapter = smartPagerAdapter
    binding?.dlTab?.let {
      if (!tabLayoutList.contains(it)) {
        tabLayoutList.add(it)
      }
    }
    binding?.run {
      vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
        }
      })
      for (i in tabLayoutList) {
        ViewPager2Delegate.install(vpContent, i)
      }
    }
    // The order of these adds sets the page order, so position 0, 1 and 2 get the arguments "0"/0,
    // "1"/1 and "2"/2.
    fragmentList.add(MyPromotionPersonListFragment.newInstance("0", 0))
    fragmentList.add(MyPromotionPersonListFragment.newInstance("1", 1))
    fragmentList.add(MyPromotionPersonListFragment.newInstance("2", 2))
    smartPagerAdapter?.fragments = fragmentList
    binding?.run {
      // Set only after the fragments are assigned, so the chosen position already exists in the
      // adapter.
      vpContent.currentItem = index!!
    }
    getUserInfo()
    // Sends an empty parameter map; the reply comes back through getPromotionOrderListSuccess or
    // getPromotionOrderListError.
    mPresenter?.getPromotionOrderList(HashMap<String, String>())
  }

  private fun getSystemArticleList() {
    val requestMap = HashMap<String, String>()
    // This type is the only filter sent; the presenter's reply reaches
    // getSystemArticleListSuccess, which shows the rule dialog.
    requestMap["type"] = "16"

    mPresenter?.getSystemArticleList(requestMap)
  }

  override fun initClickListener() {
    super.initClickListener()
    binding?.run {
      rlRule.setOnClickListener(this@TeamPromotionActivity)
      llShareEarn.setOnClickListener(this@TeamPromotionActivity)
    }
  }

  private fun getUserInfo() {
    val userInfoParams = HashMap<String, String>()
    mPresenter?.getUserInfo(userInfoParams)
  }

  override fun onClick(v: View?) {
    super.onClick(v)
    // A null view or an id not listed here falls through and does nothing beyond the base class
    // handling.
    when (v?.id) {
      R.id.rl_rule -> {
        getSystemArticleList()
      }
      R.id.ll_share_earn -> {
        startActivity(this, null, TeamPromotionEarnListActivity::class.java)
      }
    }
  }

  /**
   * The photo and nickname are read from PreferenceProvider, not from the bean, while all counts
   * and earnings come from the bean.
   */
  fun getUserInfoSuccess(userInfoBean: UserInfoBean) {
    ImageUtils.getPic(PreferenceProvider.getUserPhoto(), binding?.ivUserPhoto, this)
    binding?.run {
      tvNickName.text = PreferenceProvider.getUserName().toString()
      tvTotalPromotionPerson.text = userInfoBean.group_num.toString()
      tvMonthOrderCount.text = userInfoBean.month_group_order.toString()
      tvTotalOrderCount.text = userInfoBean.group_order.toString()
      tvTodayEarn.text = userInfoBean.today_profit.toString()
      tvMonthEarn.text = userInfoBean.month_profit.toString()
      tvTotalEarn.text = userInfoBean.total_profit.toString()
      // Each tab label puts its count in parentheses after the label text.
      tvAllPerson.text = "全部人员(${userInfoBean.total_user_num})"
      tvDirectPerson.text = "直推人员(${userInfoBean.direct_user_num})"
      tvIndirectPerson.text = "间推人员(${userInfoBean.indirect_user_num})"
    }
  }

  fun getUserInfoError(simpleResponse: V2SimpleResponse?) {
  }

  fun getPromotionOrderListSuccess(walletInfoBean: TeamCommissionInfoBean) {
  }

  fun getPromotionOrderListError(simpleResponse: V2SimpleResponse?) {
  }

  fun getSystemArticleListSuccess(v2GeneralResult: V2GeneralResult<*>?) {
    // The article's content becomes the body of the rule dialog.
    val bean = v2GeneralResult?.result as SystemArticleInfoBean
    DistributionRuleDialog.showDialog(this, bean.content)
  }

  fun getSystemArticleListError(simpleResponse: V2SimpleResponse?) {
  }

}
