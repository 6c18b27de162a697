/*
 * Adapter that shows a host's service items as a list of labels, one name per row.
 */
package com.cysanex.mingchang.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.home.entity.ServicesInfoBean

/**
 * 个人介绍：服务项目
 */
class PersonalIntroServiceTypeAdapter :
    BaseQuickAdapter<ServicesInfoBean, BaseViewHolder>(R.layout.item_personal_intro_service_category) {
    /**
     * Only the name is bound; the id and the local checked flag on the bean are not used here.
     */
    override fun convert(holder: BaseViewHolder, item: ServicesInfoBean) {
        holder.setText(R.id.tv_item, item.name)
    }
}
