/*
 * Shows a city picker grouped by first letter: each outer row shows the group's letter in tv_first
 * and holds a nested ChildCityAdapter listing that group's cities. Taps on a city are passed to
 * the host through clickListener.
 */
package com.cysanex.mingchang.mine.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.mine.entity.CityBean
import com.cysanex.mingchang.mine.entity.OutLayerCityBean

class OutLayerCityAdapter : BaseQuickAdapter<OutLayerCityBean, BaseViewHolder>(R.layout.item_outlayer_city) {

    var clickListener: ClickListener?=null

    override fun convert(holder: BaseViewHolder, item: OutLayerCityBean) {
        holder.setText(R.id.tv_first,item.first)
        // A fresh ChildCityAdapter and item-click lambda are made on every bind, so a recycled row
        // lists only its own group's cities.
        holder.getView<RecyclerView>(R.id.rlv_city).let {
            val chileCityAdapter=ChildCityAdapter()
            it.adapter=chileCityAdapter
            chileCityAdapter.setList(item.data)

            // position here is the index within the nested group, not the outer list. That is why
            // the CityBean is taken from chileCityAdapter.data and the same inner position is
            // passed on.
            chileCityAdapter.setOnItemClickListener { adapter, view, position ->
                if (clickListener==null){
                    return@setOnItemClickListener
                }

                clickListener?.onClickCity(chileCityAdapter.data[position],position)
            }
        }
    }

    interface ClickListener{
        fun onClickCity(cityBean: CityBean, position: Int)
    }
}
