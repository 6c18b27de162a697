/*
 * Lists the tracking events for a shipment, with one row per TracesInfoBean showing the station
 * description and its time.
 */
package com.cysanex.mingchang.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.mine.entity.TracesInfoBean
import com.cysanex.mingchang.mine.entity.UserInvoiceInfoBean

class TracesInfoListAdapter() :
    BaseQuickAdapter<TracesInfoBean, BaseViewHolder>(R.layout.item_logistics_info) {

    var clickListener: ClickListener? = null

    interface ClickListener {
        fun onClickEdit(v: UserInvoiceInfoBean, position:Int)
    }

    /**
     * Adding each field to an empty string turns it into a String for setText, whatever its
     * declared type.
     */
    override fun convert(holder: BaseViewHolder, item: TracesInfoBean) {
        holder.setText(R.id.tv_desc, "" + item.AcceptStation)
        holder.setText(R.id.tv_time, "" + item.AcceptTime)
    }

}
