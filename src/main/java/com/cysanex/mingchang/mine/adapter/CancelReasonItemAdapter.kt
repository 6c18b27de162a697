/*
 * Binds each cancel-order reason to a row, showing its reason text and a selected or unselected
 * check icon chosen from the item's checked flag.
 */
package com.cysanex.mingchang.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.mine.entity.CancelReasonInfoBean

class CancelReasonItemAdapter : BaseQuickAdapter<CancelReasonInfoBean, BaseViewHolder>(R.layout.item_cancel_order_reason) {

    override fun convert(holder: BaseViewHolder, item: CancelReasonInfoBean) {
        holder.setText(R.id.tv_desc,item?.reason)

        // checked must be non-null here; a null flag throws NullPointerException before any icon
        // is set.
        if (item?.checked!!){
            holder.getView<ImageView>(R.id.iv_status).setImageResource(R.mipmap.icon_check_select_2)
        }else{
            holder.getView<ImageView>(R.id.iv_status).setImageResource(R.mipmap.icon_check_unselect_3)
        }
    }
}
