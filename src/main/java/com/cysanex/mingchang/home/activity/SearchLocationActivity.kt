/*
 * Lets the user pick an address on a map, either by dragging the map or by typing into a search
 * box with suggestions. A one-shot location fix centres the map, and every time the camera stops
 * moving the centre point is reverse-geocoded and a nearby POI search is started with this
 * activity as the result listener. Results arrive in onDataChange, which fills poiAdapter and
 * shows or hides the list. Tapping a POI returns it as the "LocationBean" extra with RESULT_OK,
 * also passes it to MeetToAnOrderDialog, and closes the screen. The map view has to be told about
 * each lifecycle step, so those callbacks are forwarded to it.
 */
package com.cysanex.mingchang.home.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.yanzhenjie.permission.AndPermission
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivitySearchLocationBinding
import com.cysanex.mingchang.dialog.MeetToAnOrderDialog
import com.cysanex.mingchang.home.presenter.GuidePresenter
import com.cysanex.mingchang.map.entity.GeoCoderUtil
import com.cysanex.mingchang.map.entity.LatLngEntity
import com.cysanex.mingchang.map.entity.LocationBean
import com.cysanex.mingchang.map.utils.InputTipTask
import com.cysanex.mingchang.map.utils.PoiSearchTask
import com.zjn.baselibrary.utils.ToastUtils

/**
 * Registers itself as the listener for location fixes, search-box text changes, suggestion clicks,
 * camera moves and POI search results.
 */
class SearchLocationActivity: BaseMvpActivity<ActivitySearchLocationBinding, GuidePresenter>(),
    AMapLocationListener, TextWatcher, AMap.OnCameraChangeListener, AdapterView.OnItemClickListener,
    PoiSearchTask.OnDataChangeListener {
    /**
     * The same adapter is handed to every PoiSearchTask call and filled again in onDataChange, so
     * the list always shows the latest search.
     */
    private val poiAdapter by lazy { PoiAdapter() }
    /**
     * Set on every camera stop from the typed text or the geocoded address.
     */
    private var currentLoc: LocationBean? = null
    var aMap: AMap? = null
    var mMapView: MapView? = null
    var mLocationClient: AMapLocationClient? = null
    var permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION)
    override fun getPresenter(): GuidePresenter {
        return GuidePresenter()
    }

    override fun getResId(): ActivitySearchLocationBinding {
        return ActivitySearchLocationBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).apply {
            titleBar(toolbar)
            navigationBarColor(R.color.homePageDefaultBg)
            init()
        }
    }

    override fun initData() {
        title = "选择地址"
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        //获取地图控件引用
        mMapView = findViewById(R.id.map_view)
        // The map view must receive onCreate before its map is read in initLocation.
        mMapView?.onCreate(null)
        //初始化定位
        initLocation()
        //动态申请定位权限
        AndPermission.with(this).runtime().permission(permissions).onGranted {
            Log.e("granted", "我在打开权限")
            mLocationClient?.startLocation()
        }.onDenied {
            ToastUtils.showToast(this, "权限被拒绝,请主动打开位置权限，否则将影响app使用")
        }.start()

    }

    /** 初始化定位 */
    private fun initLocation() {
        if (aMap == null) {
            aMap = mMapView?.map
        }
        val uiSettings: UiSettings? = aMap?.uiSettings
        uiSettings?.isZoomControlsEnabled = false
        //监听地图的移动事件
        aMap?.setOnCameraChangeListener(this)
        binding.edtSearch.addTextChangedListener(this)
        binding.edtSearch.onItemClickListener = this
        //配置
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.lvData.layoutManager = layoutManager
        binding.lvData.adapter = poiAdapter

        // The chosen row is sent back both through the activity result and to
        // MeetToAnOrderDialog's instance before the screen finishes.
        poiAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("LocationBean", poiAdapter.getItem(position))
            setResult(Activity.RESULT_OK, intent)
            val instance = MeetToAnOrderDialog.getInstance()
            instance.onRefreshAddress(poiAdapter.getItem(position))
            finish()
        }
        //初始化定位
        mLocationClient = AMapLocationClient(this)
        //设置定位回调监听
        mLocationClient?.setLocationListener(this)
        val mLocationOption = AMapLocationClientOption()
        //设置定位模式为低功耗
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        //设置定位一次
        mLocationOption.isOnceLocation = true
        //设置定位参数
        mLocationClient?.setLocationOption(mLocationOption)
    }

    /**
     * A null fix or a non-zero errorCode is ignored, which leaves the map and the list unchanged.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation != null) {
            if (aMapLocation.errorCode == 0) {
                val position = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                ///移动
                aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15f))
                var addressStr = ""
                addressStr += aMapLocation.city
                addressStr += aMapLocation.district
                addressStr += aMapLocation.street
                addressStr += if (!TextUtils.isEmpty(aMapLocation.aoiName))
                    aMapLocation.aoiName
                else {
                    aMapLocation.poiName + "附近"
                }
                // The search has empty keyword and type arguments and only the fix's coordinates,
                // so it finds what is around the user.
                PoiSearchTask.getInstance(this).setAdapter(poiAdapter)
                    .onSearch("", "", aMapLocation.latitude, aMapLocation.longitude, this)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // An empty box starts no suggestion lookup, so clearing the text leaves the old
        // suggestions in place.
        if (s?.length!! <= 0 ) return
        InputTipTask.getInstance(this)
            .setAdapter(binding.edtSearch)
            .searchTips(s.toString().trim(), "")
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun onCameraChange(p0: CameraPosition?) {
    }

    /**
     * Runs each time a pan, fling or programmatic moveCamera ends, so it is also reached after a
     * location fix or a suggestion click.
     */
    override fun onCameraChangeFinish(position: CameraPosition?) {
        position!!
        val geoCoderUtil = GeoCoderUtil.getInstance(this)
        geoCoderUtil.geoAddress(LatLngEntity(position.target.latitude, position.target.longitude)) { it: String ->
            currentLoc = if (binding.edtSearch.text.toString().trim() != "") LocationBean(position.target.longitude,
                position.target.latitude,
                binding.edtSearch.text.toString().trim(), "", "") else LocationBean(
                position.target.longitude,
                position.target.latitude, it, "", ""
            )
            binding.llPoi.visibility = View.VISIBLE
            // Each camera stop starts a new nearby search centred on the camera target.
            PoiSearchTask.getInstance(this).setAdapter(poiAdapter).onSearch("", "", position.target.latitude, position.target.longitude, this)
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Clicks from the search box's suggestion dropdown come through here; the guard skips any
        // view whose id is lv_data.
        if (parent?.id != R.id.lv_data) {
            val loc = InputTipTask.getInstance(this).bean
            ///移动到以中心点为坐标的位置
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(loc[position].lat, loc[position].lon), 15f))
        }
    }

    /** -----------------------------MapView的声明周期方法，必须实现-------------------------------*/
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
    }

    override fun onDestroy() {
        // The map and the location client are released before super.onDestroy, and the client is
        // stopped before it is destroyed.
        mMapView?.onDestroy()
        if (null != mLocationClient) {
            mLocationClient?.stopLocation()
            mLocationClient?.onDestroy()
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view saves its own state into the same bundle after the base class.
        mMapView?.onSaveInstanceState(outState)
    }

    override fun onDataChange(datas: MutableList<LocationBean>?) {
        // An empty result hides the list and shows a toast, while a non-empty one replaces the
        // adapter's rows.
        if (!datas!!.isEmpty()) {
            poiAdapter.setList(datas)
            binding.llPoi.visibility = View.VISIBLE
        } else {
            binding.llPoi.visibility = View.GONE
            toast("未搜索到结果")
        }
    }

    /** -----------------------------装载POI数据的适配器-------------------------------*/
    class PoiAdapter : BaseQuickAdapter<LocationBean, BaseViewHolder>(R.layout.item_poi_list) {
        /**
         * Each row shows the bean's title above its content.
         */
        override fun convert(helper: BaseViewHolder, item: LocationBean) {
            helper.setText(R.id.tv_title, item.title)
            helper.setText(R.id.tv_txt, item.content)
        }

    }
}
