/*
 * Adapter for the help centre question list, binding each feedback type's name to a title row; the
 * id and checked flag are not used here.
 */
package com.cysanex.mingchang.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.mine.entity.FeedBackTypeInfoBean

/**
 * 帮助中心-问题列表
 */
class FeedbackQuestionTypeItemAdapter : BaseQuickAdapter<FeedBackTypeInfoBean, BaseViewHolder>(R.layout.item_feed_back_type) {

    override fun convert(holder: BaseViewHolder, item: FeedBackTypeInfoBean) {
        holder.setText(R.id.tvMainTitle, item.name)
    }
}
