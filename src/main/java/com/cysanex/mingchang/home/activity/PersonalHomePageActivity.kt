/*
 * Shows one user's profile page. initData reads the "userId" extra and wires a horizontal photo
 * strip and a three-tab ViewPager2. It then asks PersonalHomePagePresenter for the user's info,
 * and the presenter answers through getRoomUserInfoSuccess or getRoomUserInfoError. The success
 * path stores the bean, fills the header, rebuilds mTopPhotoList with its first photo selected and
 * loads that photo into the large image. The booking button sends the stored bean's id to the
 * presenter, and getOrderTimeListSuccess opens the booking dialog with the returned days. The
 * strip's click handler and getSelectPhoto both read the same selection flags in mTopPhotoList.
 */
package com.cysanex.mingchang.home.activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.chat.fragment.PersonalCommentListFragment
import com.cysanex.mingchang.chat.fragment.PersonalDynamicListFragment
import com.cysanex.mingchang.chat.fragment.PersonalIntroFragment
import com.cysanex.mingchang.databinding.ActivityPersonalHomePageBinding
import com.cysanex.mingchang.dialog.MeetToAnOrderDialog
import com.cysanex.mingchang.home.adapter.MainAdapter
import com.cysanex.mingchang.home.entity.DayTimeInfoBean
import com.cysanex.mingchang.home.entity.PhotosInfoBean
import com.cysanex.mingchang.home.entity.RoomUserInfoBean
import com.cysanex.mingchang.home.presenter.PersonalHomePagePresenter
import com.cysanex.mingchang.mine.adapter.PersonalTopPhotosListAdapter
import com.cysanex.mingchang.utils.ImageUtils
import com.cysanex.mingchang.utils.StringUtils
import com.cysanex.mingchang.widget.tablayout.DslTabLayout
import com.cysanex.mingchang.widget.tablayout.ViewPager2Delegate
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.util.HashMap

/**
 * @Des 主播（众妙）个人主页
 */
class PersonalHomePageActivity : BaseMvpActivity<ActivityPersonalHomePageBinding, PersonalHomePagePresenter>() {

    /**
     * Set by getRoomUserInfoSuccess, even to null. Until then the booking button sends a null id.
     */
    private var mRoomUserInfoBean: RoomUserInfoBean? = null

    var smartPagerAdapter: MainAdapter? = null

    /**
     * Each layout added here is bound to vpContent in initData, so more tab bars can follow the
     * same pager.
     */
    val tabLayoutList = mutableListOf<DslTabLayout>()

    //此列表数据不要改变 切换页面使用这里的数据源
    private val fragmentList: MutableList<Fragment> by lazy { mutableListOf() }

    /**
     * These single lazy instances are the pages shown in the pager. Header refreshes push data
     * into personalIntroFragment directly.
     */
    private val personalIntroFragment: PersonalIntroFragment by lazy { PersonalIntroFragment() }
    private val personalDynamicListFragment: PersonalDynamicListFragment by lazy { PersonalDynamicListFragment() }
    private val personalCommentListFragment: PersonalCommentListFragment by lazy { PersonalCommentListFragment() }

    var userId: String? = ""

    override fun getPresenter() = PersonalHomePagePresenter()

    override fun getResId(): ActivityPersonalHomePageBinding {
        return ActivityPersonalHomePageBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Draws the page full screen, with top_view standing in for the status bar area.
        ImmersionBar.with(this)
            .statusBarView(R.id.top_view)
            .navigationBarColor(R.color.color_transparent)
            .fullScreen(true)
            .addTag("PicAndColor")
            .init()
    }


    override fun initData() {
        userId = intent.getStringExtra("userId")

        var staggeredGridLayoutManager = LinearLayoutManager(this)
        staggeredGridLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rlvPhotos.adapter = personalTopPhotosListAdapter
        personalTopPhotosListAdapter.setList(mTopPhotoList)

        personalTopPhotosListAdapter.setOnItemClickListener { adapter, view, i ->
            val size = mTopPhotoList.size
            for (i in 0 until size) {
                mTopPhotoList[i].isSelect = false
            }
            mTopPhotoList[i].isSelect = true
            // The large image follows whichever entry is flagged, so the flags must be set before
            // this runs.
            refreshBigPhotoBg()
            personalTopPhotosListAdapter.notifyDataSetChanged()
        }

        binding.rlBack.setOnClickListener {
            finish()
        }

        binding.rlPrivateChat.setOnClickListener {

        }

        //立即预约
        binding.rlRightNow.setOnClickListener {
            // Uses the id from the loaded profile, not the userId extra.
            getRoomUserOderTimeList(mRoomUserInfoBean?.id)
        }



        smartPagerAdapter = MainAdapter(this)
        binding.vpContent.adapter = smartPagerAdapter

        // Guards against adding dlTab twice if initData runs again, which would install a second
        // delegate on the same pager.
        if (!tabLayoutList.contains(binding.dlTab)) {
            tabLayoutList.add(binding.dlTab)
        }

        tabLayoutList.forEach {
            ViewPager2Delegate.install(binding.vpContent, it)
        }

        //个人主页有三个页面：个人介绍，动态（蜜语），评价
        fragmentList.add(personalIntroFragment)
        fragmentList.add(personalDynamicListFragment)
        fragmentList.add(personalCommentListFragment)

        // List order is the tab order: 0 intro, 1 dynamics, 2 comments.
        smartPagerAdapter?.fragments = fragmentList
        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

            }
        })
        //切换到第一个页面
        binding.vpContent.setCurrentItem(0)

        // Runs last, so the adapters and fragments already exist when the presenter's callback
        // fills them.
        getRoomUserInfo(userId)
    }

    //==============================================【预约时间列表】开始===============================================

    private fun getRoomUserOderTimeList(id: String?) {
        val map = HashMap<String, String>()
        // A null id turns into the text "null" here, because toString is called on a nullable
        // String.
        map["member_id"] = id.toString()
        mPresenter.getOrderTimeList(map)
    }

    fun getOrderTimeListSuccess(outLayerInfoBean: OutLayerInfoBean<List<DayTimeInfoBean>>?) {
        val list = outLayerInfoBean?.data

        val meetToAnOrderDialog = MeetToAnOrderDialog.getInstance()
        // The list may be null when the response has no data, and it is passed on as is.
        meetToAnOrderDialog.showMeetToAnOrderDialog(this,mRoomUserInfoBean,list)

    }

    fun getOrderTimeListError(simpleResponse: V2SimpleResponse?) {}

    //==============================================【预约时间列表】结束===============================================

    //==============================================【主播（视频房间）、主播个人主页】开始===============================================

    private fun getRoomUserInfo(id: String?) {
        val map = HashMap<String, String>()
        map["target_id"] = id.toString()
        mPresenter.getRoomUserInfo(map)
    }

    fun getRoomUserInfoError(simpleResponse: V2SimpleResponse?) {

    }

    fun getRoomUserInfoSuccess(roomUserInfoBean: RoomUserInfoBean?) {
        mRoomUserInfoBean = roomUserInfoBean
        if (roomUserInfoBean != null) {
            refreshTopCententData(roomUserInfoBean)

            // Replaced with a fresh list on each load. The same list is handed to the adapter at
            // the end, so click positions index it in step with the adapter.
            mTopPhotoList = mutableListOf()
            val photos = roomUserInfoBean?.photos
            if (null != photos && photos.isNotEmpty()) {
                val size = photos.size
                for (i in 0 until size) {
                    mTopPhotoList.add(PhotosInfoBean(photos[i], false))
                }
                // Selecting the first photo makes the large image show it right away.
                mTopPhotoList[0].isSelect = true
            }
            if (mTopPhotoList.isNotEmpty()) {
                refreshBigPhotoBg()
            }

            personalTopPhotosListAdapter.setList(mTopPhotoList)
        }
    }

    private fun refreshBigPhotoBg() {
        val photo = getSelectPhoto()
        // An empty string means nothing is selected, and then the current image is left unchanged.
        if (!StringUtils.isEmpty(photo)) {
            ImageUtils.getPic(photo, binding.ivPhoto, this, R.mipmap.icon_user_manager)
        }
    }

    private var mTopPhotoList: MutableList<PhotosInfoBean> = mutableListOf()
    private val personalTopPhotosListAdapter: PersonalTopPhotosListAdapter by lazy { PersonalTopPhotosListAdapter() }

    private fun getSelectPhoto(): String {
        if (mTopPhotoList.isNotEmpty()) {
            val size = mTopPhotoList.size
            for (i in 0 until size) {
                val bean = mTopPhotoList[i]
                // Returns the URL of the first flagged entry. A null flag or a null URL throws
                // here. Entries built in getRoomUserInfoSuccess always start with a non-null false
                // flag.
                if (bean.isSelect!!) {
                    return mTopPhotoList[i].url!!
                }
            }
        }
        return ""
    }

    private fun refreshTopCententData(roomUserInfoBean: RoomUserInfoBean) {
        binding.tvNickname.text = roomUserInfoBean.nickname.toString()
        // A null like state throws here.
        if (roomUserInfoBean.is_like()!!) {
            binding.ivGuanzhuStatus.setImageResource(R.mipmap.icon_guanzhu_select)
        } else {
            binding.ivGuanzhuStatus.setImageResource(R.mipmap.icon_guanzhu_unselect)
        }
        binding.tvLikeCount.text = roomUserInfoBean.like.toString() + "喜欢"
        binding.tvDistance.text = roomUserInfoBean.distance.toString()
        // Only the exact string "1" gives 男. Any other value, null included, gives 女.
        val gender = if ("1".equals(roomUserInfoBean.gender)) "男" else "女"
        // For an age of 25 the line reads "<city>  /  女  /  25岁", with two spaces on each side of
        // every slash.
        binding.tvOtherInfo.text = roomUserInfoBean.city + "  /  " + gender + "  /  " + roomUserInfoBean.age + "岁"

        // Passes the bean to the intro fragment, the same instance that fills page 0.
        personalIntroFragment.refreshPageContent(roomUserInfoBean)
    }

    fun refreshTabDynamicCount(s: String) {

    }

    fun refreshTabCommentCount(commentNum: Int?) {
        // A null count is shown as "评价(null)".
        binding.tvComment.text = "评价(${commentNum})"
    }

    //==============================================【主播（视频房间）、主播个人主页】结束===============================================
}
