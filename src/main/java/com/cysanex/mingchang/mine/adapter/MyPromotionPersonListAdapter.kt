/*
 * Shows the people a user has promoted: convert fills in each person's masked name and phone, user
 * type, registration time, counts of referrals and orders, total profit and avatar.
 */
package com.cysanex.mingchang.mine.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.mine.entity.PromotionPersonInfoBean
import com.cysanex.mingchang.utils.ImageUtils

class MyPromotionPersonListAdapter : BaseQuickAdapter<PromotionPersonInfoBean, BaseViewHolder>(R.layout.item_my_promotion_person_list) {

    var clickListener: ClickListener?=null

    override fun convert(holder: BaseViewHolder, item: PromotionPersonInfoBean) {


        // The regex keeps the first three and last four of eleven consecutive digits and masks the
        // middle four. For example, nickname "A" with mobile "12345678901" becomes
        // "A*123****8901". A null mobile yields the text "null" after the asterisk.
        holder.setText(R.id.tvNickName,item.user_nickname+"*"+item.mobile?.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2"))
        holder.setText(R.id.tv_promotion_type,item.user_type.toString())
        holder.setText(R.id.tv_regist_time,item.create_time?.toString()+"")

        // The counts get unit suffixes: 人 for people referred, 单 for orders and 元 for the money
        // total.
        holder.setText(R.id.tv_recommends,item.share_num.toString()+"人")
        holder.setText(R.id.tv_orders,item.order_num.toString()+"单")
        holder.setText(R.id.tv_profit,item.total_money.toString()+"元")


        ImageUtils.getPic(
            item.avatar,
            holder.getView<ImageView>(R.id.ivUserPhoto),
            context
        )


    }

    interface ClickListener{

    }
}
