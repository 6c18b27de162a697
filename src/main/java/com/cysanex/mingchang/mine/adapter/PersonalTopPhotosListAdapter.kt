/*
 * Shows each photo in a profile's top strip as a rounded thumbnail loaded from its URL, with a
 * border color that marks whether that photo is the selected one.
 */
package com.cysanex.mingchang.mine.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.cysanex.mingchang.R
import com.cysanex.mingchang.dynamic.entity.HotDynamicBean
import com.cysanex.mingchang.home.entity.PhotosInfoBean
import com.cysanex.mingchang.utils.ImageUtils

class PersonalTopPhotosListAdapter() :
    BaseQuickAdapter<PhotosInfoBean, BaseViewHolder>(R.layout.item_personal_top_photos_list) {

    var clickListener: ClickListener? = null

    interface ClickListener {
        fun onClickDianZan(v: HotDynamicBean, position:Int)
        fun onClickPinglun(v: HotDynamicBean, position:Int)
        fun onClickMore(v: HotDynamicBean, position:Int, view:View)
    }

    override fun convert(holder: BaseViewHolder, item: PhotosInfoBean) {
        // Loads item.url into the same RoundedImageView whose border is set below, passing
        // icon_user_manager as the resource argument.
        ImageUtils.getPic(item.url, holder.getView<ImageView>(R.id.rivPic), context, R.mipmap.icon_user_manager)

        // selected photo gets a white border, others a transparent one
        if (item.isSelect!!) {
            // isSelect must be non-null; only the border color changes here, and "#00000000" has
            // zero alpha, so the unselected border is fully transparent.
            holder.getView<RoundedImageView>(R.id.rivPic).borderColor = Color.parseColor("#FFFFFF")
        } else {
            holder.getView<RoundedImageView>(R.id.rivPic).borderColor = Color.parseColor("#00000000")
        }
    }

}
