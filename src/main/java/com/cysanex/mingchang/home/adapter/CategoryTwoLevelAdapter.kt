/*
 * Binds each second-level goods category to a tile with its name and an image loaded through
 * ImageUtils.getPic.
 */
package com.cysanex.mingchang.home.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.home.entity.GoodsTwoCategoryInfoBean
import com.cysanex.mingchang.utils.ImageUtils

class CategoryTwoLevelAdapter :
    BaseQuickAdapter<GoodsTwoCategoryInfoBean, BaseViewHolder>(R.layout.item_category_two_level) {
    override fun convert(holder: BaseViewHolder, item: GoodsTwoCategoryInfoBean) {
        holder.setText(R.id.iv_category_name, item.name)
        // Runs on every bind, so a recycled tile loads the new item's image;
        // R.mipmap.icon_user_manager is passed through as the last argument.
        ImageUtils.getPic(item.image,holder.getView<ImageView>(R.id.iv_category_img),context,R.mipmap.icon_user_manager)
    }
}
