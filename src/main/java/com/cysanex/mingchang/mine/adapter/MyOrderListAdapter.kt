/*
 * Renders each order in the "my orders" list: the order number, the status text, the amount to pay
 * or already paid, a nested list of the order's goods, and a row of action buttons. convert first
 * hides all ten action buttons, because holders are recycled and would otherwise keep the previous
 * order's buttons, and then shows only the ones that match item.status. For example, "0" shows
 * cancel and pay, "-1" or "-2" shows delete, "1" shows details and invoice, and "2" shows confirm
 * receipt and invoice. "3" to "6" show delete and invoice, and any other status, null included,
 * leaves every button hidden. Taps are passed to the host through clickListener.
 */
package com.cysanex.mingchang.mine.adapter

import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.shopping.entity.MyOrderInfoBean

class MyOrderListAdapter : BaseQuickAdapter<MyOrderInfoBean, BaseViewHolder>(R.layout.item_my_order_list) {

    /**
     * Optional host callback for the action buttons. The click lambdas read it when a button is
     * tapped, not when the row is bound, so it can be set after the list is shown; while it is
     * null, taps do nothing.
     */
    var clickListener: ClickListener?=null

    override fun convert(holder: BaseViewHolder, item: MyOrderInfoBean) {

        // The order number goes into tv_time with the prefix "订单号：" (order number).
        holder.setText(R.id.tv_time,"订单号："+item.order_sn)
        holder.setText(R.id.tv_status_desc,item.status_text.toString()+"")

        // equals is called on the literal, so a null pay_status does not throw and falls to the
        // else branch. With pay_status "0" and pay_fee 99.00 the text reads "需付款 99.00" (amount
        // due); any other value gives "实付款 99.00" (amount paid).
        if ("0".equals(item.pay_status)){
            holder.setText(R.id.tv_pay_money,"需付款 "+item.pay_fee)
        }else{
            holder.setText(R.id.tv_pay_money,"实付款 "+item.pay_fee)
        }



        // A new MyOrderGoodsListAdapter is created and attached on every bind, so the nested list
        // shows only this order's items even when the RecyclerView comes from a recycled holder.
        holder.getView<RecyclerView>(R.id.rlv_my_order_list).let {
            val myOrderGoodsListAdapter= MyOrderGoodsListAdapter()
            it.adapter=myOrderGoodsListAdapter
            myOrderGoodsListAdapter.setList(item.items)
        }


        //取消订单
        holder.getView<RelativeLayout>(R.id.rl_cancel_order).visibility=View.GONE
        //立即支付
        holder.getView<RelativeLayout>(R.id.rl_now_pay).visibility=View.GONE
        //开发票
        holder.getView<RelativeLayout>(R.id.rl_query_invoice).visibility=View.GONE
        //查看详情
        holder.getView<RelativeLayout>(R.id.rl_query_details).visibility=View.GONE
        //确认发货
        holder.getView<RelativeLayout>(R.id.rl_fahuo).visibility=View.GONE
        //查看物流
        holder.getView<RelativeLayout>(R.id.rl_query_wuliu).visibility=View.GONE
        //确认收货
        holder.getView<RelativeLayout>(R.id.rl_sure_shouhuo).visibility=View.GONE
        //删除订单
        holder.getView<RelativeLayout>(R.id.rl_delete_order).visibility=View.GONE
        //评论晒单（完成评论）
        holder.getView<RelativeLayout>(R.id.rl_comment).visibility=View.GONE
        //退货退款
        holder.getView<RelativeLayout>(R.id.rl_refund).visibility=View.GONE

        //待付款
        if ("0".equals(item.status)){

            //取消订单
            holder.getView<RelativeLayout>(R.id.rl_cancel_order).visibility=View.VISIBLE

            //立即支付
            holder.getView<RelativeLayout>(R.id.rl_now_pay).visibility=View.VISIBLE

        }else if ("-2".equals(item.status) || "-1".equals(item.status)){

            //删除交易
            holder.getView<RelativeLayout>(R.id.rl_delete_order).visibility=View.VISIBLE

        }else if ("1".equals(item.status)){

            //查看详情
            holder.getView<RelativeLayout>(R.id.rl_query_details).visibility=View.VISIBLE

            //发票（开发票）
            holder.getView<RelativeLayout>(R.id.rl_query_invoice).visibility=View.VISIBLE

        }else if ("2".equals(item.status)){

            //确认收货
            holder.getView<RelativeLayout>(R.id.rl_sure_shouhuo).visibility=View.VISIBLE

            //开发票
            holder.getView<RelativeLayout>(R.id.rl_query_invoice).visibility=View.VISIBLE

        }else if ("3".equals(item.status) || "4".equals(item.status) || "5".equals(item.status) || "6".equals(item.status)){

            //删除订单
            holder.getView<RelativeLayout>(R.id.rl_delete_order).visibility=View.VISIBLE

            //发票
            holder.getView<RelativeLayout>(R.id.rl_query_invoice).visibility=View.VISIBLE
        }





        // Listeners are set again on every bind and replace those left by the item the holder
        // showed before, so each lambda captures the current item. holder.position is read at tap
        // time and passed along with the item. A button set to GONE keeps its listener but cannot
        // be tapped.
        holder.getView<RelativeLayout>(R.id.rl_cancel_order).setOnClickListener {
            if (clickListener==null){
                return@setOnClickListener
            }

            clickListener?.onClickCancelOrder(item,holder.position)
        }

        holder.getView<RelativeLayout>(R.id.rl_now_pay).setOnClickListener {
            if (clickListener==null){
                return@setOnClickListener
            }
            clickListener?.onClickNowPayOrder(item,holder.position)
        }

        holder.getView<RelativeLayout>(R.id.rl_query_invoice).setOnClickListener {
            if (clickListener==null){
                return@setOnClickListener
            }
            clickListener?.onClickQueryInvoice(item,holder.position)
        }

        holder.getView<RelativeLayout>(R.id.rl_query_details).setOnClickListener {
            if (clickListener==null){
                return@setOnClickListener
            }
            clickListener?.onClickQueryDetails(item,holder.position)
        }

        holder.getView<RelativeLayout>(R.id.rl_sure_shouhuo).setOnClickListener {
            if (clickListener==null){
                return@setOnClickListener
            }
            clickListener?.onClickSureShouHuo(item,holder.position)
        }

        holder.getView<RelativeLayout>(R.id.rl_delete_order).setOnClickListener {
            if (clickListener==null){
                return@setOnClickListener
            }
            clickListener?.onClickDeleteOrder(item,holder.position)
        }

        holder.getView<RelativeLayout>(R.id.rl_refund).setOnClickListener {
            if (clickListener==null){
                return@setOnClickListener
            }
            clickListener?.onClickRefund(item,holder.position)
        }

        holder.getView<RelativeLayout>(R.id.rl_comment).setOnClickListener {
            if (clickListener==null){
                return@setOnClickListener
            }
            clickListener?.onClickComment(item,holder.position)
        }

    }




    /**
     * Callbacks the host implements for the action buttons. Each one receives the bound order and
     * the holder's position at the moment of the tap.
     */
    interface ClickListener{
        fun onClickCancelOrder(item: MyOrderInfoBean, position: Int)
        fun onClickNowPayOrder(item: MyOrderInfoBean, position: Int)
        fun onClickQueryInvoice(item: MyOrderInfoBean, position: Int)
        fun onClickQueryDetails(item: MyOrderInfoBean, position: Int)
        fun onClickQueryWuliu(item: MyOrderInfoBean, position: Int)
        fun onClickFahuo(item: MyOrderInfoBean, position: Int)
        fun onClickSureShouHuo(item: MyOrderInfoBean, position: Int)
        fun onClickDeleteOrder(item: MyOrderInfoBean, position: Int)
        fun onClickRefund(item: MyOrderInfoBean, position: Int)
        fun onClickComment(item: MyOrderInfoBean, position: Int)
    }
}
