/*
 * Shows the user's invitation card, made up of the avatar, nickname, invite code and QR image, and
 * lets the user save the QR image or share an invite link. initData sends two independent
 * presenter requests, one for user info and one for the QR code, and each success callback fills
 * in its own views. mUserInfo, stored by getUserInfoSuccess, is the state that shareToPlatform
 * later reads for the invite code. Saving captures ivQCode as a bitmap and writes it to the image
 * directory. Sharing opens a dialog whose two choices both lead to shareToPlatform with different
 * target platforms.
 */
package com.cysanex.mingchang.mine.activity

import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.config.SystemDir
import com.cysanex.mingchang.databinding.ActivityInviteFriendsBinding
import com.cysanex.mingchang.dialog.CommonShareDialog
import com.cysanex.mingchang.mine.entity.InviteCodeInfoBean
import com.cysanex.mingchang.mine.entity.UserInfoBean
import com.cysanex.mingchang.mine.presenter.InviteFriendsPresenter
import com.cysanex.mingchang.utils.BitmapUtils
import com.cysanex.mingchang.utils.ImageUtils
import com.zjn.baselibrary.entity.V2SimpleResponse

/**
 * description: 邀请好友界面
 */
class InviteFriendsActivity : BaseMvpActivity<ActivityInviteFriendsBinding, InviteFriendsPresenter>() {
    /**
     * Stays null until the user-info request succeeds; the share link is built from its
     * invite_code.
     */
    private var mUserInfo: UserInfoBean? = null

    override fun getPresenter(): InviteFriendsPresenter {
        return InviteFriendsPresenter()
    }

    override fun getResId(): ActivityInviteFriendsBinding {
        return ActivityInviteFriendsBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarView(R.id.top_view)
            .navigationBarColor(R.color.color_transparent)
            .fullScreen(true).addTag("PicAndColor").init()
    }

    /**
     * Both requests are sent back to back without waiting for each other, so either success
     * callback may arrive first.
     */
    override fun initData() {
        setTitle("邀请好友")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        setTitleBarBackground(R.color.color_transparent)
        getUserInfo()
        getQCode()
    }

    /**
     * 获取二维码
     */
    private fun getQCode() {
        // The map is left empty, so the request carries no parameters.
        val params: MutableMap<String, String> = HashMap()
        mPresenter.getQCode(params)
    }


    /**
     * The super call comes first so the base class keeps the listeners it registers; save and
     * share are then added on this activity.
     */
    override fun initClickListener() {
        super.initClickListener()
        binding.rlSave.setOnClickListener(this)
        binding.rlShare.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The base class handles the click first, and then this method checks for the two ids it
        // owns.
        super.onClick(v)
        when (v?.id) {
            R.id.rl_save -> {
                // Renders ivQCode as it is currently drawn and writes the result under
                // SystemDir.DIR_IMAGE; the file name is the current time in milliseconds plus
                // ".png", so each save gets a new name.
                BitmapUtils.saveImageToGallery(
                    this@InviteFriendsActivity,
                    BitmapUtils.loadBitmapFromView(binding.ivQCode),
                    SystemDir.DIR_IMAGE + "/" + System.currentTimeMillis() + ".png"
                )
                toast("保存成功")
            }
            R.id.rl_share -> {
                // The friends-circle option maps to SHARE_MEDIA.WEIXIN_CIRCLE and the chat option
                // to SHARE_MEDIA.WEIXIN; both build the same link.
                CommonShareDialog.getInstance().show(this@InviteFriendsActivity, object : CommonShareDialog.OnDialogListener {
                    override fun OnClickPengYouQuan() {
                        shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    }

                    override fun OnClickWeiXin() {
                        shareToPlatform(SHARE_MEDIA.WEIXIN)
                    }
                })
            }
        }


    }

    /**
     * Loads the image at code_url into ivQCode; that image view is also the one the save action
     * captures.
     */
    fun getQCodeSuccess(inviteCodeInfoBean: InviteCodeInfoBean) {
        ImageUtils.getPic(inviteCodeInfoBean.code_url, binding.ivQCode, this@InviteFriendsActivity)

    }

    fun getQCodeError(simpleResponse: V2SimpleResponse?) {

    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo() {
        val params: MutableMap<String, String> = HashMap()
        mPresenter.getUserInfo(params)
    }

    /**
     * Keeps the bean for later sharing and fills the header; for an invite code ABC123 the label
     * reads "邀请码：ABC123".
     */
    fun getUserInfoSuccess(userInfoBean: UserInfoBean) {
        mUserInfo = userInfoBean
        ImageUtils.getPic(mUserInfo?.avatar, binding.civPhoto, this@InviteFriendsActivity)
        binding.tvName.text = mUserInfo?.user_nickname
        binding.tvInviteCode.text = "邀请码：${mUserInfo?.invite_code}"
    }

    fun getUserInfoError(simpleResponse: V2SimpleResponse?) {

    }

    /**
     * 分享
     */
    private fun shareToPlatform(plat: SHARE_MEDIA) {
        // The launcher icon is used as the thumbnail. The link is the fixed register page with the
        // user's invite_code appended as a query parameter, and the title and description use the
        // same text.
        val image = UMImage(this@InviteFriendsActivity, R.mipmap.ic_launcher)
        val url = "https://app.example/register/register.html?invite_code=" + mUserInfo?.invite_code
        val web = UMWeb(url + "")
        web.description = "加入com.cysanex.mingchang"
        web.setThumb(image)
        web.title = "加入com.cysanex.mingchang"
        // The callback only shows a toast for each outcome (success, error or cancel); nothing
        // happens on start.
        ShareAction(this@InviteFriendsActivity).withMedia(web).setPlatform(plat)
            .setCallback(object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA) {}
                override fun onResult(share_media: SHARE_MEDIA) {
                    toast("分享成功")
                }

                override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                    toast("分享失败")
                }

                override fun onCancel(share_media: SHARE_MEDIA) {
                    toast("分享取消")
                }
            }).share()
    }

}
