/*
 * Binds each CartGoodsDataBean as a display-only row of item_sure_order_goods_list, showing the
 * title, spec, price, a quantity label and the product image; convert attaches no click handlers.
 */
package com.cysanex.mingchang.shopping.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.shopping.entity.CartGoodsDataBean
import com.cysanex.mingchang.utils.ImageUtils

class SureOrderGoodsItemAdapter : BaseQuickAdapter<CartGoodsDataBean, BaseViewHolder>(R.layout.item_sure_order_goods_list) {

    var clickListener: ClickListener? = null

    override fun convert(holder: BaseViewHolder, item: CartGoodsDataBean) {
        holder.setText(R.id.tv_goods_title, item.product?.name)

        // With no SKU, the spec label is blanked and the price comes from item.price. The cart
        // adapter reads product.price in that case instead.
        if (item.sku_price != null) {
            holder.setText(R.id.tv_sku_info, item.sku_price?.name)
            holder.setText(R.id.tv_price, item.sku_price?.price)
        } else {
            holder.setText(R.id.tv_sku_info, "")
            holder.setText(R.id.tv_price, item.price)
        }

        // The count is shown with an x prefix, so a num of 2 reads as x2.
        holder.setText(R.id.et_num, "x" + item.num)

        ImageUtils.getPic(item.product?.cover,
                holder.getView(R.id.riv_goods_img),
                context, R.mipmap.icon_default_pre_load)
    }

    interface ClickListener {
        fun onClickChecked(item: CartGoodsDataBean, position: Int)
        fun onClickJian(item: CartGoodsDataBean, position: Int)
        fun onClickJia(item: CartGoodsDataBean, position: Int)
    }
}
