/*
 * Fills each comment row with its creation time and, when there is content, its text; for empty
 * content the text view is hidden rather than cleared, so the row shrinks.
 */
package com.cysanex.mingchang.mine.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.dynamic.entity.CommentInfoBean
import com.cysanex.mingchang.dynamic.entity.HotDynamicBean
import com.cysanex.mingchang.utils.StringUtils

class CommentListAdapter : BaseQuickAdapter<CommentInfoBean, BaseViewHolder>(R.layout.item_comment_content) {



    interface ClickListener{
        fun onClickPinglun(v:HotDynamicBean,position:Int)
        fun onClickDianZan(v:HotDynamicBean,position:Int)
    }

    private var clickListener: ClickListener? = null

    fun getClickListener(): ClickListener? {
        return clickListener
    }

    fun setClickListener(clickListener: ClickListener?) {
        this.clickListener = clickListener
    }

    override fun convert(holder: BaseViewHolder, item: CommentInfoBean) {
        // Concatenating with an empty string turns a null created_at into the text "null" rather
        // than an empty field.
        holder.setText(R.id.tv_time,""+item.created_at)

        // Visibility is set in both branches because a recycled holder keeps the state of the last
        // row it showed.
        if (!StringUtils.isEmpty(item?.content)){
            holder.getView<TextView>(R.id.tv_content).visibility = View.VISIBLE
            holder.setText(R.id.tv_content,""+item?.content)

        }else{
            holder.getView<TextView>(R.id.tv_content).visibility = View.GONE

        }
    }


}
