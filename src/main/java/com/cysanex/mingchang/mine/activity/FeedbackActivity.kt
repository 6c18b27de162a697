/*
 * Runs a feedback screen: the user picks one feedback type from a server-loaded grid, types up to
 * 100 characters and may attach up to 9 images before submitting. Feedback types and the submit
 * request go out through mPresenter, and their results come back through the public ...Success and
 * ...Error methods. Picking images first shows a consent dialog, then checks runtime permissions
 * with EasyPermissions, then opens PictureSelector, whose result lands in onActivityResult and
 * replaces the grid data. Submitting uploads the selected images one at a time, where each upload
 * success starts the next one. After the last upload it joins the returned URLs and sends the
 * feedback; with no images it sends the feedback straight away.
 */
package com.cysanex.mingchang.mine.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.dialog.RemindDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.permissions.PermissionUtil
import com.luck.picture.lib.style.PictureSelectorStyle
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityFeedBackBinding
import com.cysanex.mingchang.dialog.CommonSureDialog
import com.cysanex.mingchang.entity.ReceiveFileInfoBean
import com.cysanex.mingchang.mine.adapter.FeedbackTypeItemAdapter
import com.cysanex.mingchang.mine.adapter.ReleaseDynamicGridImageAdapter
import com.cysanex.mingchang.mine.entity.FeedBackTypeInfoBean
import com.cysanex.mingchang.mine.presenter.FeedbackPresenter
import com.cysanex.mingchang.utils.FileRealPathUtil
import com.cysanex.mingchang.utils.GlideEngine
import com.cysanex.mingchang.utils.StringUtils
import com.cysanex.mingchang.widget.FullyGridLayoutManager
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.io.File
import java.util.ArrayList
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class FeedbackActivity : BaseMvpActivity<ActivityFeedBackBinding, FeedbackPresenter>(), EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks{

    /**
     * Request code passed to forResult in toPhotoAlbum and matched again in onActivityResult, so
     * both places must keep using this one value.
     */
    val MAIN_CHOOSE_REQUEST = 1002

    /**
     * The adapter is built on first access, so initData binding it to rlvList is what creates it.
     */
    private val feedbackTypeItemAdapter: FeedbackTypeItemAdapter? by lazy(FeedbackActivityFeedbackTypeItemAdapterClosure)
    /**
     * Stays null until getDataListSuccess receives a non-empty list; the item click handler relies
     * on it with !!, which only works because items exist only after that list has been set.
     */
    private var mDataList: MutableList<FeedBackTypeInfoBean>? = null
    /**
     * Hard cap enforced in afterTextChanged and shown in tvTextCount as "n/100".
     */
    private var MAX_TEXT_COUNT = 100
    /**
     * Name of the checked feedback type, sent as "type_name" on submit; set to the first type when
     * the list loads and replaced on each tap.
     */
    private var service_id: String? = ""
    /**
     * Current picked media; used as the picker's preselection and iterated on submit to upload
     * each image.
     */
    private var selectMainList: MutableList<LocalMedia> = ArrayList()
    /**
     * Paths parsed from imageList; onActivityResult writes them back over the leading entries of
     * each new picker result.
     */
    private var selectNetMainList: MutableList<String> = ArrayList()
    private var gridImageMainAdapter: ReleaseDynamicGridImageAdapter? = null
    private var maxSelectNum: Int = 9
    /**
     * Optional comma-separated image paths that initPicRecyclerView turns into initial grid items.
     */
    var imageList: String? = null

    /**
     * Upload cursor kept across the asynchronous upload callbacks; releaseDynamic creates it and
     * updatePhotosInfoSuccess advances it.
     */
    var iterator: Iterator<LocalMedia>? = null
    /**
     * Submit body built in releaseDynamic; "thumb" is added only after all uploads succeed.
     */
    var params: HashMap<String, String>? = null
    /**
     * Collects uploaded URLs, each followed by a comma, for the current submit.
     */
    var sb: StringBuffer? = null
    override fun getPresenter(): FeedbackPresenter = FeedbackPresenter()

    override fun getResId(): ActivityFeedBackBinding =
        ActivityFeedBackBinding.inflate(layoutInflater)

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .navigationBarColor(R.color.homePageDefaultBg)
            .init()
    }

    override fun initData() {
        setTitle("意见反馈")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        setRightButtonVisibility(View.VISIBLE, "反馈记录").setOnClickListener {
            toast("反馈记录")
            startActivity(
                this@FeedbackActivity,
                null,
                FeedbackRecordListActivity::class.java
            )
        }
        binding.rlSubmit.setOnClickListener(this)
        // Starts the counter at "0/100" before any text is typed.
        binding.tvTextCount.text = "${0}/${MAX_TEXT_COUNT}"

        // The type list arrives asynchronously through getDataListSuccess, which refills the
        // adapter; the setList call below may run before that happens.
        getFeedbackList()
        initPicRecyclerView()

        var manager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.rlvList.layoutManager = manager
        binding.rlvList.adapter = feedbackTypeItemAdapter
        feedbackTypeItemAdapter?.setList(mDataList)

        // Single choice: every item is unchecked, then only the tapped one is checked, and its
        // name becomes service_id before the list is rebound.
        feedbackTypeItemAdapter?.setOnItemClickListener { adapter, view, position ->
            resetCategoryItemList(mDataList!!)
            mDataList?.get(position)?.checked = true
            service_id = mDataList!![position].name
            feedbackTypeItemAdapter?.setList(mDataList)
        }

        binding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(it: Editable?) {
                // length is read before trimming. Example: pasting text that makes 105 characters
                // deletes the range 100 to 105, leaving 100.
                var length = it!!.length
                if (length > MAX_TEXT_COUNT) {
                    it.delete(MAX_TEXT_COUNT, length)
                }
                binding.tvTextCount.text = "${length}/${MAX_TEXT_COUNT}"
            }

        })

    }

    /**
     * 权限申请提示
     */
    private fun showPermissionTipsDialog() {
        // Consent step before any permission request: OK goes on to applyOpenPermissionOpts, and
        // cancel does nothing.
        CommonSureDialog.showDialog(
            this, resources.getString(R.string.pre_apply),
            resources.getString(R.string.home_msg_tip), "同意", object : CommonSureDialog.OnDialogListener {
                override fun onClickOk() {
                    applyOpenPermissionOpts()
                }

                override fun onClickCancel() {

                }
            }
        )
    }

    /**
     * 启动权限申请
     */
    private fun applyOpenPermissionOpts() {
        // 检测是否拥有权限
        if (hasCurrentPermission()) {
            // Permissions are already held, so the gallery opens at once with the current
            // selection.
            toPhotoAlbum(selectMainList, MAIN_CHOOSE_REQUEST)
        } else {
            // The request code is 123, the same value as @AfterPermissionGranted on
            // currentPermissionTask, so EasyPermissions calls that method again once all
            // permissions are granted.
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.home_msg_tip),
                RC_ALL_PERM!!, *permissions
            )
        }
    }

    private fun hasCurrentPermission(): Boolean {
        return EasyPermissions.hasPermissions(this, *permissions)
    }

    /**
     * On API 33 and above, media images need READ_MEDIA_IMAGES in place of READ_EXTERNAL_STORAGE;
     * camera is requested in both cases because the picker shows a camera entry.
     */
    var permissions = if (Build.VERSION.SDK_INT >= 33) {
        arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA")
    } else {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, "android.permission.CAMERA")
    }

    /**
     * 权限的申请
     */
    @AfterPermissionGranted(123)
    fun currentPermissionTask() {
        // Reached again through @AfterPermissionGranted(123) after a grant, so this check normally
        // passes and opens the gallery.
        if (hasCurrentPermission()) {
            toPhotoAlbum(selectMainList, MAIN_CHOOSE_REQUEST)
        } else {
            EasyPermissions.requestPermissions(
                this@FeedbackActivity,
                getString(R.string.home_msg_tip),
                RC_ALL_PERM!!, *permissions
            )
        }
    }

    /**
     * Clears the checked flag on every item so that the caller can mark exactly one.
     */
    private fun resetCategoryItemList(dataList: MutableList<FeedBackTypeInfoBean>) {
        var size = dataList.size
        for (i in 0 until size) {
            dataList.get(i).checked = false
        }
    }

    private fun getFeedbackList() {
        // Asks for the feedback types with no filter parameters.
        mPresenter.getDataList(hashMapOf<String, String>())
    }

    private fun initPicRecyclerView() {
        // Both lists start fresh, so calling this again rebuilds the grid only from imageList.
        selectMainList = ArrayList()
        selectNetMainList = ArrayList()
        if (imageList != null && !StringUtils.isEmpty(imageList)) {
            // Each comma-separated entry becomes a LocalMedia whose path and realPath are the same
            // string. Example: "a,b" adds two grid items and records "a" and "b" in
            // selectNetMainList.
            var split = imageList!!.split(",")
            var size = split.size
            for (i in 0 until size) {
                var createVideo = LocalMedia()
                createVideo.path = split[i]
                createVideo.realPath = split[i]
                selectMainList.add(createVideo)
                selectNetMainList.add(split[i])
            }
        }
        // Image grid with four columns, capped by the adapter at maxSelectNum.
        var manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        binding.rlvPic.layoutManager = manager
        gridImageMainAdapter = ReleaseDynamicGridImageAdapter(this, selectMainList)
        gridImageMainAdapter!!.setSelectMax(maxSelectNum)
        binding.rlvPic.adapter = gridImageMainAdapter
        gridImageMainAdapter?.setOnItemClickListener(object :
            ReleaseDynamicGridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                previewPhoto(position)
            }

            override fun openPicture() {
                // The add tile goes through the consent dialog before the permission check and the
                // picker.
                showPermissionTipsDialog()
            }

            override fun onPreviewDelete(position: Int) {
                innerPreviewDelete(position)
            }

        })
    }

    /**
     * After removal, selectMainList is pointed at the adapter's data, so later submits and picker
     * preselection no longer include the removed image.
     */
    private fun innerPreviewDelete(position: Int) {
        gridImageMainAdapter?.remove(position)
        gridImageMainAdapter?.notifyItemRemoved(position)
        selectMainList = gridImageMainAdapter?.getData()!!
    }

    /**
     * 选照片
     */
    private fun toPhotoAlbum(selectMainList: List<LocalMedia>, mainChooseRequest: Int) {
        val mimeType = SelectMimeType.ofImage()
        // Multiple selection of images only, GIFs excluded, at most maxSelectNum, sorted by
        // date_modified ascending; the current selection is passed in as preselected, and the
        // result comes back to onActivityResult under mainChooseRequest.
        PictureSelector.create(this@FeedbackActivity)
            .openGallery(mimeType)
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
            .setQueryFilterListener { false }
            .setSelectionMode(SelectModeConfig.MULTIPLE)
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
            .setMaxSelectNum(maxSelectNum)
            .setMaxVideoSelectNum(maxSelectNum)
            .isGif(false)
            .setSelectedData(selectMainList)
            .forResult(mainChooseRequest)
    }

    private fun previewPhoto(position: Int) {
        // Opens a full-screen preview of the adapter's data starting at the tapped position; a
        // delete inside the preview is routed to previewDeletePhoto so the grid stays in step.
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setVideoPlayerEngine(null)
            .setSelectorUIStyle(PictureSelectorStyle())
            .setLanguage(-2)
            .isAutoVideoPlay(true)
            .isLoopAutoVideoPlay(true)
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(true)
            .isPreviewZoomEffect(true, binding.rlvPic)
            .setInjectLayoutResourceListener { context, viewType ->
                when (viewType) {
                    // Preview view type 2 gets the custom fragment layout, and every other type
                    // gets 0.
                    2 -> R.layout.ps_custom_fragment_preview
                    else -> 0
                }
            }
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) {
                    previewDeletePhoto(position)
                }

                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                    return false
                }
            })
            .setInjectActivityPreviewFragment { null }
            .startActivityPreview(position, true, gridImageMainAdapter?.getData())
    }

    /**
     * Keeps selectMainList aligned with the grid after a delete made inside the preview, in the
     * same way as innerPreviewDelete.
     */
    private fun previewDeletePhoto(position: Int) {
        gridImageMainAdapter?.remove(position)
        gridImageMainAdapter?.notifyItemRemoved(position)
        selectMainList = gridImageMainAdapter?.getData()!!
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Only the submit button is handled; other clicks go only to the base class.
        when (v?.id) {
            R.id.rl_submit -> {
                releaseDynamic()
            }
        }
    }

    /**
     * Content is trimmed first, so input made only of spaces counts as empty and nothing is sent.
     */
    private fun releaseDynamic() {
        val content: String =  binding.edtContent.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            toast("请输入反馈内容")
            return
        }

        params  =HashMap<String, String>()
        params?.put("body", content)
        params?.put("type_name", service_id.toString())
        // The loading dialog stays up until adviceSubmitSuccess or one of the error callbacks
        // dismisses it.
        showDialogLoding()
        // A new buffer for each submit stops URLs from an earlier attempt leaking into "thumb".
        sb = StringBuffer()
        if (selectMainList.isNotEmpty()) {
            iterator = selectMainList.iterator()
            // Only the first upload starts here; each later one is started from
            // updatePhotosInfoSuccess, so the uploads run one after another and never in parallel.
            if (iterator?.hasNext()!!) {
                uploadImage(iterator?.next())
            }
        } else {
            mPresenter.adviceSubmit(params!!)
        }
    }

    /**
     * 开始上传图片
     */
    private fun uploadImage(next: LocalMedia?) {
        // realPath is parsed as a Uri and resolved to a file system path through FileRealPathUtil
        // before being wrapped in a File for upload.
        var str = next?.realPath
        var uri: Uri? =  Uri.parse(str)
        var realPathFromUri = FileRealPathUtil.getRealPathFromUri(this, uri)
        var file: File = File(realPathFromUri)
        mPresenter.updatePhotoInfo(file)
    }

    /**
     * 获取选中图片列表
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the grid and selectMainList unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                MAIN_CHOOSE_REQUEST -> {
                    val selectList: MutableList<LocalMedia> = PictureSelector.obtainSelectorList(data)
                    // Entries that came from imageList overwrite the new result by index. Example:
                    // with two stored paths and three picked images, indices 0 and 1 are replaced
                    // and index 2 stays as picked.
                    if (selectNetMainList.isNotEmpty()) {
                        var size = selectNetMainList.size
                        for (i in 0 until size) {
                            var createVideo = LocalMedia()
                            createVideo.path = selectNetMainList[i]
                            createVideo.realPath = selectNetMainList[i]
                            selectList[i] = createVideo
                        }
                    }
                    // 替换最新选中的
                    gridImageMainAdapter?.data?.clear()
                    gridImageMainAdapter?.data?.addAll(selectList)
                    gridImageMainAdapter?.notifyDataSetChanged()
                    this.selectMainList = selectList
                }
            }
        }
    }

    /**
     * The first type is checked by default and becomes service_id; an empty list leaves mDataList
     * unchanged.
     */
    fun getDataListSuccess(dataList: MutableList<FeedBackTypeInfoBean>) {
        if (dataList.isNotEmpty()) {
            mDataList = dataList
            var bean: FeedBackTypeInfoBean? = dataList.get(0)
            bean?.checked = true
            service_id = mDataList?.get(0)?.name
        }
        feedbackTypeItemAdapter?.setList(mDataList)
    }

    fun getDataListError(simpleResponse: V2SimpleResponse?) {

    }

    /**
     * Reached after a successful submit, with or without images; the screen closes.
     */
    fun adviceSubmitSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        disDialogLoding()
        toast("反馈成功")
        finish()
    }

    /**
     * Leaves the screen open with the entered text and images, so the user can submit again.
     */
    fun adviceSubmitError(simpleResponse: V2SimpleResponse?) {
        disDialogLoding()
        toast(simpleResponse?.msg.toString())
    }

    fun updatePhotosInfoSuccess(receiveFileInfoBean: ReceiveFileInfoBean?) {
        if (receiveFileInfoBean != null) {
            // Each URL is added with a trailing comma. Example: uploads returning u1 and u2 build
            // "u1,u2,", and the last branch cuts the final comma to send "u1,u2" as "thumb".
            sb?.append(receiveFileInfoBean.url)?.append(",")
            // Feedback is submitted only once the iterator has no more images left.
            if (iterator?.hasNext()!!) {
                uploadImage(iterator?.next())
            } else {
                var subSequence = sb.toString().subSequence(0, sb.toString().length - 1)
                var str = subSequence.toString()
                params?.put("thumb", str)
                mPresenter.adviceSubmit(params!!)
            }
        }
    }

    /**
     * A failed upload ends the chain: the remaining images are not uploaded and no feedback is
     * sent.
     */
    fun updatePhotosInfoError(simpleResponse: V2SimpleResponse?) {
        disDialogLoding()
        toast(simpleResponse?.msg.toString())
    }

    /**
     * 申请权限结果回调
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to EasyPermissions so it calls the callbacks below and the method
        // annotated with the matching request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,this)
    }

    val TAG = "EasyPermissions"
    val RC_ALL_PERM: Int? = 123

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Log.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Log.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size)

        // The settings dialog appears only when at least one permission is permanently denied;
        // other denials are only logged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setTitle("温馨提示")
                .setRationale("如果没有请求的权限，此应用程序可能无法正常工作。打开应用设置界面修改应用权限")
                .build()
                .show()
        }
    }

    override fun onRationaleAccepted(requestCode: Int) {
        Log.d(TAG, "onRationaleAccepted:" + requestCode)
    }

    override fun onRationaleDenied(requestCode: Int) {
        Log.d(TAG, "onRationaleDenied:" + requestCode)
    }

    /**
     * Called by PictureSelector when it finds a permission denied from inside the picker; the
     * first denied permission decides whether the message talks about camera, audio or storage.
     */
    private class MeOnPermissionDeniedListener : OnPermissionDeniedListener {
        override fun onDenied(fragment: Fragment, permissionArray: Array<String>, requestCode: Int, call: OnCallbackListener<Boolean>) {
            var title: String
            title = if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
                "缺少相机权限\n可能会导致不能使用摄像头功能"
            } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
                "缺少录音权限\n访问您设备上的音频、媒体内容和文件"
            } else {
                "缺少存储权限\n访问您设备上的照片、媒体内容和文件"
            }
            val dialog: RemindDialog = RemindDialog.buildDialog(fragment.context, title)
            dialog.setButtonText("去设置")
            dialog.setButtonTextColor(-0x828201)
            dialog.setContentTextColor(-0xcccccd)
            dialog.setOnDialogClickListener { view ->
                PermissionUtil.goIntentSetting(fragment, requestCode)
                dialog.dismiss()
            }
            dialog.show()
        }
    }
}
