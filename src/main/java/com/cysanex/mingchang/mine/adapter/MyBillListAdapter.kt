/*
 * Binds BalanceInfoBean rows with the remark, the create_time and the change_money amount, the
 * amount signed and coloured by its sign.
 */
package com.cysanex.mingchang.mine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.mine.entity.BalanceInfoBean

class MyBillListAdapter : BaseQuickAdapter<BalanceInfoBean, BaseViewHolder>(R.layout.item_my_balance_details) {


    override fun convert(holder: BaseViewHolder, item: BalanceInfoBean) {
        holder.setText(R.id.tv_desc, item.remark)
        holder.setText(R.id.tv_time, item.create_time)
        try {
            // "12.5" shows "+12.5" in text_ffffff, while "-3" shows "-3.0" and "0" shows "0.0",
            // both in text_FF5D5D. A null or non-numeric value throws, is caught, and leaves
            // tv_money as it was.
            val money = item.change_money!!.toDouble()
            if(money > 0){
                holder.setText(R.id.tv_money, "+${money}")
                holder.getView<TextView>(R.id.tv_money).setTextColor(this.context.getColor(R.color.text_ffffff))
            }else{
                holder.setText(R.id.tv_money, "${money}")
                holder.getView<TextView>(R.id.tv_money).setTextColor(this.context.getColor(R.color.text_FF5D5D))
            }
        }catch ( e: Exception ){

        }
    }

}
