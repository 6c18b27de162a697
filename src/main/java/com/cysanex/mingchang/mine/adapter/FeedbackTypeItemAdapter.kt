/*
 * Shows a feedback category tag whose background and text color switch between a selected and an
 * unselected style according to the item's checked flag.
 */
package com.cysanex.mingchang.mine.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.mine.entity.FeedBackTypeInfoBean

class FeedbackTypeItemAdapter : BaseQuickAdapter<FeedBackTypeInfoBean, BaseViewHolder>(R.layout.item_feed_back_category) {

    override fun convert(holder: BaseViewHolder, item: FeedBackTypeInfoBean) {
        holder.setText(R.id.tv_item,item?.name)

        // Background and color are both set in each branch so a recycled row drops the previous
        // item's style; a null checked throws NullPointerException.
        if (item?.checked!!){
            holder.getView<RelativeLayout>(R.id.rl_item).setBackgroundResource(R.drawable.shape_feed_back_tag_select_bg)
            holder.getView<TextView>(R.id.tv_item).setTextColor(context.resources.getColor(R.color.text_333333))
        }else{
            holder.getView<RelativeLayout>(R.id.rl_item).setBackgroundResource(R.drawable.shape_feed_back_tag_unselect_bg)
            holder.getView<TextView>(R.id.tv_item).setTextColor(context.resources.getColor(R.color.text_999999))
        }
    }
}
