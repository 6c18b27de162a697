/*
 * Lists goods specification groups, each with a title and a nested flow-laid-out list of options
 * shown by GoodsSpecChildItemAdapter. Tapping an option makes it the only checked one in its
 * group, redraws the outer list, then calls clickListener if one is set.
 */
package com.cysanex.mingchang.home.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.home.entity.SpecDataBean
import com.cysanex.mingchang.widget.FlowLayoutManager

class GoodsSpecItemAdapter: BaseQuickAdapter<SpecDataBean, BaseViewHolder>(R.layout.item_goods_spec){
    /**
     * Optional hook for the host, called after a tap has changed the checked option.
     */
    var clickListener: ClickListener? = null
    override fun convert(holder: BaseViewHolder, item: SpecDataBean) {
        holder.setText(R.id.tv_type, item.title)
        val rv = holder.getView<RecyclerView>(R.id.rlv_category)
        // A new child adapter and layout manager are made on every bind, so the chips always show
        // item.child as it is at bind time.
        val childItemAdapter = GoodsSpecChildItemAdapter()
        rv.layoutManager = FlowLayoutManager()
        rv.adapter = childItemAdapter
        childItemAdapter.setList(item.child)
        childItemAdapter.setOnItemClickListener { adapter, view, position ->
            // Single choice: clear every option, then check the tapped one
            for (i in 0 until item.child!!.size) {
                item.child!![i].checked = false
            }
            // position comes from the child adapter, whose rows are the entries of item.child in
            // order.
            item.child!![position].checked = true
            // Refreshes this outer adapter, which rebinds each group and so rebuilds its child
            // list with the new checked flags.
            notifyDataSetChanged()
            if (clickListener != null) {
                clickListener?.onClickSpecChild()
            }
        }
    }

    interface ClickListener {
        fun onClickSpecChild()
    }

}
