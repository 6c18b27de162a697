/*
 * Shows each service option for a meeting as a row with its name, marked with the selected
 * background and a visible tick when checked is true.
 */
package com.cysanex.mingchang.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.home.entity.ServicesInfoBean

class MeetToServiceItemAdapter : BaseQuickAdapter<ServicesInfoBean, BaseViewHolder>(R.layout.item_meet_service_list) {
    override fun convert(holder: BaseViewHolder, item: ServicesInfoBean) {
        holder.setText(R.id.tv_desc, item.name)

        // checked must be non-null or the `!!` throws; the hidden tick stays INVISIBLE so the row
        // keeps its size. Nothing here changes checked, so the caller updates the beans and
        // refreshes.
        if (item.checked!!) {
            holder.getView<RelativeLayout>(R.id.rl_item)
                .setBackgroundResource(R.drawable.shape_item_conditional_select_bg)
            holder.getView<ImageView>(R.id.iv_choice).visibility = View.VISIBLE
        } else {
            holder.getView<RelativeLayout>(R.id.rl_item)
                .setBackgroundResource(R.drawable.shape_item_conditional_unselect_bg)
            holder.getView<ImageView>(R.id.iv_choice).visibility = View.INVISIBLE
        }
    }
}
