/*
 * Builds the earnings detail screen, with three MyPromotionEarnListFragment pages under a tab
 * strip and a date-range filter. The start and end cards both open one shared TimePickerView.
 * onClick sets isClickStartTime before showing the picker, so the picked date goes to the matching
 * field. Dates are kept as yyyy-MM-dd strings. Once both are set, each new pick refreshes only the
 * fragment on the page in view at that moment. initData builds the picker last, so the picker
 * exists before any card tap can show it.
 */
package com.cysanex.mingchang.mine.activity

import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.chat.presenter.TeamPromotionEarnListPresenter
import com.cysanex.mingchang.databinding.ActivityTeamPromotionEarnListBinding
import com.cysanex.mingchang.home.adapter.MainAdapter
import com.cysanex.mingchang.mine.fragment.MyPromotionEarnListFragment
import com.cysanex.mingchang.utils.StringUtils
import com.cysanex.mingchang.widget.tablayout.DslTabLayout
import com.cysanex.mingchang.widget.tablayout.ViewPager2Delegate
import java.text.SimpleDateFormat
import java.util.Date

class TeamPromotionEarnListActivity : BaseMvpActivity<ActivityTeamPromotionEarnListBinding, TeamPromotionEarnListPresenter>() {
  var smartPagerAdapter: MainAdapter? = null
  /**
   * Both strings start empty, and the picker callback sends a refresh only when neither is empty.
   */
  var strStartTime = ""
  var strEndTime = ""
  /**
   * Built once in initTimePicker and reused for both the start and the end field.
   */
  var pvTime: TimePickerView? = null
  val tabLayoutList = mutableListOf<DslTabLayout>()
  private val fragmentList: MutableList<Fragment> by lazy { mutableListOf<Fragment>() }
  /**
   * True means the next confirmed date becomes the start time. onClick sets it before each show,
   * and the picker callback unwraps it with !!.
   */
  var isClickStartTime: Boolean? = true

  override fun getPresenter(): TeamPromotionEarnListPresenter {
    return TeamPromotionEarnListPresenter()
  }

  override fun getResId(): ActivityTeamPromotionEarnListBinding {
    return ActivityTeamPromotionEarnListBinding.inflate(layoutInflater)
  }

  override fun initImmersionBar() {
    super.initImmersionBar()
    val topViewId = R.id.top_view
    ImmersionBar.with(this)
        .statusBarView(topViewId)
        .navigationBarColor(R.color.color_transparent)
        .fullScreen(true)
        .addTag("PicAndColor")
        .init()
  }

  override fun initData() {
    title = "收益明细"
    leftButtonVisibility = View.VISIBLE
    setLeftButtonListener()
    setTitleBarBackground(R.color.color_transparent)
    smartPagerAdapter = MainAdapter(this@TeamPromotionEarnListActivity)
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
    // fragmentList positions must match pager positions, because the picker casts
    // fragmentList[vpContent.currentItem] to MyPromotionEarnListFragment.
    fragmentList.add(MyPromotionEarnListFragment.newInstance("0", 0))
    fragmentList.add(MyPromotionEarnListFragment.newInstance("1", 1))
    fragmentList.add(MyPromotionEarnListFragment.newInstance("2", 2))
    smartPagerAdapter?.fragments = fragmentList
    binding?.run {
      vpContent.currentItem = 0
    }
    // Runs after the binding and pages are set up, because the picker callback writes to binding
    // views and refreshes fragments.
    initTimePicker()
  }

  private fun initTimePicker() {
    // If the end date is picked first, only the end is stored and nothing refreshes. After the
    // start is picked as well, the current page gets refreshData(start, end). A later pick
    // refreshes again, but other pages are left alone. The type array shows only the year, month
    // and day wheels.
    pvTime = TimePickerBuilder(this) { date, v ->
      if (isClickStartTime!!) {
        strStartTime = getTime(date)!!
        binding?.tvStartTime?.text = strStartTime
      } else {
        strEndTime = getTime(date)!!
        binding?.tvEndTime?.text = strEndTime
      }
      if (!StringUtils.isEmpty(strStartTime) && !StringUtils.isEmpty(strEndTime)) {
        binding?.run {
          (fragmentList[vpContent.currentItem] as MyPromotionEarnListFragment).refreshData(strStartTime, strEndTime)
        }
      }
    }
        .setTimeSelectChangeListener { date -> Log.i("pvTime", "onTimeSelectChanged") }
        .setType(booleanArrayOf(true, true, true, false, false, false))
        .isDialog(true)
        .addOnCancelClickListener { v -> Log.i("pvTime", "onCancelClickListener") }
        .setItemVisibleCount(5)
        .setLineSpacingMultiplier(2.0f)
        .setBgColor(resources.getColor(R.color.bg333333))
        .setTitleBgColor(resources.getColor(R.color.bg333333))
        .setCancelColor(resources.getColor(R.color.text_BFBFBF))
        .setSubmitColor(resources.getColor(R.color.text_E9CB90))
        .setTitleText("选择时间")
        .setTitleColor(resources.getColor(R.color.text_ffffff))
        .setDividerColor(resources.getColor(R.color.color_transparent))
        .setTextColorCenter(resources.getColor(R.color.text_ffffff))
        .isAlphaGradient(true)
        .build()
    // The dialog exists only because isDialog(true) was set. Its container fills the window, is
    // pinned to the bottom and has no side margins.
    val mDialog = pvTime?.dialog
    if (mDialog != null) {
      val params = FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT,
          Gravity.BOTTOM
      )
      params.leftMargin = 0
      params.rightMargin = 0
      pvTime?.dialogContainerLayout?.layoutParams = params
      // The window slides in with the picker animation, sits at the bottom and dims what is behind
      // it to 0.3.
      val dialogWindow = mDialog.window
      if (dialogWindow != null) {
        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)
        dialogWindow.setGravity(Gravity.BOTTOM)
        dialogWindow.setDimAmount(0.3f)
      }
    }
  }

  override fun initClickListener() {
    super.initClickListener()
    binding?.run {
      cvStartTime.setOnClickListener(this@TeamPromotionEarnListActivity)
      cvEndTime.setOnClickListener(this@TeamPromotionEarnListActivity)
    }
  }

  override fun onClick(v: View?) {
    super.onClick(v)
    when (v?.id) {
      R.id.cv_start_time -> {
        // The flag is set before show so the shared picker's callback writes to the start field.
        isClickStartTime = true
        pvTime?.show()
      }
      R.id.cv_end_time -> {
        isClickStartTime = false
        pvTime?.show()
      }
    }
  }

  private fun getTime(date: Date): String? {
    // A new formatter is made on each call. It uses the default locale and zero-pads the year,
    // month and day joined by dashes.
    val format = SimpleDateFormat("yyyy-MM-dd")
    return format.format(date)
  }

}
