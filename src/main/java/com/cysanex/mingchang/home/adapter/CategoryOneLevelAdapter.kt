/*
 * Binds each first-level goods category to a row with its name, and styles the row whose isChecked
 * flag is true with a selection icon and a background picked by the row's position. Selection
 * lives on the beans, so a caller changes isChecked and refreshes the adapter for the rows to
 * follow.
 */
package com.cysanex.mingchang.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.home.entity.GoodsOneCategoryInfoBean

class CategoryOneLevelAdapter :
    BaseQuickAdapter<GoodsOneCategoryInfoBean, BaseViewHolder>(R.layout.item_category_one_level) {
    override fun convert(holder: BaseViewHolder, item: GoodsOneCategoryInfoBean) {
        holder.setText(R.id.tv_item, item.name)
        // isChecked must be non-null or the `!!` throws. Both branches set icon visibility and
        // background, so a recycled row never keeps the previous item's look.
        if (item.isChecked!!) {
            holder.getView<ImageView>(R.id.iv_select_state).visibility = View.VISIBLE
            // First and last rows use their own rounded backgrounds
            if (holder.adapterPosition == 0) {
                holder.getView<RelativeLayout>(R.id.rl_item)
                    .setBackgroundDrawable(context.getDrawable(R.drawable.shape_category_left_slelect_first_bg))
            } else if (holder.adapterPosition == data.size - 1) {
                holder.getView<RelativeLayout>(R.id.rl_item)
                    .setBackgroundDrawable(context.getDrawable(R.drawable.shape_category_left_slelect_last_bg))
            } else {
                holder.getView<RelativeLayout>(R.id.rl_item)
                    .setBackgroundDrawable(context.getDrawable(R.drawable.shape_category_left_slelect_center_bg))
            }

            holder.getView<TextView>(R.id.tv_item).setTextColor(context.getColor(R.color.text_E9CB90))
        } else {
            holder.getView<ImageView>(R.id.iv_select_state).visibility = View.GONE
            // A plain transparent color replaces any rounded drawable left on this view by an
            // earlier checked bind.
            holder.getView<RelativeLayout>(R.id.rl_item)
                .setBackgroundColor(context.getColor(R.color.color_transparent))

            holder.getView<TextView>(R.id.tv_item).setTextColor(context.getColor(R.color.text_E9CB90))

        }
    }
}
