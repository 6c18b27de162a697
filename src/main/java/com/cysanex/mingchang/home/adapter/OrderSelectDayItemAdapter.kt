/*
 * Shows selectable days: the checked day gets the text_FC2E55 color and a visible v_line view, the
 * others get text_666666 with v_line hidden but still taking its space.
 */
package com.cysanex.mingchang.home.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.home.entity.DayTimeInfoBean

class OrderSelectDayItemAdapter :
    BaseQuickAdapter<DayTimeInfoBean, BaseViewHolder>(R.layout.item_select_meet_day) {
    override fun convert(holder: BaseViewHolder, item: DayTimeInfoBean) {
        holder.setText(R.id.tv_item, item.name)

        // checked must be non-null or the `!!` throws; the caller sets it on the beans and
        // refreshes the list.
        if (item.checked!!) {
            holder.getView<TextView>(R.id.tv_item)
                .setTextColor(context.resources.getColor(R.color.text_FC2E55))
            holder.getView<View>(R.id.v_line).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_item)
                .setTextColor(context.resources.getColor(R.color.text_666666))
            holder.getView<View>(R.id.v_line).visibility = View.INVISIBLE
        }
    }
}
