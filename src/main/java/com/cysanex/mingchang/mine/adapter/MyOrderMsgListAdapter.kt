/*
 * Shows a list of order messages: convert writes each OrderMsgInfoBean's title, content and
 * creation time into the three text views of item_my_order_msg_list.
 */
package com.cysanex.mingchang.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.mine.entity.OrderMsgInfoBean
import com.cysanex.mingchang.mine.entity.ShippingAddressBean

class MyOrderMsgListAdapter : BaseQuickAdapter<OrderMsgInfoBean, BaseViewHolder>(R.layout.item_my_order_msg_list) {

    var clickListener: ClickListener?=null

    override fun convert(holder: BaseViewHolder, item: OrderMsgInfoBean) {
        // Every field goes through toString() before setText, and all three views are written on
        // every bind, so a recycled holder never keeps an old message's text.
        holder.setText(R.id.tv_title,item.title.toString()+"")
        holder.setText(R.id.tv_desc,item.content.toString())
        holder.setText(R.id.tv_time,item.create_time.toString()+"")


    }

    interface ClickListener{
        fun onClickEdit(v: ShippingAddressBean, position: Int)
        fun onClickDelete(v: ShippingAddressBean, position: Int)
    }
}
