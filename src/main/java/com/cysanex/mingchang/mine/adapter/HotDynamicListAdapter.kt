/*
 * Binds each HotDynamicBean into an item_main_dynamic_list row. It fills in the counts, the like
 * icon, the gender badge and the text fields, and hands a NineGridCustomLayout either one video
 * URL or the list of image URLs. Tapping a grid cell opens EnlargePhotoActivity with the whole URL
 * list and the tapped index packed in a bundle. Taps on the like, comment, picture and more areas
 * go to the optional clickListener, together with the item and the holder's current adapter
 * position. Every listener is set again on each convert, so a recycled row always reports the item
 * it currently shows.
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
import com.makeramen.roundedimageview.RoundedImageView
import com.cysanex.mingchang.R
import com.cysanex.mingchang.dynamic.entity.HotDynamicBean
import com.cysanex.mingchang.mine.activity.EnlargePhotoActivity
import com.cysanex.mingchang.utils.StringUtils
import com.cysanex.mingchang.widget.NineGridCustomLayout

class HotDynamicListAdapter : BaseQuickAdapter<HotDynamicBean, BaseViewHolder>(R.layout.item_main_dynamic_list) {

    /**
     * Callbacks the host implements; each receives the bound bean and the adapter position read at
     * tap time.
     */
    interface ClickListener {
        fun onClickDianZan(v: HotDynamicBean, position: Int)
        fun onClickPinglun(v: HotDynamicBean, position: Int)
        fun onClickPhoto(v: HotDynamicBean, position: Int)
        fun onClickMore(v: HotDynamicBean, position: Int, view: View)
    }

    /**
     * Left null, every row tap other than the grid image is ignored.
     */
    var clickListener: ClickListener? = null

    override fun convert(holder: BaseViewHolder, item: HotDynamicBean) {
        holder.setText(R.id.tv_dianzan, item.like_num.toString() + "")
        holder.setText(R.id.tv_pinglun, item.comment_num.toString() + "")
        // is_like must be non-null, or binding throws a NullPointerException.
        if (item.is_like!!) {
            holder.getView<ImageView>(R.id.iv_dianzan).setImageResource(R.mipmap.icon_yidianzan)
        } else {
            holder.getView<ImageView>(R.id.iv_dianzan).setImageResource(R.mipmap.icon_dianzan)
        }

        // Gender "1" and "2" pick the icon and background; any other value, including a null user,
        // changes neither view.
        if("1" == item.user?.gender){
            holder.getView<ImageView>(R.id.iv_sex).setImageResource(R.mipmap.icon_nan)
            holder.getView<LinearLayout>(R.id.ll_sex).setBackgroundResource(R.drawable.shape_nan_bg)
        }else if("2" == item.user?.gender){
            holder.getView<ImageView>(R.id.iv_sex).setImageResource(R.mipmap.icon_nv)
            holder.getView<LinearLayout>(R.id.ll_sex).setBackgroundResource(R.drawable.shape_nv_bg)
        }

        // Concatenating with "" turns a null field into the text "null" rather than failing.
        holder.setText(R.id.tv_time, "" + item.created_at)
        // For example, a service_name of "Yoga" is shown as "#Yoga".
        holder.setText(R.id.tv_service_name, "" + "#" + item.service_name)
        holder.setText(R.id.tv_distance, "" + item.location_str)

        if(!StringUtils.isEmpty(item.content)){
            holder.getView<TextView>(R.id.tv_content).visibility = View.VISIBLE
            holder.setText(R.id.tv_content, "" + item.content)
        }else{
            holder.getView<TextView>(R.id.tv_content).visibility = View.GONE
        }

        // Type "2" yields one video URL and isVideo true, while type "1" yields every image URL in
        // order, so three imgs give three URLs. Any other type, or missing media, leaves the list
        // empty and hides the grid.
        var isVideo = false
        var images = mutableListOf<String>()
        if("2" == item.moment_type){
            if(!StringUtils.isEmpty(item.video_url)){
                isVideo = true
                images.add(item.video_url!!)
            }
        }else if("1" == item.moment_type){
            if(item.imgs != null && item.imgs!!.isNotEmpty()){
                var size = item.imgs!!.size
                for(i in 0 until size){
                    // A null element throws, while a null img_url becomes the string "null".
                    images.add("${item.imgs!![i]!!.img_url}")
                }
            }
        }

        if(images.isNotEmpty()){
            holder.getView<NineGridCustomLayout>(R.id.layout_nine_grid).visibility = View.VISIBLE
            holder.getView<NineGridCustomLayout>(R.id.layout_nine_grid).setIsShowAll(false)
            holder.getView<NineGridCustomLayout>(R.id.layout_nine_grid).setIsVideo(isVideo)
            holder.getView<NineGridCustomLayout>(R.id.layout_nine_grid).setUrlList(images)
            holder.getView<NineGridCustomLayout>(R.id.layout_nine_grid).setListener(object : NineGridCustomLayout.OnClickListener{
                override fun onClickImage(position: Int, url: String?, urls: MutableList<String>?) {
                    val intent = Intent(context, EnlargePhotoActivity::class.java)
                    val bundle = Bundle()
                    // The cast is needed because putStringArrayList takes an ArrayList; a list of
                    // any other MutableList type would throw ClassCastException here.
                    bundle.putStringArrayList("photos", urls as ArrayList<String>?)
                    bundle.putInt("index", position)// 显示第几张图片
                    intent.putExtra("bundle", bundle)
                    context.startActivity(intent)
                }
            })
        }else{
            holder.getView<NineGridCustomLayout>(R.id.layout_nine_grid).visibility = View.GONE
        }
        // Reading adapterPosition inside the click, not at bind time, gives the row's position
        // after any inserts or removals.
        holder.getView<LinearLayout>(R.id.ll_dianzan).setOnClickListener {
            if(clickListener == null){
                return@setOnClickListener
            }
            clickListener?.onClickDianZan(item,holder.adapterPosition)

        }
        holder.getView<LinearLayout>(R.id.ll_pinglun).setOnClickListener{
            if(clickListener == null){
                return@setOnClickListener
            }
            clickListener?.onClickPinglun(item,holder.adapterPosition)
        }

        holder.getView<RoundedImageView>(R.id.rivPic).setOnClickListener{
            if(clickListener == null){
                return@setOnClickListener
            }
            clickListener?.onClickPhoto(item,holder.adapterPosition)
        }

        val llMore = holder.getView<LinearLayout>(R.id.ll_more)
        llMore.setOnClickListener{
            if(clickListener == null){
                return@setOnClickListener
            }
            // llMore is passed along so the host has the tapped view itself.
            clickListener?.onClickMore(item,holder.adapterPosition , llMore)
        }

    }

}
