/*
 * Binds the goods lines of an order with the SKU text, the title, the price, a count such as "x2"
 * and the product image. The single status field decides for every row whether rl_query_wuliu is
 * shown, and taps on it go to clickListener.
 */
package com.cysanex.mingchang.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.shopping.entity.OrderGoodsInfoBean
import com.cysanex.mingchang.utils.ImageUtils

class MyOrderGoodsListAdapter : BaseQuickAdapter<OrderGoodsInfoBean, BaseViewHolder>(R.layout.item_my_order_goods_list) {


    interface ClickListener {
        fun onClickQueryWuliu(item: OrderGoodsInfoBean, position:Int)
    }

    var clickListener: ClickListener? = null

    /**
     * Shared by all rows, so the host should set it before the data is bound, and refresh the list
     * after changing it.
     */
    var status = ""

    override fun convert(holder: BaseViewHolder, item: OrderGoodsInfoBean) {
        holder.setText(R.id.tv_sku_info, "${item.product_sku_text}")
        holder.setText(R.id.tv_goods_title, "${item.product_title}")
        holder.setText(R.id.tv_price, "${item.product_price}")
        holder.setText(R.id.tv_count, "x${item.product_num}")

        // Only the exact value "2" shows the query area; an empty or any other status hides it.
        if("2" == status){
            holder.getView<RelativeLayout>(R.id.rl_query_wuliu).visibility = View.VISIBLE
        }else{
            holder.getView<RelativeLayout>(R.id.rl_query_wuliu).visibility = View.GONE
        }

        ImageUtils.getPic(item.product_image, holder.getView<ImageView>(R.id.riv_goods_img), context, R.mipmap.icon_default_pre_load)

        holder.getView<RelativeLayout>(R.id.rl_query_wuliu).setOnClickListener{
            if(clickListener == null){
                return@setOnClickListener
            }
            // The position is read when the tap happens, not when the row was bound.
            clickListener?.onClickQueryWuliu(item, holder.position)
        }

    }

}
