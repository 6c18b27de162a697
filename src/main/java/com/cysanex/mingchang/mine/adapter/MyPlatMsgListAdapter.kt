/*
 * Shows a list of platform notices: convert writes each NoticeMsgInfoBean's title, content and
 * creation time as text and loads its thumbnail into riv_img.
 */
package com.cysanex.mingchang.mine.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.mine.entity.NoticeMsgInfoBean
import com.cysanex.mingchang.mine.entity.ShippingAddressBean
import com.cysanex.mingchang.utils.ImageUtils

class MyPlatMsgListAdapter : BaseQuickAdapter<NoticeMsgInfoBean, BaseViewHolder>(R.layout.item_my_plat_msg_list) {

    var clickListener: ClickListener?=null

    override fun convert(holder: BaseViewHolder, item: NoticeMsgInfoBean) {
        holder.setText(R.id.tv_title,item.title.toString()+"")
        holder.setText(R.id.tv_desc,item.content.toString())
        holder.setText(R.id.tv_time,item.create_time.toString()+"")

        // The image goes through ImageUtils.getPic with the adapter's context and
        // R.mipmap.icon_default_pre_load as the extra argument. It runs on every bind, so a
        // recycled row is pointed at the current notice's thumb rather than the previous one's.
        ImageUtils.getPic(
            item.thumb,
            holder.getView<ImageView>(R.id.riv_img),
            context,
            R.mipmap.icon_default_pre_load
        )
    }

    interface ClickListener{
        fun onClickEdit(v: ShippingAddressBean, position: Int)
        fun onClickDelete(v: ShippingAddressBean, position: Int)
    }
}
