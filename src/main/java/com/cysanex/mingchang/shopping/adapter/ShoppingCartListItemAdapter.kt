/*
 * Binds each cart item to a row of item_shopping_cart_list and passes the row's taps to one
 * optional ClickListener. convert fills in the title, spec, price, quantity and image. It then
 * shows either the edit-mode or the normal controls based on isEdit, and picks the check icon from
 * the item's checked flag. Only the select tap changes adapter data itself. Every other tap just
 * hands the item and its current adapter position to the listener, which must update the data and
 * redraw.
 */
package com.cysanex.mingchang.shopping.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.shopping.entity.CartGoodsDataBean
import com.cysanex.mingchang.utils.ImageUtils

class ShoppingCartListItemAdapter : BaseQuickAdapter<CartGoodsDataBean, BaseViewHolder>(R.layout.item_shopping_cart_list) {

    /**
     * Every bind reads this with !!, so it must never be set to null. Changing it does not redraw
     * any rows, so callers must notify the adapter afterwards.
     */
    var isEdit: Boolean? = false
    var clickListener: ClickListener? = null

    override fun convert(holder: BaseViewHolder, item: CartGoodsDataBean) {
        holder.setText(R.id.tv_goods_title, item.product?.name)

        // With no SKU, the row shows a fixed placeholder spec label and falls back to the
        // product's own price; otherwise both the label and the price come from sku_price.
        if (item.sku_price == null) {
            holder.setText(R.id.tv_sku_info, "无规格")
            holder.setText(R.id.tv_price, item.product?.price)
        } else {
            holder.setText(R.id.tv_sku_info, item.sku_price?.name)
            holder.setText(R.id.tv_price, item.sku_price?.price)
        }
        holder.setText(R.id.et_num, item.num)

        ImageUtils.getPic(item.product?.cover,
                holder.getView(R.id.riv_goods_img),
                context, R.mipmap.icon_default_pre_load)

        // Edit mode hides the ll_opts group and shows the delete icon; normal mode does the
        // reverse.
        if (isEdit!!) {
            holder.getView<LinearLayout>(R.id.ll_opts).visibility = View.GONE
            holder.getView<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
        } else {
            holder.getView<LinearLayout>(R.id.ll_opts).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_delete).visibility = View.GONE
        }

        // Every item needs a non-null checked value, because !! throws otherwise.
        if (item.checked!!) {
            holder.getView<ImageView>(R.id.iv_select).setImageResource(R.mipmap.icon_check_select_2)
        } else {
            holder.getView<ImageView>(R.id.iv_select).setImageResource(R.mipmap.icon_check_unselect_3)
        }


        // Every bind attaches the listeners again, and each one reads holder.adapterPosition at
        // tap time, so a recycled holder reports its current row. A null clickListener turns each
        // tap into a no-op.
        holder.getView<CardView>(R.id.cv_select_spec).setOnClickListener {
            clickListener ?: return@setOnClickListener
            clickListener?.onClickSelectSpec(item, holder.adapterPosition)
        }
        holder.getView<RelativeLayout>(R.id.rl_select).setOnClickListener {
            // Toggle the checked state of the clicked row, then notify the listener
            val position = holder.adapterPosition
            // The flip happens before the listener runs, so onClickChecked sees the new state: an
            // item that was true becomes false. The whole list is then redrawn so its icon
            // updates.
            data[position].checked = !data[position].checked!!
            notifyDataSetChanged()

            clickListener ?: return@setOnClickListener
            clickListener?.onClickChecked(item, position)
        }
        holder.getView<ImageView>(R.id.iv_jian).setOnClickListener {
            clickListener ?: return@setOnClickListener
            clickListener?.onClickJian(item, holder.adapterPosition)
        }
        holder.getView<ImageView>(R.id.iv_jia).setOnClickListener {
            clickListener ?: return@setOnClickListener
            clickListener?.onClickJia(item, holder.adapterPosition)
        }
        holder.getView<ImageView>(R.id.iv_delete).setOnClickListener {
            clickListener ?: return@setOnClickListener
            clickListener?.onClickDelete(item, holder.adapterPosition)
        }
        holder.getView<TextView>(R.id.et_num).setOnClickListener {
            clickListener ?: return@setOnClickListener
            clickListener?.onChangeNum(item, holder.adapterPosition)
        }
    }

    interface ClickListener {
        fun onChangeNum(item: CartGoodsDataBean, position: Int)
        fun onClickDelete(item: CartGoodsDataBean, position: Int)
        fun onClickSelectSpec(item: CartGoodsDataBean, position: Int)
        fun onClickChecked(item: CartGoodsDataBean, position: Int)
        fun onClickJian(item: CartGoodsDataBean, position: Int)
        fun onClickJia(item: CartGoodsDataBean, position: Int)
    }
}
