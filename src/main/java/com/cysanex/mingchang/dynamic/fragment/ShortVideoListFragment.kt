/*
 * Shows a vertically paged feed of short videos, with one shared VideoView moved into whichever
 * page is selected and played there. Pages of ten items are requested through the presenter on
 * first load, refresh and load-more. The presenter's success and error callbacks replace or extend
 * the data list and hand it to the adapter. Like taps go through the presenter too, and only the
 * success callback flips the item's like state and count. The lifecycle callbacks pause, resume
 * and release that same player, so they expect initView to have created it.
 */
package com.cysanex.mingchang.dynamic.fragment

import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpFragment
import com.cysanex.mingchang.databinding.FragmentShortVideoListBinding
import com.cysanex.mingchang.dialog.CommentListDialog
import com.cysanex.mingchang.dynamic.adapter.TikTokAdapter
import com.cysanex.mingchang.dynamic.entity.HotDynamicBean
import com.cysanex.mingchang.dynamic.presenter.ShortVideoListPresenter
import com.cysanex.mingchang.videoplayer.controller.TikTokController
import com.cysanex.mingchang.videoplayer.render.TikTokRenderViewFactory
import com.cysanex.mingchang.videoplayer.util.PreloadManager
import com.cysanex.mingchang.videoplayer.util.Utils
import com.cysanex.mingchang.videoplayer.widget.OnViewPagerListener
import com.cysanex.mingchang.videoplayer.widget.ViewPagerLayoutManager
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse

import java.util.ArrayList
import java.util.HashMap

import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.L

class ShortVideoListFragment : BaseMvpFragment<FragmentShortVideoListBinding, ShortVideoListPresenter>() {
    /**
     * The single player reused for every page; startPlay detaches it from one page's container and
     * attaches it to the next.
     */
    var mVideoView: VideoView? = null
    private var mController //仿抖音控制器
            : TikTokController? = null
    /**
     * Starts empty and is given to the adapter; getHotVideoListSuccess replaces it for page 1 and
     * appends to it for later pages.
     */
    private var mDataList: List<HotDynamicBean>? = ArrayList()
    var tikTokAdapter: TikTokAdapter? = null

    //当前page
    private var mCurrentPage = 1

    override fun getPresenter(): ShortVideoListPresenter {
        return ShortVideoListPresenter()
    }

    override fun getResId(): FragmentShortVideoListBinding {
        val binding = FragmentShortVideoListBinding.inflate(layoutInflater)
        return binding
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.black)
            .statusBarColor(R.color.black).statusBarDarkFont(false, 1.0f)
            .init()
    }

    /**
     * Builds the player, render factory and controller once; looping makes a page replay until the
     * user swipes away.
     */
    override fun initView(view: View?) {
        mVideoView = VideoView(mContext)
        mVideoView!!.setRenderViewFactory(TikTokRenderViewFactory.create())
        mVideoView?.setLooping(true)
        mController = TikTokController(mContext)
        mVideoView?.setVideoController(mController)
    }

    override fun initData() {
        //将mVideoView添加到VideoViewManager
        videoViewManager.add(mVideoView, "list")
        // The player is registered with the manager under "list" before the pager is wired and the
        // first page is requested.
        initRecyclerView()
        // Refresh restarts at page 1 and turns load-more back on.
        binding.stfLayout.setOnRefreshListener {
            mCurrentPage = 1
            binding.stfLayout.setEnableLoadMore(true)
            getListData()
        }
        // The page is advanced before the request; getHotVideoListError steps it back on failure,
        // so a retry asks for the same page.
        binding.stfLayout.setOnLoadMoreListener {
            mCurrentPage++
            getListData()
        }
        mCurrentPage = 1
        getListData()
    }

    override fun onPause() {
        super.onPause()
        releaseVideoView()
    }

    /**
     * Only pauses, keeping the player and its URL so onResume can continue playback.
     */
    private fun releaseVideoView() {
        mVideoView!!.pause()
    }


    /**
     * Stays paused while the fragment is hidden, so a hidden tab does not start playing.
     */
    override fun onResume() {
        super.onResume()
        if (isHidden) {
            mVideoView!!.pause()
        } else {
            mVideoView!!.resume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView!!.release()
    }

    private fun initRecyclerView() {
        tikTokAdapter = TikTokAdapter(mContext, mDataList)
        val layoutManager =
            ViewPagerLayoutManager(mContext, ViewPagerLayoutManager.VERTICAL)

        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = tikTokAdapter
        tikTokAdapter?.let {
            it.onClickOtherOptListener=object : TikTokAdapter.OnClickOtherOptListener{
                override fun onClickDianZan(
                    hotDynamicBean: HotDynamicBean?,
                    position: Int
                ) {
                    getDianZan(hotDynamicBean!!,position)
                }

                override fun onClickPingLun(
                    hotDynamicBean: HotDynamicBean?,
                    position: Int
                ) {
                    CommentListDialog.getInstance()
                        .showCommentListDialog(
                            activity,
                            hotDynamicBean?.id
                        )
                }

                override fun onClickPhoto(
                    hotDynamicBean: HotDynamicBean?,
                    position: Int
                ) {
                   //头像

                }

                override fun onClickShare(
                    hotDynamicBean: HotDynamicBean?,
                    position: Int
                ) {
                   //分享
                }

            }
        }
        layoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            // Runs after the first layout; mIndex is never changed from 0, so the first item
            // plays.
            override fun onInitComplete() {
                //自动播放第一条
                startPlay(mIndex)
            }

            // Releases the player only when the page leaving the screen is the one that holds it.
            override fun onPageRelease(isNext: Boolean, position: Int) {
                if (mCurPos == position) {
                    mVideoView!!.release()
                }
            }

            // Re-selecting the page already playing would otherwise restart the video from the
            // beginning.
            override fun onPageSelected(position: Int, isBottom: Boolean) {
                if (mCurPos == position) return
                startPlay(position)
            }


        })
    }

    /**
     * Example: after refresh and two load-mores the request sends page=3 and page_size=10.
     */
    private fun getListData() {
        val map = HashMap<String, String>()
        map["page"] = mCurrentPage.toString()
        map["page_size"] = "10"
        mPresenter.getHotVideoList(map)
    }

    /**
     * The action is chosen from the current state: a liked item sends "down", otherwise "up"; the
     * local item is changed only in getDianZanSuccess.
     */
    private fun getDianZan(hotDynamicBean: HotDynamicBean, position: Int) {
        val map = HashMap<String,String>()
        map["moment_id"] = hotDynamicBean.id.toString()
        if (hotDynamicBean.is_like!!) {
            map["action"] = "down"
        } else {
            map["action"] = "up"
        }
        mPresenter.getDianZan(map,position)
    }

    /**
     * Uses child 0 of the RecyclerView as the target page, which relies on the pager showing one
     * page at a time. The player is released and removed from its old parent before being added to
     * the new container, because a view can have only one parent. mCurPos is set last so
     * onPageRelease and onPageSelected compare against the page now playing.
     */
    private fun startPlay(position: Int) {
        val view = binding.rvList.getChildAt(0)
        val viewHolder: Any? = view.tag
        val holder = viewHolder as TikTokAdapter.VideoHolder
        mVideoView!!.release()

        Utils.removeViewFormParent(mVideoView)
        val videoBean = mDataList!![position]
        val proxyUrl: String =
            PreloadManager.getInstance(mContext).getPlayUrl(videoBean.video_url)
        L.i("startPlay: position: $position  url: $proxyUrl")
        mVideoView!!.setUrl(proxyUrl)
        // Attaches this page's overlay view to the controller so its controls follow the player.
        mController!!.addControlComponent(holder.mTikTokView, true)
        holder.mPlayerContainer.addView(mVideoView, 0)
        mVideoView!!.start()
        mCurPos = position
    }

    /**
     * mCurPos starts at 0 and marks the page currently holding the player.
     */
    private var mIndex = 0
    private var mCurPos = 0

    override fun onStop() {
        super.onStop()
    }

    /**
     * Missing or empty data leaves the list unchanged, but it is still handed to the adapter.
     */
    fun getHotVideoListSuccess(outLayerInfoBean: OutLayerInfoBean<List<HotDynamicBean>>?) {
        val list = outLayerInfoBean?.data
        if (!list.isNullOrEmpty()) {
            if (mCurrentPage == 1) {
                mDataList = list
            } else {
                mDataList?.let {
                    (it as MutableList<HotDynamicBean>).addAll(list)
                }
            }
        }
        tikTokAdapter?.setList(mDataList)
    }

    /**
     * Only undoes a load-more step, so the page never drops below 1.
     */
    fun getHotVideoListError(simpleResponse: V2SimpleResponse?) {
        if (mCurrentPage > 1) {
            mCurrentPage--
        }
    }

    /**
     * Uses the state before the toggle: a liked item with like_num 5 goes to 4 and becomes
     * unliked; an unliked item with 5 goes to 6 and becomes liked.
     */
    fun getDianZanSuccess(v2GeneralResult: V2GeneralResult<*>?, index: Int?) {
        if (mDataList?.get(index!!)?.is_like!!) {
            mDataList?.get(index!!)?.let { it.like_num = it.like_num!!.minus(1) }
        } else {
            mDataList?.get(index!!)?.let { it.like_num = it.like_num!!.toInt().plus(1) }
        }
        mDataList?.get(index!!)?.let { it.is_like = !it.is_like!! }
        tikTokAdapter?.setList(mDataList)
    }

    /**
     * A failed like request leaves the item's state and count as they were.
     */
    fun getDianZanError(simpleResponse: V2SimpleResponse?) {

    }
}
