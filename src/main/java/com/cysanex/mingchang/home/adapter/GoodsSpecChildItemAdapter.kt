/*
 * Renders each option of one goods specification as a chip whose background and text color show
 * whether its checked flag is set. The adapter only reads checked; GoodsSpecItemAdapter flips it
 * on tap and rebinds the rows.
 */
package com.cysanex.mingchang.home.adapter

import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.home.entity.SpecChildDataBean

class GoodsSpecChildItemAdapter : BaseQuickAdapter<SpecChildDataBean, BaseViewHolder>(R.layout.item_goods_spec_child) {

    override fun convert(holder: BaseViewHolder, item: SpecChildDataBean) {
        holder.setText(R.id.tv_item, item.title)
        // checked must be non-null or the `!!` throws. Each branch sets both background and text
        // color, so a recycled chip carries no state from the item it showed before.
        if (item.checked!!) {
            holder.getView<RelativeLayout>(R.id.rl_item)
                .setBackgroundResource(R.drawable.shape_item_conditional_select_bg)
            holder.getView<TextView>(R.id.tv_item)
                .setTextColor(context.resources.getColor(R.color.text_000000))
        } else {
            holder.getView<RelativeLayout>(R.id.rl_item)
                .setBackgroundResource(R.drawable.shape_item_conditional_unselect_bg)
            holder.getView<TextView>(R.id.tv_item)
                .setTextColor(context.resources.getColor(R.color.text_E9CB90))
        }
    }
}
