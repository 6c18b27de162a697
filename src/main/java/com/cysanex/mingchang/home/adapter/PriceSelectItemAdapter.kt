/*
 * Shows price ranges as selectable chips, the checked one on shape_goods_price_select_bg with
 * text_333333 text and the rest on shape_goods_price_default_bg with text_ffffff text.
 */
package com.cysanex.mingchang.home.adapter

import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.home.entity.PriceInfoBean

class PriceSelectItemAdapter :
    BaseQuickAdapter<PriceInfoBean, BaseViewHolder>(R.layout.item_goods_select_price_range) {
    override fun convert(holder: BaseViewHolder, item: PriceInfoBean) {
        // Values are interpolated as they are, so startPrice 100 and endPrice 200 show "100-200元";
        // a null field prints as "null".
        holder.setText(R.id.tv_price, "${item.startPrice}-${item.endPrice}元")
        // isChecked must be non-null or the `!!` throws; both branches set background and text
        // color so recycled chips carry no stale look.
        if (item.isChecked!!) {
            holder.getView<RelativeLayout>(R.id.rl_item)
                .setBackgroundDrawable(context.getDrawable(R.drawable.shape_goods_price_select_bg))
            holder.getView<TextView>(R.id.tv_price).setTextColor(context.getColor(R.color.text_333333))
        } else {
            holder.getView<RelativeLayout>(R.id.rl_item)
                .setBackgroundDrawable(context.getDrawable(R.drawable.shape_goods_price_default_bg))
            holder.getView<TextView>(R.id.tv_price).setTextColor(context.getColor(R.color.text_ffffff))
        }
    }
}
