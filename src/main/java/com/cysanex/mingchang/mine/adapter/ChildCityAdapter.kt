/*
 * Adapter that lists the area names under one initial letter, binding each CityBean label to a
 * text row.
 */
package com.cysanex.mingchang.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.mine.entity.CityBean

/**
 * 同一首字母下的地区
 */
class ChildCityAdapter : BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.item_child_city) {

    override fun convert(holder: BaseViewHolder, item: CityBean) {
        holder.setText(R.id.tv_name, item.label)
    }
}
