/*
 * Adapter for the personal centre menu that binds each entry's icon resource and its name from
 * getName() into one row.
 */
package com.cysanex.mingchang.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.mine.entity.UserCenterMenuBean

/**
 * 个人中心菜单
 */
class UserCenterCommonItemAdapter : BaseQuickAdapter<UserCenterMenuBean, BaseViewHolder>(R.layout.item_user_center_menu) {

    override fun convert(holder: BaseViewHolder, item: UserCenterMenuBean) {
        holder.setImageResource(R.id.ivItem, item.resId)
        holder.setText(R.id.tvMainTitle, item.getName())
    }
}
