/*
 * Shows first-level goods categories as image tiles with their name as caption, the picture loaded
 * through ImageUtils.getPic on each bind. It uses the same bean as CategoryOneLevelAdapter but
 * ignores isChecked.
 */
package com.cysanex.mingchang.home.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.home.entity.GoodsOneCategoryInfoBean
import com.cysanex.mingchang.utils.ImageUtils

class HomeTopCategoryImgAdapter :
    BaseQuickAdapter<GoodsOneCategoryInfoBean, BaseViewHolder>(R.layout.item_home_top_category_img) {
    override fun convert(holder: BaseViewHolder, item: GoodsOneCategoryInfoBean) {
        holder.setText(R.id.tv_desc, item.name)
        ImageUtils.getPic(item.image,holder.getView<ImageView>(R.id.iv_img),context,R.mipmap.icon_user_manager)
    }
}
