/*
 * Shows rebate (order profit) records: convert writes each OrderProfitDataBean's profit time,
 * earned amount, order number and order amount with their labels, plus a remark and a settlement
 * status.
 */
package com.cysanex.mingchang.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.shopping.entity.OrderProfitDataBean
import com.cysanex.mingchang.utils.StringUtils

class MyRebateListAdapter : BaseQuickAdapter<OrderProfitDataBean, BaseViewHolder>(R.layout.item_my_rebate_details) {

    var clickListener: ClickListener?=null

    override fun convert(holder: BaseViewHolder, item: OrderProfitDataBean) {
        holder.setText(R.id.tv_time,item.profit_time+"")
        holder.setText(R.id.tv_order_earn_money,"收益金额： ¥ "+item.change_money)
        holder.setText(R.id.tv_order_sn,"订单编号："+item.order_sn)
        holder.setText(R.id.tv_order_money,"订单金额：¥ "+item.order_money)

        // An empty remark, as judged by StringUtils.isEmpty, is replaced by "暂无数据" (no data), so
        // tv_desc never keeps a recycled row's old text.
        if (!StringUtils.isEmpty(item.remark)){
            holder.setText(R.id.tv_desc,item.remark+"")
        }else{
            holder.setText(R.id.tv_desc,"暂无数据")
        }

        // A status of exactly "0" shows "已结算" (settled); any other value, null included, shows
        // "待结算" (pending settlement).
        if ("0".equals(item.status)){
            holder.setText(R.id.tv_jiesuan_status,"已结算")
        }else{
            holder.setText(R.id.tv_jiesuan_status,"待结算")
        }
    }

    interface ClickListener{

    }
}
