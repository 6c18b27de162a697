/*
 * Binds UserInvoiceInfoBean rows with the name, plus the tax number when the type is not "person".
 * Taps on the edit icon go to clickListener with the item and its current adapter position.
 */
package com.cysanex.mingchang.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.mine.entity.UserInvoiceInfoBean

class MyInvoiceListAdapter : BaseQuickAdapter<UserInvoiceInfoBean, BaseViewHolder>(R.layout.item_user_invoice_list) {


    interface ClickListener {
        fun onClickEdit(v: UserInvoiceInfoBean, position: Int)
    }

    var clickListener: ClickListener? = null

    override fun convert(holder: BaseViewHolder, item: UserInvoiceInfoBean) {
        holder.setText(R.id.tv_invoice_name, "${item.name}")
        // A type of "person" hides the code. Any other type, null included, shows tax_no, and
        // VISIBLE is set explicitly because a recycled row may have been hidden by an earlier
        // "person" item.
        if("person" == item.type){
            holder.getView<TextView>(R.id.tv_invoice_code).visibility = View.GONE

        }else{
            holder.setText(R.id.tv_invoice_code, "${item.tax_no}")
            holder.getView<TextView>(R.id.tv_invoice_code).visibility = View.VISIBLE
        }

        // No listener means the tap does nothing.
        holder.getView<ImageView>(R.id.iv_edit).setOnClickListener{
            if(clickListener == null){
                return@setOnClickListener
            }
            clickListener?.onClickEdit(item,holder.adapterPosition)
        }

    }

}
