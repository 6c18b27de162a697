/*
 * Lists browsing history grouped by day: each row shows a date and builds a fresh
 * MyCollectListAdapter for that day's products in a nested list. The outer isEdit is copied into
 * each child, child check events are forwarded to this adapter's listener, and tapping a product
 * opens GoodsDetailsActivity with its id.
 */
package com.cysanex.mingchang.mine.adapter

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.home.activity.GoodsDetailsActivity
import com.cysanex.mingchang.shopping.entity.CollectGoodsDataBean
import com.cysanex.mingchang.shopping.entity.DayHistoryDataBean

class DayBrowsingHistoryListAdapter : BaseQuickAdapter<DayHistoryDataBean, BaseViewHolder>(R.layout.item_day_browsing_history_info) {

    interface ClickListener{
        fun onClickChecked(v:CollectGoodsDataBean,position:Int)
    }
    private var clickListener: ClickListener? = null

    fun getClickListener(): ClickListener? {
        return clickListener
    }

    fun setClickListener(clickListener: ClickListener?) {
        this.clickListener = clickListener
    }

    var isEdit: Boolean? = false

    override fun convert(holder: BaseViewHolder, item: DayHistoryDataBean) {
        holder.setText(R.id.tv_time, item.date)

        val adapter = MyCollectListAdapter()
        // Copied only at bind time, so a later change to isEdit reaches a day's child list only
        // when this row is rebound.
        adapter.isEdit = isEdit
        holder.getView<RecyclerView>(R.id.rlv_list).adapter = adapter

        adapter.setList(item.products)

        adapter.clickListener = object : MyCollectListAdapter.ClickListener{
            override fun onClickChecked(it: CollectGoodsDataBean, position: Int) {
                if (clickListener!=null){
                    // The forwarded position is the index within that day's product list, not
                    // within this outer list.
                    clickListener!!.onClickChecked(it,position)
                }
            }

        }

        adapter.setOnItemClickListener { adapter, view, i ->
            val bundle = Bundle()
            // i indexes the day's products, so i = 2 opens the third product; products, that
            // element and its id must be non-null, and id is narrowed with toInt.
            bundle.putInt("id", item.products!![i]!!.id!!.toInt())
            val intent = Intent(context, GoodsDetailsActivity::class.java)
            intent.putExtra("bundle", bundle)
            context.startActivity(intent)
        }
    }
}
