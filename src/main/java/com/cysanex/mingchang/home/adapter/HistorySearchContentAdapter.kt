/*
 * Adapter that binds each keyword bean to a one-line tag item by writing its keyword text into the
 * item's text view.
 */
package com.cysanex.mingchang.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.home.entity.KeyWordInfoBean

/**
 * 搜索发现（关键词标签）
 */
class HistorySearchContentAdapter :
    BaseQuickAdapter<KeyWordInfoBean, BaseViewHolder>(R.layout.item_history_search_content) {
    /**
     * Called by the base adapter for each visible row; a null keyword is passed straight to
     * setText.
     */
    override fun convert(holder: BaseViewHolder, item: KeyWordInfoBean) {
        holder.setText(R.id.tv_item, item.keyword)
    }
}
