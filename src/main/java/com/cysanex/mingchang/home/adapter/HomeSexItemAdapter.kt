/*
 * Shows each ConditionalItemBean as a selectable row with its name, using isSelect to pick the
 * selected or unselected background, text color and tick visibility. The styling matches
 * HomeCategoryItemAdapter except that the hidden tick is GONE.
 */
package com.cysanex.mingchang.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.mine.entity.ConditionalItemBean

class HomeSexItemAdapter : BaseQuickAdapter<ConditionalItemBean, BaseViewHolder>(R.layout.item_home_sex) {
    override fun convert(holder: BaseViewHolder, item: ConditionalItemBean) {
        holder.setText(R.id.tv_item, item.name)

        // isSelect must be non-null or the `!!` throws. With GONE the tick takes no space when
        // unselected, so views placed beside it can move when selection toggles.
        if (item.isSelect!!) {
            holder.getView<RelativeLayout>(R.id.rl_item)
                .setBackgroundResource(R.drawable.shape_item_conditional_select_bg)
            holder.getView<TextView>(R.id.tv_item)
                .setTextColor(context.resources.getColor(R.color.text_FC2E55))
            holder.getView<ImageView>(R.id.iv_choice).visibility = View.VISIBLE
        } else {
            holder.getView<RelativeLayout>(R.id.rl_item)
                .setBackgroundResource(R.drawable.shape_item_conditional_unselect_bg)
            holder.getView<TextView>(R.id.tv_item)
                .setTextColor(context.resources.getColor(R.color.text_666666))
            holder.getView<ImageView>(R.id.iv_choice).visibility = View.GONE
        }
    }
}
