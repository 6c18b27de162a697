/*
 * Profile editing screen that loads the current profile, lets the user change avatar, nickname,
 * birthday and intro, then submits everything in one request. initData wires the controls and
 * calls getUserInfo, and the presenter answers through getUserInfoSuccess, which stores mUserInfo
 * and fills the fields. An avatar change runs toCoverPhotoAlbum, then onActivityResult,
 * uploadImage and the presenter upload, and updatePhotosInfoSuccess keeps the uploaded file info
 * in receiveFileInfoBean. doNext validates the form and builds a map that carries that avatar url
 * only if an upload has already succeeded. The presenter then reports back through
 * updateUserInfoSuccess or updateUserInfoError. The permission helpers use EasyPermissions with
 * request code 123.
 */
package com.cysanex.mingchang.mine.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.dialog.RemindDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.permissions.PermissionUtil
import com.luck.picture.lib.style.PictureSelectorStyle
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityModifyUserInfoBinding
import com.cysanex.mingchang.dialog.CommonSureDialog
import com.cysanex.mingchang.entity.ReceiveFileInfoBean
import com.cysanex.mingchang.mine.entity.UserInfoBean
import com.cysanex.mingchang.mine.presenter.ModifyUserInfoPresenter
import com.cysanex.mingchang.utils.FileRealPathUtil
import com.cysanex.mingchang.utils.GlideEngine
import com.cysanex.mingchang.utils.ImageUtils
import com.cysanex.mingchang.utils.StringUtils
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import androidx.fragment.app.Fragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class ModifyUserInfoActivity : BaseMvpActivity<ActivityModifyUserInfoBinding, ModifyUserInfoPresenter>(),
    EasyPermissions.PermissionCallbacks,
    EasyPermissions.RationaleCallbacks {
    /**
     * Built once in initTimePicker and null before that, so the birthday click uses a safe call.
     */
    var pvTime: TimePickerView? = null
    /**
     * Storage permissions checked by hasCurrentPermission and requested together under
     * RC_ALL_PERM.
     */
    var permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    val TAG: String = EasyPermissions::class.java.simpleName
    val RC_ALL_PERM: Int? = 123
    /**
     * Passed to forResult and matched in onActivityResult to recognise the gallery result.
     */
    val COVER_CHOOSE_REQUEST = 1003
    private var maxSelectCoverNum: Int = 1// 封面最大图片选择数量
    /**
     * Handed back to the picker as preselected data and replaced by each confirmed pick.
     */
    private var selectCoverList: MutableList<LocalMedia> = ArrayList()// 封面已选图片列表
    /**
     * Set only by a successful upload; while null, doNext sends no avatar key.
     */
    private var receiveFileInfoBean: ReceiveFileInfoBean? = null
    private var mUserInfo: UserInfoBean? = null
    var imagePhotoUrl: String? = ""

    override fun getPresenter(): ModifyUserInfoPresenter {
        return ModifyUserInfoPresenter()
    }

    override fun getResId(): ActivityModifyUserInfoBinding {
        return ActivityModifyUserInfoBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .navigationBarColor(R.color.homePageDefaultBg)
            .init()
    }

    /**
     * Listeners are set before getUserInfo fires, so the fields keep their layout contents until
     * getUserInfoSuccess arrives.
     */
    override fun initData() {
        setLightTitle("个人信息")
        setLeftLightButtonVisibility(View.VISIBLE)
        setTitleBarBackground(R.color.color_transparent)
        setLeftButtonListener()
        initTimePicker()
        binding.tvBirthday.setOnClickListener {
            pvTime?.show()
        }
        binding.rlSubmit.setOnClickListener {
            doNext()
        }
        binding.llModifyPhoto.setOnClickListener {
            // Opens the gallery directly; permission denials raised inside the picker go to
            // MeOnPermissionDeniedListener.
            toCoverPhotoAlbum(selectCoverList, COVER_CHOOSE_REQUEST)
        }
        getUserInfo()
    }

    /**
     * 显示权限说明
     */
    private fun showPermissionTipsDialog() {
        // Confirming runs applyOpenPermissionOpts; cancelling only closes the dialog.
        CommonSureDialog.showDialog(
            this, resources.getString(R.string.pre_apply),
            resources.getString(R.string.home_msg_tip), "同意",
            object : CommonSureDialog.OnDialogListener {
                override fun onClickOk() {
                    applyOpenPermissionOpts()
                }

                override fun onClickCancel() {

                }
            }
        )
    }

    /**
     * 判断是否已经赋予权限
     */
    private fun hasCurrentPermission(): Boolean {
        // The spread passes the array as varargs, and the result is true only when every listed
        // permission is granted.
        return EasyPermissions.hasPermissions(this, *permissions)
    }

    private fun applyOpenPermissionOpts() {
        // When the permissions are missing, the system answer flows through
        // onRequestPermissionsResult into EasyPermissions.
        if (hasCurrentPermission()) {
            toCoverPhotoAlbum(selectCoverList, COVER_CHOOSE_REQUEST)
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.home_msg_tip), RC_ALL_PERM!!, *permissions)
        }
    }

    /**
     * 综合权限申请
     */
    @AfterPermissionGranted(123)
    fun currentPermissionTask() {
        // Invoked again by EasyPermissions after a grant, so it rechecks before opening the album.
        if (hasCurrentPermission()) {
            toCoverPhotoAlbum(selectCoverList, COVER_CHOOSE_REQUEST)
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.home_msg_tip),
                RC_ALL_PERM!!,
                *permissions
            )
        }
    }

    private fun doNext() {
        // Trimming means a nickname made only of spaces counts as empty.
        val userName = binding.etUserName.text.toString().trim()
        if (TextUtils.isEmpty(userName)) {
            toast("请输入昵称")
            return
        }
        val birthday = binding.tvBirthday.text.toString().trim()
        if (TextUtils.isEmpty(birthday)) {
            toast("请选择生日")
            return
        }
        val personDesc = binding.etIntro.text.toString().trim()
        // The loading dialog appears only after both checks pass, and updateUserInfoSuccess or
        // updateUserInfoError dismisses it.
        showDialogLoding()
        val map = hashMapOf<String, String>()
        map["user_nickname"] = userName
        // An emptied intro sends no desc key at all rather than an empty value.
        if (!StringUtils.isEmpty(personDesc)) {
            map["desc"] = personDesc
        }
        if (null != receiveFileInfoBean) {
            map["avatar"] = receiveFileInfoBean?.url.toString()
        }
        map["birthday"] = birthday
        // Example request: user_nickname "Tom", birthday "1990-05-01", plus desc or avatar when
        // present.
        mPresenter.updateUserInfo(map)
    }

    /**
     * 初始化时间选择器
     */
    private fun initTimePicker() {//Dialog 模式下，在底部弹出
        // Runs on confirm and writes the chosen date into the birthday field using getTime's
        // format.
        pvTime = TimePickerBuilder(
            this
        ) { date: Date, _: View? -> //选中事件回调
            binding.tvBirthday.text = getTime(date)
        }
            .setTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .addOnCancelClickListener { Log.i("pvTime", "onCancelClickListener") }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f) //设置两横线之间的间隔倍数
            .setCancelColor(resources.getColor(R.color.text_000000)) //取消按钮文字颜色
            .setSubmitColor(resources.getColor(R.color.text_000000))//确定按钮文字颜色
            .setTitleText("选择时间")// 标题
            .setTitleColor(resources.getColor(R.color.text_000000))//标题文字颜色
            .setDividerColor(resources.getColor(R.color.color_transparent))//设置分割线的颜色
            .setTextColorCenter(resources.getColor(R.color.text_000000))//设置选中项的颜色
            .isAlphaGradient(true)
            .build()
        // The dialog exists only because isDialog(true) was set. The container is stretched to
        // full width with zero side margins and anchored to the bottom, and the window slides in
        // with a 0.3 dim.
        pvTime?.dialog?.let {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime?.dialogContainerLayout?.layoutParams = params
            it.window?.let { window ->
                window.setWindowAnimations(R.style.picker_view_slide_anim)
                window.setGravity(Gravity.BOTTOM)
                window.setDimAmount(0.3f)
            }
        }
    }

    private fun getTime(date: Date): String {
        // For example, 1 May 1990 becomes "1990-05-01", the same text form refreshUI restores from
        // the profile.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * 更新用户信息成功
     * @param data V2GeneralResult<*>?
     */
    fun updateUserInfoSuccess(data: V2GeneralResult<*>?) {
        // On success the server message is shown and the screen closes.
        disDialogLoding()
        toast(data?.msg.toString())
        finish()
    }

    /**
     * 更新用户信息异常
     * @param data V2SimpleResponse?
     */
    fun updateUserInfoError(data: V2SimpleResponse?) {
        disDialogLoding()
        toast(data?.msg.toString())
    }

    /**
     * 上传图片成功
     * @param data ReceiveFileInfoBean?
     */
    fun updatePhotosInfoSuccess(data: ReceiveFileInfoBean?) {
        // Stored so the next doNext includes its url, and shown at once as the avatar preview.
        receiveFileInfoBean = data
        receiveFileInfoBean?.let {
            ImageUtils.getPic(it.url, binding.ivUserPhoto, this)
        }
    }

    /**
     * 封面相册选取
     */
    private fun toCoverPhotoAlbum(selectMainList: MutableList<LocalMedia>?, mainChooseRequest: Int) {
        // Single-selection image gallery with at most maxSelectCoverNum items. selectMainList
        // marks the current pick, and the result returns to onActivityResult under
        // mainChooseRequest.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(PictureSelectorStyle())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setVideoPlayerEngine(null)
            .setCameraInterceptListener(null)
            .setEditMediaInterceptListener(null)
            .setPermissionDescriptionListener(null)
            .setPreviewInterceptListener(null)
            .setPermissionDeniedListener(MeOnPermissionDeniedListener())
            .isAutoVideoPlay(true)
            .isLoopAutoVideoPlay(true)
            .isPageSyncAlbumCount(true)
            .setQueryFilterListener { _ -> false }
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setLanguage(-2)
            .setQuerySortOrder("date_modified Asc")
            .isDisplayTimeAxis(true)
            .isOnlyObtainSandboxDir(false)
            .isPageStrategy(true)
            .isOriginalControl(false)
            .isDisplayCamera(true)
            .isOpenClickSound(true)
            .isFastSlidingSelect(true)
            .isWithSelectVideoImage(true)
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(true)
            .isPreviewZoomEffect(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isPreviewAudio(true)
            .isMaxSelectEnabledMask(true)
            .isDirectReturnSingle(true)
            .setMaxSelectNum(maxSelectCoverNum)//最大选择数量
            .setMaxVideoSelectNum(maxSelectCoverNum)//视频最大选择数量
            .isGif(false)
            .setSelectedData(selectMainList)//已选择数据
            .forResult(mainChooseRequest)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or unrelated results leave the current selection and upload untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == COVER_CHOOSE_REQUEST) {
                val selectList = PictureSelector.obtainSelectorList(data)
                // The list is replaced so that reopening the picker shows this image as selected.
                selectCoverList = selectList
                uploadImage(selectCoverList)
            }
        }
    }

    /**
     *   上传图片
     * @param selectList MutableList<LocalMedia>
     */
    private fun uploadImage(selectList: MutableList<LocalMedia>) {
        // Only the first picked item is used. Its realPath is parsed as a Uri and resolved to a
        // file path by FileRealPathUtil before the upload.
        val realPath = selectList[0].realPath
        val uri = Uri.parse(realPath)
        val imagePath: String? = FileRealPathUtil.getRealPathFromUri(
            this,
            uri
        )
        var file = File(imagePath)
        // The upload result comes back through updatePhotosInfoSuccess.
        mPresenter.updatePhotoInfo(file)
    }

    /**
     * 私有类，当用户拒绝授予相机、录音或存储权限时，显示一个Dialog提示
     */
    private class MeOnPermissionDeniedListener : OnPermissionDeniedListener {
        override fun onDenied(
            fragment: Fragment,
            permissionArray: Array<out String>,
            requestCode: Int,
            call: OnCallbackListener<Boolean>
        ) {
            // The message is chosen by the first denied permission: camera, then audio, otherwise
            // storage.
            val content: String = when {
                TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0]) -> {
                    "缺少相机权限\n可能会导致不能使用摄像头功能"
                }
                TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO) -> {
                    "缺少录音权限\n访问您设备上的音频、媒体内容和文件"
                }
                else -> {
                    "缺少存储权限\n访问您设备上的照片、媒体内容和文件"
                }
            }
            val sureDialog = RemindDialog.buildDialog(fragment.context, content)
            sureDialog.setButtonText("去设置")
            sureDialog.setButtonTextColor(-0x828201)
            sureDialog.setContentTextColor(-0xcccccd)
            sureDialog.setOnDialogClickListener {
                // The button opens the app settings page with the same requestCode, then closes
                // the dialog.
                PermissionUtil.goIntentSetting(fragment, requestCode)
                sureDialog.dismiss()
            }
            sureDialog.show()
        }
    }


    private fun getUserInfo() {
        // The profile request carries no parameters.
        mPresenter.getUserInfo(hashMapOf())
    }


    /**
     * 获取个人信息成功
     * @param data UserInfoBean
     */
    fun getUserInfoSuccess(data: UserInfoBean) {
        mUserInfo = data
        refreshUI()
    }


    private fun refreshUI() {
        // Birthday and intro fall back to an empty string when the profile lacks them.
        ImageUtils.getPic(mUserInfo?.avatar, binding.ivUserPhoto, this)
        binding.etUserName.setText(mUserInfo?.user_nickname.toString())
        binding.tvBirthday.setText(mUserInfo?.birthday?.toString() ?: "")
        binding.etIntro.setText(mUserInfo?.desc?.toString() ?: "")
    }

    /**
     * 获取个人信息异常
     * @param data V2SimpleResponse?
     */
    fun getUserInfoError(data: V2SimpleResponse?) {

    }

    fun updatePhotosInfoError(data: V2SimpleResponse?) {

    }

    /**
     * 授权之后对应的回调
     * @param requestCode Int
     * @param permissions Array<out String>
     * @param grantResults IntArray
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions call the callbacks below and rerun the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    // EasyPermissions回调方法，无需手动调用
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Log.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size)
    }

    // EasyPermissions回调方法，无需手动调用
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Logs the request code and how many permissions were denied.
        Log.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size)

        // 处理被永久拒绝的权限
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Shown only when a permission is permanently denied, pointing the user to the app
            // settings screen.
            AppSettingsDialog.Builder(this)
                .setTitle("温馨提示")
                .setRationale("如果没有请求的权限，此应用程序可能无法正常工作。打开应用设置界面修改应用权限")
                .build()
                .show()
        }
    }

    override fun onRationaleAccepted(requestCode: Int) {
        // Only logs; granting still continues through the normal permission result.
        Log.d(TAG, "onRationaleAccepted:$requestCode")
    }

    override fun onRationaleDenied(requestCode: Int) {
        Log.d(TAG, "onRationaleDenied:$requestCode")
    }
}
