/*
 * Feeds a RecyclerView of cities. Row 0 may be a location row and row 1 a hot-city grid, chosen by
 * position and by the first character of each City's section; every other row shows a plain name.
 * Taps report a position and a city through the listener's dismiss, while a reset tap and the
 * one-time auto start call its locate. locateState decides what the location row shows. After a
 * reset, stateChanged and refreshLocationItem rebind item 0 once it is visible. The
 * LinearLayoutManager given to setLayoutManager drives both that refresh and scrollToSection.
 */
package com.cysanex.mingchang.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.databinding.CpListItemDefaultLayoutBinding
import com.cysanex.mingchang.databinding.CpListItemHotLayoutBinding
import com.cysanex.mingchang.databinding.CpListItemLocationLayoutBinding
import com.cysanex.mingchang.home.entity.City
import com.cysanex.mingchang.home.entity.HotCity

/**
 * 城市列表：第一项定位城市，第二项热门城市，其余按拼音分组的全部城市
 */
class CityListAdapter(
    private val mContext: Context,
    private var mData: List<City>?,
    private val mHotData: List<HotCity>?,
    private var locateState: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mInnerListener: InnerListener? = null
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * Set by a reset tap and cleared by refreshLocationItem, so item 0 is redrawn at most once per
     * reset.
     */
    private var stateChanged = false
    /**
     * Consumed on the first location-row bind that finds LOCATE_LOCATING, so rebinding never calls
     * locate a second time.
     */
    private var autoLocate = false

    fun autoLocate(auto: Boolean) {
        autoLocate = auto
    }

    fun setInnerListener(listener: InnerListener?) {
        mInnerListener = listener
    }

    fun setLayoutManager(manager: LinearLayoutManager?) {
        mLayoutManager = manager
    }

    fun updateData(data: List<City>?) {
        mData = data
        notifyDataSetChanged()
    }

    /** 定位条目可见时刷新它 */
    fun refreshLocationItem() {
        // With no layout manager set, the comparison is false and nothing refreshes. stateChanged
        // then stays true until a later call sees row 0 visible.
        if (stateChanged && mLayoutManager?.findFirstVisibleItemPosition() == 0) {
            stateChanged = false
            notifyItemChanged(0)
        }
    }

    /** 滚动到分组（索引栏的字母） */
    fun scrollToSection(index: String) {
        val data = mData ?: return
        if (index.isEmpty()) return
        for (i in data.indices) {
            // Only first characters are compared. With sections 定, 热, A, A, B and index "B", the
            // loop stops at i = 4 and scrolls that row to the top with offset 0.
            if (index.substring(0, 1) == data[i].section.substring(0, 1)) {
                mLayoutManager?.scrollToPositionWithOffset(i, 0)
                return
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // mData is non-null whenever this runs, because getItemCount reports 0 for a null list and
        // no rows are bound.
        val section = mData!![position].section
        if (position == 0 && section.startsWith("定")) return VIEW_TYPE_LOCATION
        if (position == 1 && section.startsWith("热")) return VIEW_TYPE_HOT
        return VIEW_TYPE_DEFAULT
    }

    override fun getItemCount(): Int = mData?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        return when (viewType) {
            VIEW_TYPE_LOCATION -> LocationHolder(CpListItemLocationLayoutBinding.inflate(inflater, parent, false))
            VIEW_TYPE_HOT -> HotHolder(CpListItemHotLayoutBinding.inflate(inflater, parent, false))
            else -> DefaultHolder(CpListItemDefaultLayoutBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = mData!![position]
        when (holder) {
            is LocationHolder -> {
                holder.binding.cpListItemLocation.text =
                    if (locateState == LOCATE_SUCCESS) data.name else mContext.getString(R.string.cp_locating)
                holder.binding.cpListItemLocationLayout.setOnClickListener {
                    // adapterPosition is read at tap time, so it reflects any moves since binding.
                    // The tap does nothing until the state is LOCATE_SUCCESS.
                    if (locateState == LOCATE_SUCCESS) mInnerListener?.dismiss(holder.adapterPosition, data)
                }
                holder.binding.llResetLocation.setOnClickListener {
                    locateState = LOCATE_LOCATING
                    stateChanged = true
                    mInnerListener?.locate()
                }
                // 第一次打开且未定位时自动定位
                if (autoLocate && locateState == LOCATE_LOCATING) {
                    autoLocate = false
                    mInnerListener?.locate()
                }
            }
            is HotHolder -> {
                // A fresh three-column grid adapter is built on every bind of this row. Its clicks
                // report the grid index i and the HotCity rather than the outer row position.
                val gridAdapter = HotCityGridAdapter()
                holder.binding.cpHotList.layoutManager = GridLayoutManager(mContext, 3)
                holder.binding.cpHotList.adapter = gridAdapter
                gridAdapter.setList(mHotData)
                gridAdapter.setOnItemClickListener { _, _, i -> mInnerListener?.dismiss(i, gridAdapter.getItem(i)) }
            }
            is DefaultHolder -> {
                holder.binding.cpListItemName.text = data.name
                holder.binding.cpListItemName.setOnClickListener { mInnerListener?.dismiss(holder.adapterPosition, data) }
            }
        }
    }

    class LocationHolder(val binding: CpListItemLocationLayoutBinding) : RecyclerView.ViewHolder(binding.root)
    class HotHolder(val binding: CpListItemHotLayoutBinding) : RecyclerView.ViewHolder(binding.root)
    class DefaultHolder(val binding: CpListItemDefaultLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /** 热门城市网格 */
    class HotCityGridAdapter : BaseQuickAdapter<HotCity, BaseViewHolder>(R.layout.cp_grid_item_layout) {
        override fun convert(holder: BaseViewHolder, item: HotCity) {
            holder.setText(R.id.cp_gird_item_name, item.name)
        }
    }

    companion object {
        /**
         * The three view types only need to differ from each other; onCreateViewHolder sends any
         * other value to the default row.
         */
        const val VIEW_TYPE_LOCATION = 10
        const val VIEW_TYPE_HOT = 11
        const val VIEW_TYPE_DEFAULT = 12

        /** 定位状态：定位中、定位成功 */
        const val LOCATE_LOCATING = 123
        const val LOCATE_SUCCESS = 132
    }
}
