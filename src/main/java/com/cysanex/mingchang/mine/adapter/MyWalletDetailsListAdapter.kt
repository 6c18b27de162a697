/*
 * Shows wallet balance changes: convert writes each BalanceInfoBean's remark and time, then
 * formats change_money with a sign and a colour.
 */
package com.cysanex.mingchang.mine.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.mine.entity.BalanceInfoBean

class MyWalletDetailsListAdapter : BaseQuickAdapter<BalanceInfoBean, BaseViewHolder>(R.layout.item_my_wallet_details_list) {

    override fun convert(holder: BaseViewHolder, item: BalanceInfoBean) {
        holder.setText(R.id.tv_desc,item.remark)

        holder.setText(R.id.tv_time,item.create_time)

        try {
            val d=item.change_money?.toDouble()
            // Only values above zero get a "+" sign and text_ffffff, so "12.5" shows "+12.5". Zero
            // and negative values use text_FF5D5D: "-3" shows "-3.0" and "0" shows "0.0".
            if (d!!>0){
                holder.setText(R.id.tv_money,"+"+d.toString())
                holder.getView<TextView>(R.id.tv_money).setTextColor(context.getColor(R.color.text_ffffff))
            }else{
                holder.setText(R.id.tv_money,d.toString()+"")
                holder.getView<TextView>(R.id.tv_money).setTextColor(context.getColor(R.color.text_FF5D5D))
            }
        }catch (e:Exception){


        }

    }



}
