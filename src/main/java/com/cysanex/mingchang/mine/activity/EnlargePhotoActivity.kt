/*
 * Shows a full-screen pager over the photo or video URLs passed in the bundle, with one
 * EnlargePhotoFragment per URL, opening at "index" and showing a "current/total" counter. On each
 * page change it updates the counter and posts a PauseVideoEvent on RxBus that says whether the
 * new page is an mp4.
 */
package com.cysanex.mingchang.mine.activity

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.chat.presenter.EnlargePhotoPresenter
import com.cysanex.mingchang.databinding.ActivityEnlargePhotoBinding
import com.cysanex.mingchang.entity.PauseVideoEvent
import com.cysanex.mingchang.mine.adapter.SimpleFragmentAdapter
import com.cysanex.mingchang.mine.fragment.EnlargePhotoFragment
import com.cysanex.mingchang.utils.RxBus
import com.cysanex.mingchang.utils.StringUtils

/**
 *    功能描述：查看全屏照片
 * */
class EnlargePhotoActivity : BaseMvpActivity<ActivityEnlargePhotoBinding,EnlargePhotoPresenter>() {

    private var mAdapter : SimpleFragmentAdapter? = null
    /**
     * Filled once in initData and handed to the adapter.
     */
    private val fragmentList : MutableList<Fragment>  by lazy {
        mutableListOf<Fragment>()
    }
    private var mIndex = 0
    private var mPhotos  : ArrayList<String> ? = null

    override fun getPresenter(): EnlargePhotoPresenter = EnlargePhotoPresenter()

    override fun getResId(): ActivityEnlargePhotoBinding =  ActivityEnlargePhotoBinding.inflate(layoutInflater)

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .navigationBarColor(R.color.homePageDefaultBg)
            .init()
    }

    override fun initData() {
        // !! throws if mBundle is null; the loop below throws if "photos" is missing.
        mIndex = mBundle!!.getInt("index",0)
        mPhotos = mBundle!!.getStringArrayList("photos")
        mAdapter = SimpleFragmentAdapter(supportFragmentManager)
        // An empty list gives an empty range, so no fragments are created.
        for (i in 0..mPhotos!!.size-1) {
            val imgUrl = mPhotos!![i]
            // Each fragment gets its own URL plus the full list.
            val fragment = EnlargePhotoFragment.newInstance(imgUrl,mPhotos!!)
            fragmentList.add(fragment)
        }
        mAdapter?.setFragments(fragmentList)
        binding.previewPager.adapter = mAdapter
        binding.previewPager.currentItem = mIndex

        binding.previewPager.offscreenPageLimit = 1

        // For example, index 2 with five photos shows "3/5". The listener is added after
        // currentItem is set, so it is not told about the first page, and the counter is set here
        // by hand.
        binding.tvPage.text = "${mIndex+1}/${mPhotos?.size}"
        binding.previewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                binding.tvPage.text = "${position+1}/${mPhotos?.size}"
                val imgUrl = mPhotos?.get(position)
                //根据当前页是否为视频发送 PauseVideoEvent
                if (StringUtils.isMp4(imgUrl)) {
                    RxBus.getDefault().post(PauseVideoEvent(true))
                }else{
                    RxBus.getDefault().post(PauseVideoEvent(false))
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }
}
