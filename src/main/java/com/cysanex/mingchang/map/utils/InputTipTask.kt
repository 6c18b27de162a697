/*
 * Address input hints for an AutoCompleteTextView. A shared instance is given the view with
 * setAdapter, searchTips starts an asynchronous AMap hint query for the keyword and city, and
 * onGetInputtips fills both the bean list and the dropdown from the reply. bean and the dropdown
 * entries are built in the same loop, so the index of a clicked suggestion also indexes bean.
 */
package com.cysanex.mingchang.map.utils

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.cysanex.mingchang.map.entity.LocationBean

/**
 * 输入提示：输入关键字后在搜索框下拉显示提示地点
 */
class InputTipTask private constructor(private val context: Context) : Inputtips.InputtipsListener {

    private var searchView: AutoCompleteTextView? = null

    /** 当前提示的地点，下标与下拉列表一致 */
    var bean: MutableList<LocationBean> = mutableListOf()

    /**
     * Returns this, so the view can be set and a search started in one chain.
     */
    fun setAdapter(view: AutoCompleteTextView): InputTipTask {
        searchView = view
        return this
    }

    /**
     * A new query object is made per call; replies arrive at onGetInputtips on this shared
     * instance.
     */
    fun searchTips(keyWord: String, city: String) {
        val inputTips = Inputtips(context, InputtipsQuery(keyWord, city))
        inputTips.setInputtipsListener(this)
        inputTips.requestInputtipsAsyn()
    }

    override fun onGetInputtips(tips: MutableList<Tip>?, code: Int) {
        // On a failing code or no tips, both the previous bean list and the dropdown stay as they
        // were.
        if (code != 1000 || tips == null) return
        val list = mutableListOf<LocationBean>()
        val names = mutableListOf<String>()
        for (tip in tips) {
            // Tips without coordinates are skipped in both lists, which keeps names and bean
            // aligned; for example, 5 tips with 1 lacking a point give 4 rows.
            val point = tip.point ?: continue
            // LocationBean takes longitude before latitude.
            list.add(LocationBean(point.longitude, point.latitude, tip.name, tip.address, tip.adcode))
            names.add(tip.name)
        }
        bean = list
        searchView?.let {
            // A new adapter is set on each reply and the dropdown is opened right away.
            it.setAdapter(ArrayAdapter(it.context, android.R.layout.simple_list_item_1, names))
            it.showDropDown()
        }
    }

    companion object {
        private var instance: InputTipTask? = null

        @JvmStatic
        fun getInstance(context: Context): InputTipTask {
            if (instance == null) {
                instance = InputTipTask(context.applicationContext)
            }
            return instance!!
        }
    }
}
