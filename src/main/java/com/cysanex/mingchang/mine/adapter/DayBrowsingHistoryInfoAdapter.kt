/*
 * Shows a browsed product with name, sales count, price and cover, plus a selection box that
 * appears only while isEdit is true. Tapping the box flips the checked flag in the adapter's own
 * data, redraws every row, then reports the bound item and the click position to the optional
 * ClickListener.
 */
package com.cysanex.mingchang.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.shopping.entity.CollectGoodsDataBean
import com.cysanex.mingchang.utils.ImageUtils

class DayBrowsingHistoryInfoAdapter : BaseQuickAdapter<CollectGoodsDataBean, BaseViewHolder>(R.layout.item_my_collect_list) {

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

    /**
     * Read with !! on every bind, so it must not be set to null; a change only shows on rows that
     * are bound again afterwards.
     */
    var isEdit: Boolean? = false

    override fun convert(holder: BaseViewHolder, item: CollectGoodsDataBean) {
        holder.setText(R.id.tv_goods_title, item?.name)
        holder.setText(R.id.tv_collect_count, "" + item?.total_sales + "人收藏")
        holder.setText(R.id.tv_price, item?.price)
        ImageUtils.getPic(item?.cover, holder.getView<ImageView>(R.id.riv_goods_img), context ,R.mipmap.icon_default_pre_load)

        if (isEdit!!){
            holder.getView<RelativeLayout>(R.id.rl_select).visibility = View.VISIBLE
        }else{
            holder.getView<RelativeLayout>(R.id.rl_select).visibility = View.GONE
        }

        // checked must be non-null, or this throws NullPointerException.
        if (item?.checked!!){
            holder.getView<ImageView>(R.id.iv_select).setImageResource(R.mipmap.icon_check_select)
        }else{
            holder.getView<ImageView>(R.id.iv_select).setImageResource(R.mipmap.icon_check_unselect)

        }

        holder.getView<RelativeLayout>(R.id.rl_select)?.setOnClickListener {
            // The position is read at click time, not at bind time, so it reflects moves made
            // since the row was bound.
            val position = holder.adapterPosition
            this.data[position].checked = !this.data[position].checked!!

            // notifyDataSetChanged rebinds all rows, which repaints this row's icon from the
            // flipped flag.
            notifyDataSetChanged()
            if (clickListener!=null){
                clickListener!!.onClickChecked(item,position)
            }
        }
    }


}
