/*
 * Binds each post in a personal feed to a list row showing its time, service tag, location,
 * optional text, like and comment counts, and a media grid. Media URLs are gathered by post type
 * into one list that feeds the nine-grid view. Tapping an image in the grid opens a full-screen
 * viewer with the whole list and the tapped index. Like, comment and more taps go to the
 * clickListener set from outside, along with the row's current adapter position.
 */
package com.cysanex.mingchang.mine.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.dynamic.entity.HotDynamicBean
import com.cysanex.mingchang.mine.activity.EnlargePhotoActivity
import com.cysanex.mingchang.mine.entity.DynamicImageBean
import com.cysanex.mingchang.utils.StringUtils
import com.cysanex.mingchang.widget.NineGridCustomLayout

class PersonalDynamicListAdapter() :
    BaseQuickAdapter<HotDynamicBean, BaseViewHolder>(R.layout.item_personal_dynamic_list) {

    /**
     * Set by the hosting screen; while it is null, the like, comment and more taps do nothing.
     */
    var clickListener: ClickListener? = null

    /**
     * Each callback gets the bound post and the row position read at tap time; onClickMore also
     * gets the more view itself.
     */
    interface ClickListener {
        fun onClickDianZan(v: HotDynamicBean, position:Int)
        fun onClickPinglun(v: HotDynamicBean, position:Int)
        fun onClickMore(v: HotDynamicBean, position:Int, view:View)
    }

    /**
     * Runs on every bind, including recycled rows, so each view's visibility, icon and listener is
     * set again here rather than left over from a previous post.
     */
    override fun convert(holder: BaseViewHolder, item: HotDynamicBean) {
        holder.setText(R.id.tv_item, "" + item.created_at)
        holder.setText(R.id.tv_service_name, "#" + item.service_name)
        holder.setText(R.id.tv_distance, "" + item.location_str)

        // Empty content hides the text view with GONE, so the row takes up no space for it.
        if (!StringUtils.isEmpty(item.content)) {
            holder.getView<TextView>(R.id.tv_content).visibility = View.VISIBLE
            holder.setText(R.id.tv_content, "" + item.content)
        } else {
            holder.getView<TextView>(R.id.tv_content).visibility = View.GONE
        }

        // A new list is built on each bind: a video post adds at most one URL, an image post adds
        // one per imgs entry, and any other type adds none.
        var photos = mutableListOf<String>()

        // moment_type "2" is a video post, "1" an image post
        var isVideo = false
        if ("2".equals(item.moment_type)) {
            if (!StringUtils.isEmpty(item.video_url)) {
                photos.add(item.video_url!!)
                isVideo = true
            }
        } else if ("1".equals(item.moment_type)) {
            // A null or empty imgs list leaves photos empty, which hides the grid below.
            if (item.imgs != null && item.imgs!!.isNotEmpty()) {
                for (it in 0 until item.imgs!!.size) {
                    photos.add("${item.imgs!![it].img_url}")
                }
            }
        }

        holder.setText(R.id.tv_dianzan, item.like_num.toString())
        holder.setText(R.id.tv_pinglun, item.comment_num.toString())

        // is_like must be non-null here; true shows the filled like icon and false the plain one.
        if (item.is_like!!) {
            holder.getView<ImageView>(R.id.iv_dianzan).setImageResource(R.mipmap.icon_yidianzan)
        } else {
            holder.getView<ImageView>(R.id.iv_dianzan).setImageResource(R.mipmap.icon_dianzan)
        }

        // The grid is put in collapsed mode and given the video flag together with the URLs. For
        // example, a post with 4 imgs passes 4 URLs with isVideo false, and a video post passes
        // one URL with true.
        if (photos.isNotEmpty()) {
            holder.getView<NineGridCustomLayout>(R.id.layout_nine_grid).visibility = View.VISIBLE
            holder.getView<NineGridCustomLayout>(R.id.layout_nine_grid).setIsShowAll(false)
            holder.getView<NineGridCustomLayout>(R.id.layout_nine_grid).setIsVideo(isVideo)
            holder.getView<NineGridCustomLayout>(R.id.layout_nine_grid).setUrlList(photos)
            holder.getView<NineGridCustomLayout>(R.id.layout_nine_grid).setListener(object : NineGridCustomLayout.OnClickListener {
                override fun onClickImage(position: Int, url: String, urlList: MutableList<String>) {
                    var intent = Intent(context, EnlargePhotoActivity::class.java)
                    var bundle = Bundle()
                    // The viewer gets the full URL list under "photos" and the start position
                    // under "index", both inside the Bundle sent as the "bundle" extra; the cast
                    // needs the grid to pass back an ArrayList.
                    bundle.putStringArrayList("photos", urlList as ArrayList<String>)
                    bundle.putInt("index", position)
                    intent.putExtra("bundle", bundle)
                    context.startActivity(intent)
                }
            })
        } else {
            holder.getView<NineGridCustomLayout>(R.id.layout_nine_grid).visibility = View.GONE
        }

        // adapterPosition is read when the view is tapped, not captured at bind, so it follows the
        // row if items above it are inserted or removed.
        holder.getView<LinearLayout>(R.id.ll_dianzan).setOnClickListener {
            clickListener ?: return@setOnClickListener
            clickListener?.onClickDianZan(item, holder.adapterPosition)
        }

        holder.getView<LinearLayout>(R.id.ll_pinglun).setOnClickListener {
            clickListener ?: return@setOnClickListener
            clickListener?.onClickPinglun(item, holder.adapterPosition)
        }

        val llMore = holder.getView<LinearLayout>(R.id.ll_more)
        llMore.setOnClickListener {
            clickListener ?: return@setOnClickListener
            clickListener?.onClickMore(item, holder.adapterPosition, llMore)
        }
    }

}
