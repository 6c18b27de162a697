/*
 * Turns a latitude and longitude into a readable address using the AMap geocode search service.
 * One instance, built on the application context on first use, is shared, and each geoAddress call
 * installs its own listener and then starts an asynchronous reverse-geocode query. The callback
 * runs only when the search reports code 1000 with a non-empty formatted address; any other
 * outcome produces no call at all, so callers get no failure signal.
 */
package com.cysanex.mingchang.map.entity

import android.content.Context
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult

/**
 * 逆地理编码：经纬度转地址
 */
class GeoCoderUtil private constructor(context: Context) {

    /**
     * Built once from the application context, so the shared instance does not hold an Activity.
     */
    private val geocodeSearch = GeocodeSearch(context.applicationContext)

    /**
     * 经纬度转地址，结果回调到 callback
     */
    fun geoAddress(latLng: LatLngEntity, callback: (String) -> Unit) {
        // The listener is replaced on every call, so if two lookups overlap, both replies go to
        // the latest callback.
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {
                val address = result?.regeocodeAddress?.formatAddress
                if (code == 1000 && !address.isNullOrEmpty()) {
                    callback(address)
                }
            }

            override fun onGeocodeSearched(result: GeocodeResult?, code: Int) {}
        })
        // Searches within 200 m of the point, with coordinates in the AMap system.
        geocodeSearch.getFromLocationAsyn(
            RegeocodeQuery(LatLonPoint(latLng.latitude, latLng.longitude), 200f, GeocodeSearch.AMAP)
        )
    }

    companion object {
        private var instance: GeoCoderUtil? = null

        @JvmStatic
        fun getInstance(context: Context): GeoCoderUtil {
            if (instance == null) {
                instance = GeoCoderUtil(context)
            }
            return instance!!
        }
    }
}
