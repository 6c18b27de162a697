/*
 * Binds ShippingAddressBean rows with the consignee, the phone, the full address and a marker for
 * the default address. Taps on the delete and edit areas go to clickListener with the item and its
 * adapter position read at tap time, and are ignored when no listener is set.
 */
package com.cysanex.mingchang.mine.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.mine.entity.ShippingAddressBean
import android.widget.ImageView

class MyAddressListAdapter : BaseQuickAdapter<ShippingAddressBean, BaseViewHolder>(R.layout.item_my_address_list) {


    interface ClickListener {
        fun onClickDelete(v: ShippingAddressBean, position:Int)
        fun onClickEdit(v: ShippingAddressBean, position:Int)
    }

    var clickListener: ClickListener? = null

    override fun convert(holder: BaseViewHolder, item: ShippingAddressBean) {
        holder.setText(R.id.tv_user_name, "${item.consignee}")
        holder.setText(R.id.tv_user_phone, "${item.mobile}")
        // The parts are joined with no separators, and any null part appears as "null".
        holder.setText(R.id.tv_address, "${item.province_name}${item.city_name}${item.district_name}${item.street_name}${item.address}")

        // Only the exact string "1" shows the selected icon; any other value, including null,
        // shows the unselected one.
        if("1" == item.is_default){
            holder.getView<ImageView>(R.id.iv_all_select).setImageResource(R.mipmap.icon_check_select_2)
        }else{
            holder.getView<ImageView>(R.id.iv_all_select).setImageResource(R.mipmap.icon_check_unselect_2)
        }

        // Both handlers are set again on every bind, so a recycled row never reports an earlier
        // address.
        holder.getView<LinearLayout>(R.id.ll_delete).setOnClickListener {
            if(clickListener == null){
                return@setOnClickListener
            }
            clickListener?.onClickDelete(item,holder.adapterPosition)

        }
        holder.getView<LinearLayout>(R.id.ll_edit).setOnClickListener {
            if(clickListener == null){
                return@setOnClickListener
            }
            clickListener?.onClickEdit(item,holder.adapterPosition)
        }

    }

}
