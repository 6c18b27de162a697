/*
 * Binds each GoodsInfoBean to an item_recommend_goods row. Its title, sales count, view count,
 * price and market price become text, the market price is drawn struck through, and the cover
 * image is loaded into riv_home.
 */
package com.cysanex.mingchang.home.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.home.entity.GoodsInfoBean
import com.cysanex.mingchang.home.entity.RoomUserInfoBean
import com.cysanex.mingchang.utils.ImageUtils

class RecommendGoodsItemAdapter : BaseQuickAdapter<GoodsInfoBean, BaseViewHolder>(R.layout.item_recommend_goods) {
    var listener: OnRecommendItemClickListener? = null
    interface OnRecommendItemClickListener {
        fun onClickHot(item: RoomUserInfoBean)
        fun onClickMeetTo(item: RoomUserInfoBean)
        fun onClickChat(item: RoomUserInfoBean)
        fun onClickPersonalPage(item: RoomUserInfoBean)
    }
    /**
     * BaseQuickAdapter calls this for every row it binds. Text is built by string concatenation or
     * templates, so a null field shows up as the literal text "null" after its label, for example
     * "￥null".
     */
    override fun convert(holder: BaseViewHolder, item: GoodsInfoBean) {
        holder.setText(R.id.tv_goods_title, "${item.name}")
        holder.setText(R.id.tv_sale_count, "销量"+item.total_sales)
        holder.setText(R.id.tv_look_count, "浏览"+item.view)
        holder.setText(R.id.tv_price, "￥"+item.price)
        holder.setText(R.id.tv_market_price, "￥"+item.market_price)
        val marketPriceView = holder.getView<TextView>(R.id.tv_market_price)
        // OR-ing the flag adds strike-through and keeps the paint flags the view already has.
        // Because the flag is added again on every bind, a recycled row still shows it.
        marketPriceView.paintFlags = marketPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The adapter's own context and a fallback resource are passed along with the cover URL
        // and target view to ImageUtils.getPic.
        ImageUtils.getPic(item.cover, holder.getView<ImageView>(R.id.riv_home), context, R.mipmap.icon_user_manager)
    }

}
