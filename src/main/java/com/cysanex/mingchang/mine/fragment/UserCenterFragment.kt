/*
 * Shows the signed-in user's "mine" page: a header with the avatar, nickname, intro, balance and
 * profit, order-status shortcuts with count badges, and a vertical menu list. Each time the
 * fragment resumes it asks the presenter for the user info, the order counts and the user flag,
 * and the presenter reports back through the public success and error callbacks, which fill in the
 * header, badges and visibility. Every shortcut and menu entry first checks the login state and
 * shows a toast instead of navigating when no user is logged in. The bank-card entry takes a round
 * trip through the presenter before it opens the editor.
 */
package com.cysanex.mingchang.mine.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.wbkj.multiartplatform.entity.OrderNumBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpFragment
import com.cysanex.mingchang.chat.presenter.UserCenterPresenter
import com.cysanex.mingchang.databinding.FragmentUserCenterBinding
import com.cysanex.mingchang.mine.activity.AboutUsActivity
import com.cysanex.mingchang.mine.activity.ConnectUsActivity
import com.cysanex.mingchang.mine.activity.EditBankCardActivity
import com.cysanex.mingchang.mine.activity.SetListActivity
import com.cysanex.mingchang.mine.adapter.UserCenterCommonItemAdapter
import com.cysanex.mingchang.mine.entity.BankCardInfoBean
import com.cysanex.mingchang.mine.entity.UserCenterMenuBean
import com.cysanex.mingchang.mine.entity.UserInfoBean
import com.cysanex.mingchang.utils.ImageUtils
import com.cysanex.mingchang.utils.LoginCheckUtils
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.util.HashMap
import q.rorbin.badgeview.QBadgeView

class UserCenterFragment : BaseMvpFragment<FragmentUserCenterBinding, UserCenterPresenter>(),
    View.OnClickListener {
    /**
     * Built on first use, in initData, when it is attached to the menu RecyclerView.
     */
    private val userCenterCommonItemAdapter: UserCenterCommonItemAdapter by lazy { UserCenterCommonItemAdapter() }
    /**
     * Stays null until initMenuList fills it. The item click handler reads it with !! by adapter
     * position, so the order of entries here must match the order given to the adapter.
     */
    private var userCenterMenuBeanList: MutableList<UserCenterMenuBean>? = null
    /**
     * Last user info received; refreshUI reads only this field, so it must be set before refreshUI
     * runs.
     */
    private var mUserInfo: UserInfoBean? = null

    /**
     * Supplies the presenter that the base class keeps as mPresenter.
     */
    override fun getPresenter(): UserCenterPresenter {
        return UserCenterPresenter()
    }

    /**
     * Inflates the view binding that the base class exposes as binding.
     */
    override fun getResId(): FragmentUserCenterBinding {
        return FragmentUserCenterBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Sizes the view with id top_view to the status bar and sets the navigation bar color.
        ImmersionBar.with(this)
            .statusBarView(R.id.top_view)
            .navigationBarColor(R.color.homePageDefaultBg)
            .init()
    }

    override fun initView(view: View) {
        // Routes every header and order shortcut to onClick. onClick matches them by view id (for
        // example llEditUserInfo is ll_edit_user_info), so a view added here also needs a branch
        // there.
        binding.apply {
            ivUserPhoto.setOnClickListener(this@UserCenterFragment)
            llBalance.setOnClickListener(this@UserCenterFragment)
            llAllOrder.setOnClickListener(this@UserCenterFragment)
            llAddress.setOnClickListener(this@UserCenterFragment)
            llDfk.setOnClickListener(this@UserCenterFragment)
            llDfh.setOnClickListener(this@UserCenterFragment)
            llDsh.setOnClickListener(this@UserCenterFragment)
            llYwc.setOnClickListener(this@UserCenterFragment)
            llShz.setOnClickListener(this@UserCenterFragment)
            llCollect.setOnClickListener(this@UserCenterFragment)
            llMyBrowsingHistory.setOnClickListener(this@UserCenterFragment)
            llTeamPromotion.setOnClickListener(this@UserCenterFragment)
            llShareEarn.setOnClickListener(this@UserCenterFragment)
            llInviteFriend.setOnClickListener(this@UserCenterFragment)
            llEditUserInfo.setOnClickListener(this@UserCenterFragment)
        }

    }

    override fun initData() {
        // Must run before setList below, because the list is null until this call fills it.
        initMenuList()
        val manager = androidx.recyclerview.widget.LinearLayoutManager(context)
        manager.orientation = androidx.recyclerview.widget.RecyclerView.VERTICAL
        binding.rlvCenterMenu.layoutManager = manager
        binding.rlvCenterMenu.adapter = userCenterCommonItemAdapter
        userCenterCommonItemAdapter?.setList(userCenterMenuBeanList)
        // Picks the target by comparing the tapped item's name with the exact labels used in
        // initMenuList, so renaming a label in one place and not the other sends that item to the
        // fallback toast. The bank-card label opens no screen here; it starts getListData.
        userCenterCommonItemAdapter?.setOnItemClickListener { adapter, view, position ->
            if (LoginCheckUtils.checkUserIsLogin()) {
                if ("设置" == userCenterMenuBeanList!![position].getName()) {
                    startActivity(this@UserCenterFragment, null, SetListActivity::class.java)
                } else if ("意见反馈" == userCenterMenuBeanList!![position].getName()) {
                    startActivity(this@UserCenterFragment, null, com.cysanex.mingchang.mine.activity.FeedbackTypeListActivity::class.java)
                } else if ("关于我们" == userCenterMenuBeanList!![position].getName()) {
                    startActivity(this@UserCenterFragment, null, AboutUsActivity::class.java)
                } else if ("银行卡" == userCenterMenuBeanList!![position].getName()) {
                    getListData()
                } else if ("联系我们" == userCenterMenuBeanList!![position].getName()) {
                    startActivity(this@UserCenterFragment, null, ConnectUsActivity::class.java)
                } else {
                    // Any label without its own branch shows the item's toString as a toast.
                    toast(userCenterMenuBeanList!![position].toString())
                }
            } else {
                toast("您还未登录")
            }
        }
    }

    private fun getUserFlag() {

    }

    /**
     * Shows the loading dialog, which getBankCardListSuccess or getBankCardListError dismisses. It
     * sends account_type "3" as the only request parameter.
     */
    private fun getListData() {
        showDialogLoding()
        val map = HashMap<String, String>()
        map.apply {
            put("account_type", "3")
        }
        mPresenter?.getBankCardList(map)
    }

    /**
     * Runs on every return to this page, so the header, badges and flag-driven visibility are
     * refreshed after child screens close.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
    }

    /**
     * All three requests share the same empty map and run independently, so their callbacks can
     * arrive in any order.
     */
    private fun getUserInfo() {
        val map = HashMap<String, String>()
        mPresenter?.getUserInfo(map)
        mPresenter?.getOrderNumByStatus(map)
        mPresenter?.getUserFlag(map)
    }

    /**
     * Presenter callback: stores the bean and redraws the header from it.
     */
    fun getUserInfoSuccess(userInfoBean: UserInfoBean) {
        mUserInfo = userInfoBean
        refreshUI()
    }

    private fun refreshUI() {
        // Loads the avatar URL into the photo view.
        ImageUtils.getPic(mUserInfo?.avatar, binding.ivUserPhoto, context)
        // Kotlin's toString on a null receiver returns the text "null", so a missing nickname,
        // balance or profit shows as "null". Only the intro falls back to an empty string through
        // the elvis operator.
        binding.tvNickName.text = mUserInfo?.user_nickname.toString()
        binding.tvIntro.text = mUserInfo?.desc?.toString() ?: ""
        binding.tvMyBalance.text = mUserInfo?.user_money.toString()
        binding.tvShareEarn.text = mUserInfo?.total_profit.toString()
    }

    private fun initMenuList() {
        // The list order here is the display order. Each name doubles as the key the click handler
        // in initData compares against.
        userCenterMenuBeanList = arrayListOf(UserCenterMenuBean(R.mipmap.icon_set, "设置"))
        userCenterMenuBeanList?.add(UserCenterMenuBean(R.mipmap.icon_customer_center, "联系我们"))
        userCenterMenuBeanList?.add(UserCenterMenuBean(R.mipmap.icon_about_us, "关于我们"))
        userCenterMenuBeanList?.add(UserCenterMenuBean(R.mipmap.icon_about_us, "银行卡"))
        userCenterMenuBeanList?.add(UserCenterMenuBean(R.mipmap.icon_feed_back, "意见反馈"))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The avatar and the edit-info row share one branch and both open
            // ModifyUserInfoActivity.
            R.id.ivUserPhoto, R.id.ll_edit_user_info -> {
                if (LoginCheckUtils.checkUserIsLogin()) {
                    startActivity(this@UserCenterFragment, null, com.cysanex.mingchang.mine.activity.ModifyUserInfoActivity::class.java)
                } else {
                    toast("您还未登录")
                }

            }
            R.id.ll_balance -> {
                if (LoginCheckUtils.checkUserIsLogin()) {
                    startActivity(this@UserCenterFragment, null, com.cysanex.mingchang.mine.activity.MyWalletActivity::class.java)
                } else {
                    toast("您还未登录")
                }
            }
            // The order shortcuts all open MyOrderListActivity and differ only in the "index"
            // extra: 0 for all orders, then 1 to 5 for ll_dfk, ll_dfh, ll_dsh, ll_ywc and ll_shz
            // in that order.
            R.id.ll_all_order -> {
                if (LoginCheckUtils.checkUserIsLogin()) {
                    val bundle = Bundle()
                    bundle.putInt("index", 0)
                    startActivity(this@UserCenterFragment, bundle, com.cysanex.mingchang.mine.activity.MyOrderListActivity::class.java)
                } else {
                    toast("您还未登录")
                }
            }
            R.id.ll_address -> {
                if (LoginCheckUtils.checkUserIsLogin()) {
                    startActivity(this@UserCenterFragment, null, com.cysanex.mingchang.mine.activity.AddressListActivity::class.java)
                } else {
                    toast("您还未登录")
                }
            }
            R.id.ll_dfk -> {
                if (LoginCheckUtils.checkUserIsLogin()) {
                    val bundle = Bundle()
                    bundle.putInt("index", 1)
                    startActivity(this@UserCenterFragment, bundle, com.cysanex.mingchang.mine.activity.MyOrderListActivity::class.java)
                } else {
                    toast("您还未登录")
                }
            }
            R.id.ll_dfh -> {
                if (LoginCheckUtils.checkUserIsLogin()) {
                    val bundle = Bundle()
                    bundle.putInt("index", 2)
                    startActivity(this@UserCenterFragment, bundle, com.cysanex.mingchang.mine.activity.MyOrderListActivity::class.java)
                } else {
                    toast("您还未登录")
                }
            }
            R.id.ll_dsh -> {
                if (LoginCheckUtils.checkUserIsLogin()) {
                    val bundle = Bundle()
                    bundle.putInt("index", 3)
                    startActivity(this@UserCenterFragment, bundle, com.cysanex.mingchang.mine.activity.MyOrderListActivity::class.java)
                } else {
                    toast("您还未登录")
                }
            }
            R.id.ll_ywc -> {
                if (LoginCheckUtils.checkUserIsLogin()) {
                    val bundle = Bundle()
                    bundle.putInt("index", 4)
                    startActivity(this@UserCenterFragment, bundle, com.cysanex.mingchang.mine.activity.MyOrderListActivity::class.java)
                } else {
                    toast("您还未登录")
                }
            }
            R.id.ll_shz -> {
                if (LoginCheckUtils.checkUserIsLogin()) {
                    val bundle = Bundle()
                    bundle.putInt("index", 5)
                    startActivity(this@UserCenterFragment, bundle, com.cysanex.mingchang.mine.activity.MyOrderListActivity::class.java)
                } else {
                    toast("您还未登录")
                }
            }
            R.id.ll_collect -> {
                if (LoginCheckUtils.checkUserIsLogin()) {
                    startActivity(this@UserCenterFragment, null, com.cysanex.mingchang.mine.activity.MyCollectListActivity::class.java)
                } else {
                    toast("您还未登录")
                }
            }
            R.id.ll_my_browsing_history -> {
                if (LoginCheckUtils.checkUserIsLogin()) {
                    startActivity(this@UserCenterFragment, null, com.cysanex.mingchang.mine.activity.MyBrowsingHistoryListActivity::class.java)
                } else {
                    toast("您还未登录")
                }
            }
            R.id.ll_team_promotion -> {
                if (LoginCheckUtils.checkUserIsLogin()) {
                    startActivity(this@UserCenterFragment, null, com.cysanex.mingchang.mine.activity.TeamPromotionActivity::class.java)
                } else {
                    toast("您还未登录")
                }
            }
            R.id.ll_share_earn -> {
                if (LoginCheckUtils.checkUserIsLogin()) {
                    startActivity(this@UserCenterFragment, null, com.cysanex.mingchang.mine.activity.ShareEarnActivity::class.java)
                } else {
                    toast("您还未登录")
                }
            }
            R.id.ll_invite_friend -> {
                if (LoginCheckUtils.checkUserIsLogin()) {
                    startActivity(this@UserCenterFragment, null, com.cysanex.mingchang.mine.activity.InviteFriendsActivity::class.java)
                } else {
                    toast("您还未登录")
                }
            }
        }
    }

    /**
     * A null count counts as 0, and a zero count leaves its container without a new badge.
     * Example: unpaid converting to 2 binds a QBadgeView showing 2 to the top-end corner of rlDfk.
     * The !! in setBadgeNumber is reached only after the same value has been found non-null. A
     * fresh QBadgeView is created on each call, including each onResume.
     */
    fun getOrderNumByStatusSuccess(orderNum: OrderNumBean) {
        if ((orderNum.unpaid?.toInt() ?: 0) != 0) {
            QBadgeView(context).bindTarget(binding.rlDfk)
                .setBadgeGravity(Gravity.END or Gravity.TOP)
                .setGravityOffset(0f, 0f, false)
                .setBadgeNumber(orderNum.unpaid?.toInt()!!)
        }

        if ((orderNum.nosend?.toInt() ?: 0) != 0) {
            QBadgeView(context).bindTarget(binding.rlDfh)
                .setBadgeGravity(Gravity.END or Gravity.TOP)
                .setGravityOffset(0f, 0f, false)
                .setBadgeNumber(orderNum.nosend?.toInt()!!)
        }

        if ((orderNum.noget?.toInt() ?: 0) != 0) {
            QBadgeView(context).bindTarget(binding.rlDsh)
                .setBadgeGravity(Gravity.END or Gravity.TOP)
                .setGravityOffset(0f, 0f, false)
                .setBadgeNumber(orderNum.noget?.toInt()!!)
        }

        // This count goes on rlYwc. The ll_shz shortcut gets no badge here.
        if ((orderNum.nocomment?.toInt() ?: 0) != 0) {
            QBadgeView(context).bindTarget(binding.rlYwc)
                .setBadgeGravity(Gravity.END or Gravity.TOP)
                .setGravityOffset(0f, 0f, false)
                .setBadgeNumber(orderNum.nocomment?.toInt()!!)
        }
    }

    /**
     * Only the exact string "0" hides the wallet, invite-friend and team-promotion rows. Any other
     * value, null included, shows them.
     */
    fun getUserFlagSuccess(userInfoBean: UserInfoBean) {
        if ("0" == userInfoBean.flag) {
            binding.llWallet.visibility = View.GONE
            binding.llInviteFriend.visibility = View.GONE
            binding.llTeamPromotion.visibility = View.GONE
        } else {
            binding.llWallet.visibility = View.VISIBLE
            binding.llInviteFriend.visibility = View.VISIBLE
            binding.llTeamPromotion.visibility = View.VISIBLE
        }
    }

    fun getUserFlagError(simpleResponse: V2SimpleResponse?) {
    }

    fun getUserInfoError(simpleResponse: V2SimpleResponse?) {
    }

    /**
     * 获取银行卡列表成功
     */
    fun getBankCardListSuccess(dataList: MutableList<BankCardInfoBean>?) {
        disDialogLoding()
        dataList?.let {
            if (it.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("id", it[0]?.id)
                startActivity(this@UserCenterFragment, bundle, EditBankCardActivity::class.java)
            }
        }
    }

    /**
     * 获取银行卡列表失败
     */
    fun getBankCardListError(simpleResponse: V2SimpleResponse?) {
        // Here the editor opens with no extras, not even an id.
        disDialogLoding()
        //没有的情况下也跳转到编辑页面
        startActivity(this@UserCenterFragment, null, EditBankCardActivity::class.java)
    }
}
