/*
 * Shows bookable time slots with a time label, a status text derived from status and checked, and
 * selected or unselected styling from checked. Status "1" slots show one of two labels depending
 * on selection, status "2" slots show a third, and the styling block runs for every slot whatever
 * its status.
 */
package com.cysanex.mingchang.home.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.home.entity.HourTimeInfoBean

class OrderSelectHourItemAdapter :
    BaseQuickAdapter<HourTimeInfoBean, BaseViewHolder>(R.layout.item_select_meet_hour) {
    override fun convert(holder: BaseViewHolder, item: HourTimeInfoBean) {
        holder.setText(R.id.tv_item, item.time)

        // Calling equals on the literal keeps a null status from throwing; it then matches neither
        // branch and tv_desc is not written. Example: status "1" with checked true shows "立即预约",
        // with checked false shows "可预约".
        if ("1".equals(item.status)) {
            if (item.checked!!) {
                holder.setText(R.id.tv_desc, "立即预约")
            } else {
                holder.setText(R.id.tv_desc, "可预约")
            }
        } else if ("2".equals(item.status)) {
            holder.setText(R.id.tv_desc, "不可预约")
        }

        // checked is read again on its own, so a status "2" slot that is checked still gets the
        // selected style; the `!!` throws if checked is null.
        if (item.checked!!) {
            holder.getView<RelativeLayout>(R.id.rl_item)
                .setBackgroundResource(R.drawable.shape_item_conditional_select_bg)
            holder.getView<TextView>(R.id.tv_item)
                .setTextColor(context.resources.getColor(R.color.text_FC2E55))
            holder.getView<TextView>(R.id.tv_desc)
                .setTextColor(context.resources.getColor(R.color.text_FC2E55))
            holder.getView<View>(R.id.iv_choice).visibility = View.VISIBLE
        } else {
            holder.getView<RelativeLayout>(R.id.rl_item)
                .setBackgroundResource(R.drawable.shape_item_conditional_unselect_bg)
            holder.getView<TextView>(R.id.tv_item)
                .setTextColor(context.resources.getColor(R.color.text_666666))
            holder.getView<TextView>(R.id.tv_desc)
                .setTextColor(context.resources.getColor(R.color.text_666666))
            holder.getView<View>(R.id.iv_choice).visibility = View.INVISIBLE
        }
    }
}
