/*
 * Nearby place search around a point using AMap POI search. onSearch stores the listener and
 * starts an asynchronous query for the first page of up to 30 places within 1000 m of the given
 * latitude and longitude. onPoiSearched converts the returned places to LocationBean and always
 * passes a list to the stored listener. The instance is shared, so a new search replaces the
 * listener of the previous one.
 */
package com.cysanex.mingchang.map.utils

import android.content.Context
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cysanex.mingchang.map.entity.LocationBean

/**
 * 周边 POI 搜索
 */
class PoiSearchTask private constructor(private val context: Context) : PoiSearch.OnPoiSearchListener {

    /**
     * Receives the converted places; the shown code always passes a non-null, possibly empty list.
     */
    interface OnDataChangeListener {
        fun onDataChange(datas: MutableList<LocationBean>?)
    }

    private var adapter: BaseQuickAdapter<LocationBean, *>? = null
    private var listener: OnDataChangeListener? = null

    /**
     * Returns this so it can be chained with onSearch.
     */
    fun setAdapter(adapter: BaseQuickAdapter<LocationBean, *>): PoiSearchTask {
        this.adapter = adapter
        return this
    }

    /**
     * 以 (lat, lon) 为中心搜索周边 1 公里内的地点
     */
    fun onSearch(keyWord: String, city: String, lat: Double, lon: Double, listener: OnDataChangeListener) {
        this.listener = listener
        val query = PoiSearch.Query(keyWord, "", city)
        // Only the first page (pageNum 0) of 30 results is requested; no further pages are fetched
        // here.
        query.pageSize = 30
        query.pageNum = 0
        val poiSearch = PoiSearch(context, query)
        // The radius is in metres and centres on (lat, lon).
        poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(lat, lon), 1000)
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()
    }

    override fun onPoiSearched(result: PoiResult?, code: Int) {
        val list = mutableListOf<LocationBean>()
        // A code other than 1000 leaves the list empty, so the listener is still called and sees
        // no places.
        if (code == 1000) {
            result?.pois?.forEach {
                // Title becomes the place name and snippet its address; longitude goes before
                // latitude, as LocationBean expects.
                list.add(LocationBean(it.latLonPoint.longitude, it.latLonPoint.latitude, it.title, it.snippet, it.adCode))
            }
        }
        listener?.onDataChange(list)
    }

    override fun onPoiItemSearched(item: PoiItem?, code: Int) {}

    companion object {
        private var instance: PoiSearchTask? = null

        @JvmStatic
        fun getInstance(context: Context): PoiSearchTask {
            if (instance == null) {
                instance = PoiSearchTask(context.applicationContext)
            }
            return instance!!
        }
    }
}
