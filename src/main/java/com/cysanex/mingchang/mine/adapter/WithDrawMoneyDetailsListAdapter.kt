/*
 * Renders each withdrawal record as a wallet-detail row with a fixed label, its creation time and
 * its handling fee, colored by sign.
 */
package com.cysanex.mingchang.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.mine.entity.WithDrawMoneyInfoBean

import android.widget.TextView

class WithDrawMoneyDetailsListAdapter() :
    BaseQuickAdapter<WithDrawMoneyInfoBean, BaseViewHolder>(R.layout.item_my_wallet_details_list) {

    override fun convert(holder: BaseViewHolder, item: WithDrawMoneyInfoBean) {
        holder.setText(R.id.tv_desc, "提现")
        holder.setText(R.id.tv_time, item.create_time)

        // a missing or malformed fee leaves the amount unset
        try {
            val money = item.handling_fee?.toDouble()
            // A positive fee shows a plus sign in text_ffffff, and zero or a negative fee shows
            // the plain number in text_FF5D5D. For example, "2.5" gives "+2.5" and "0" gives
            // "0.0".
            if (money!! > 0.0) {
                holder.setText(R.id.tv_money, "+$money")
                holder.getView<TextView>(R.id.tv_money).setTextColor(context.getColor(R.color.text_ffffff))
            } else {
                holder.setText(R.id.tv_money, "${money}")
                holder.getView<TextView>(R.id.tv_money).setTextColor(context.getColor(R.color.text_FF5D5D))
            }
        } catch (e: Exception) {
            holder.setText(R.id.tv_money, "")
        }
    }

}
