/*
 * Binds each RoomUserInfoBean to an item_hot_room_recommend row: heat count, status label and dot,
 * gender icon, age, nickname, height/weight, distance and avatar. Taps on the meet-to area, the
 * chat area and the avatar go to the optional listener with the row's item. With no listener set,
 * those taps do nothing.
 */
package com.cysanex.mingchang.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.cysanex.mingchang.R
import com.cysanex.mingchang.home.entity.RoomUserInfoBean
import com.cysanex.mingchang.utils.ImageUtils

class RoomHotRecommendItemAdapter : BaseQuickAdapter<RoomUserInfoBean, BaseViewHolder>(R.layout.item_hot_room_recommend) {
    /**
     * The host assigns this. Click lambdas read it at tap time, so a listener set after rows are
     * bound still receives later taps.
     */
    var listener: OnRecommendItemClickListener? = null
    /**
     * Each callback receives the RoomUserInfoBean of the row that was tapped.
     */
    interface OnRecommendItemClickListener {
        fun onClickHot(item: RoomUserInfoBean)
        fun onClickMeetTo(item: RoomUserInfoBean)
        fun onClickChat(item: RoomUserInfoBean)
        fun onClickPersonalPage(item: RoomUserInfoBean)
    }
    override fun convert(holder: BaseViewHolder, item: RoomUserInfoBean) {
        holder.setText(R.id.tv_hot_count, "${item.hot}")
        // Status is compared as a string, and calling equals on the literal also works when status
        // is null. For example, "2" sets the busy label and the shape_dot_red background.
        if ("1".equals(item.status)) {
            holder.setText(R.id.tv_online_status, "在线")
            holder.getView<View>(R.id.v_online_status).setBackgroundResource(R.drawable.shape_dot_green)
        } else if ("0".equals(item.status)) {
            holder.setText(R.id.tv_online_status, "离线")
            holder.getView<View>(R.id.v_online_status).setBackgroundResource(R.drawable.shape_dot_gray)
        } else if ("2".equals(item.status)) {
            holder.setText(R.id.tv_online_status, "忙碌")
            holder.getView<View>(R.id.v_online_status).setBackgroundResource(R.drawable.shape_dot_red)
        }
        // Gender codes "1", "2" and "3" are matched as strings to pick the icon.
        if ("1".equals(item.gender)) {
            holder.getView<ImageView>(R.id.iv_gender).setImageResource(R.mipmap.icon_nv)
        } else if ("2".equals(item.gender)) {
            holder.getView<ImageView>(R.id.iv_gender).setImageResource(R.mipmap.icon_nv)
        } else if ("3".equals(item.gender)) {
            holder.getView<ImageView>(R.id.iv_gender).setImageResource(R.mipmap.icon_nv)
        }
        holder.setText(R.id.tv_age, "${item.age}")
        holder.setText(R.id.tv_nick_name, "${item.nickname}")
        // Height and weight are joined with a slash, so 170 and 60 display as "170/60".
        holder.setText(R.id.tv_height_weight, "${item.height}/${item.weight}")
        holder.setText(R.id.tv_distance, "${item.distance}")
        ImageUtils.getPic(item.avatar, holder.getView(R.id.riv_home), context, R.mipmap.icon_user_manager)
        // Listeners are set again on every bind so that a recycled row's lambda captures its
        // current item, replacing the one from its previous position.
        holder.getView<LinearLayout>(R.id.ll_meet_to).setOnClickListener {
            if (listener != null) {
                listener!!.onClickMeetTo(item!!)
            }
        }
        holder.getView<LinearLayout>(R.id.ll_chat).setOnClickListener {
            if (listener != null) {
                listener!!.onClickChat(item!!)
            }
        }
        // riv_home is both the avatar image target and the tap area for the personal page.
        holder.getView<RoundedImageView>(R.id.riv_home).setOnClickListener {
            if (listener != null) {
                listener!!.onClickPersonalPage(item!!)
            }
        }
    }

}
