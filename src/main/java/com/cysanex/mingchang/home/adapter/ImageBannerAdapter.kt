/*
 * Feeds a banner widget from a list of image strings, creating one full-size, center-cropped
 * ImageView per page and loading each page's string through ImageUtils.loadRoundImage.
 */
package com.cysanex.mingchang.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.adapter.BannerAdapter
import com.cysanex.mingchang.R
import com.cysanex.mingchang.utils.ImageUtils

class ImageBannerAdapter : BannerAdapter<String, ImageBannerAdapter.BannerViewHolder> {
    /**
     * Set once by the constructor; used both to build page views and to load images.
     */
    var context: Context

    constructor(context: Context, dataList: List<String?>?) : super(dataList) {
        this.context = context
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder? =
        BannerViewHolder(ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        })


    override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, size: Int) {
        // The cast holds because every holder comes from onCreateHolder, whose itemView is an
        // ImageView; 5 and R.mipmap.icon_default_pre_load are passed through to loadRoundImage
        // unchanged.
        ImageUtils.loadRoundImage(context, 5, data, R.mipmap.icon_default_pre_load, holder?.itemView as ImageView)
    }

    /**
     * Wraps the bare ImageView, so binding needs no child view lookups.
     */
    class BannerViewHolder(itemView: ImageView) : RecyclerView.ViewHolder(itemView)
}
