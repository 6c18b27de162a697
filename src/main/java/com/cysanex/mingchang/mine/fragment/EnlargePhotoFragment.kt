/*
 * Shows one media path full screen, either as a playable video or as an image that can be saved.
 * newInstance packs the path and a photo list into the arguments, and initView reads them back.
 * StringUtils.isMp4(path) then picks which container is visible and whether showVideo or showImage
 * sets it up. A PauseVideoEvent subscription on RxBus switches between the two containers later
 * on, and onDestroyView disposes it. onPause and onResume share mPositionWhenPaused, so playback
 * resumes from the same point after the fragment comes back.
 */
package com.cysanex.mingchang.mine.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpFragment
import com.cysanex.mingchang.chat.presenter.EnlargePhotoPresenter
import com.cysanex.mingchang.config.SystemDir
import com.cysanex.mingchang.databinding.FragmentEnlargePhotoBinding
import com.cysanex.mingchang.entity.PauseVideoEvent
import com.cysanex.mingchang.utils.BitmapUtils
import com.cysanex.mingchang.utils.ImageUtils
import com.cysanex.mingchang.utils.RxBus
import com.cysanex.mingchang.utils.StringUtils
import io.reactivex.disposables.Disposable

import java.util.ArrayList

class EnlargePhotoFragment : BaseMvpFragment<FragmentEnlargePhotoBinding,EnlargePhotoPresenter>(), MediaPlayer.OnErrorListener,
    MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    /**
     * Set from the "enlarge_photo" argument in initView, and null when that argument is absent.
     */
    private var mPhotos: ArrayList<String>? = null
    private var mediaController: MediaController? = null
    /**
     * -1 means no saved position. onPause stores one and onResume consumes it, so a pause at 12500
     * ms leads to one seekTo(12500) followed by a reset to -1.
     */
    private var mPositionWhenPaused = -1

    /**
     * Read from the "path" argument, and tested with isMp4 in initView, showVideo, onPause and
     * onResume to choose video or image handling.
     */
    private var path: String? = ""

    /**
     * Kept so onDestroyView can dispose it, which stops RxBus events from touching binding after
     * the view is gone.
     */
    private var pauseSubscription: Disposable? = null


    override fun getPresenter(): EnlargePhotoPresenter {
       return EnlargePhotoPresenter()
    }

    override fun getResId(): FragmentEnlargePhotoBinding {
        return FragmentEnlargePhotoBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.color_transparent).init()
    }

    override fun initData() {
    }

    override fun initView(view: View?) {
        mPhotos =arguments?.getStringArrayList("enlarge_photo")
        path = arguments?.getString("path")
        // 加载视频
        if (StringUtils.isMp4(path)) {
            disDialogLoding()
            binding.rlImage.visibility = View.GONE
            binding.rlVideo.visibility = View.VISIBLE
            showVideo()
        } else {
            disDialogLoding()
            binding.rlImage.visibility = View.VISIBLE
            binding.rlVideo.visibility = View.GONE
            showImage()
        }

        //激活Rxbus事件，暂停播放
        val observable = RxBus.getDefault().toObservable(PauseVideoEvent::class.java)
        pauseSubscription = observable.subscribe {
            // A true event shows the video container and a false one shows the image container.
            // Both cases hide the media controller and the play button.
            if (it.isPlayOrPause()) {
                disDialogLoding()
                mediaController?.hide()
                binding.ivPlay.visibility=View.GONE
                //设置显示
                binding.rlImage.visibility=View.GONE
                binding.rlVideo.visibility = View.VISIBLE
            } else {
                disDialogLoding()
                mediaController?.hide()
                binding.ivPlay.visibility=View.GONE
                //设置显示
                binding.rlVideo.visibility = View.GONE
                binding.rlImage.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        pauseSubscription?.dispose()
        super.onDestroyView()
    }

    /**
     * The listeners are registered before setVideoPath, so onPrepared can dismiss the loading
     * dialog that is shown just before loading. Clicking the play button restarts playback, and
     * INVISIBLE keeps the button's layout space.
     */
    private fun showVideo() {
        mediaController = MediaController(context)
        binding.videoView.setOnCompletionListener(this)
        binding.videoView.setOnPreparedListener(this)
        binding.videoView.setMediaController(mediaController)

        if (StringUtils.isMp4(path)) {
            showDialogLoding()
            binding.videoView.setVideoPath(path)
            binding.videoView.start()
        }
        binding.ivPlay.setOnClickListener {
            binding.videoView.start()
            binding.ivPlay.visibility = View.INVISIBLE
        }
    }

    override fun onPause() {
        // The position must be read before stopPlayback, because stopping the player resets it.
        if (StringUtils.isMp4(path)) {
            mPositionWhenPaused = binding.videoView.getCurrentPosition()
            binding.videoView.stopPlayback()
        }
        super.onPause()
    }

    private fun showImage() {
        ImageUtils.getPic(path, binding.ivImage, context, R.mipmap.ic_logo)
        // Tapping the image closes the whole host activity, not just this fragment.
        binding.ivImage.setOnPhotoTapListener { view, x, y ->
            activity?.finish()
        }
        binding.rlytSave.setOnClickListener { saveCurrentImage() }
    }


    /**
     * Loads path again through Glide as a Bitmap and writes it to <image cache dir>/<current
     * millis>.png. The success toast appears only inside onResourceReady, so a failed load shows
     * nothing.
     */
    fun saveCurrentImage() {
        Glide.with(
            activity as FragmentActivity
        ).setDefaultRequestOptions(
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL) // 设置缓存
                .placeholder(R.mipmap.ic_logo) // 占位图
        ).asBitmap().load(path).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                BitmapUtils.saveImageToGallery(
                    context,
                    resource,
                    SystemDir.getImageCacheDir(this@EnlargePhotoFragment.context!!) + "/" + System.currentTimeMillis() + ".png"
                )
                toast("保存成功");
            }
        })
    }

    override fun onResume() {
        // The seek happens only for video paths and only when onPause stored a position.
        if (StringUtils.isMp4(path) && mPositionWhenPaused >= 0) {
            binding.videoView.seekTo(mPositionWhenPaused)
            mPositionWhenPaused = -1
        }
        super.onResume()
    }

    /**
     * Dismisses the loading dialog and returns false, which reports the error as not handled.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        disDialogLoding()
        return false
    }

    /**
     * Once the video is prepared, the loading dialog goes away and the play button becomes
     * visible.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        disDialogLoding()
        if (binding.ivPlay != null) {
            binding.ivPlay.visibility = View.VISIBLE
        }
    }

    override fun onCompletion(mp: MediaPlayer?) {
        // Installs an info listener on the finished player. When rendering starts, it clears the
        // video view's background to transparent and consumes the event. Other info codes return
        // false.
        mp!!.setOnInfoListener { player, what, extra ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                binding.videoView.setBackgroundColor(Color.TRANSPARENT)
                return@setOnInfoListener true
            }
            false
        }
    }
    companion object {
        /**
         * The keys "path" and "enlarge_photo" must match the ones initView reads.
         */
        fun  newInstance(path:String,photos: ArrayList<String>) :EnlargePhotoFragment{
            val fragment = EnlargePhotoFragment()
            val bundle = Bundle()
            bundle.putString("path", path)
            bundle.putStringArrayList("enlarge_photo", photos)
            fragment.arguments=bundle
            return fragment
        }
    }
}
