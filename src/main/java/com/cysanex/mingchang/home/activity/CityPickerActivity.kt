/*
 * Shows a screen for picking a city from a server list, with a located-city row, hot cities, a
 * letter side index and a name search. initData sets the title, asks the presenter for the list
 * and prepares a placeholder located city. getCityDataListSuccess then converts and sorts the
 * cities and only then calls initView, so the recycler view, adapter and listeners exist only
 * after data arrives. mAllCities is shared by the adapter, the section decoration and the search,
 * while mResults holds whatever list is currently shown. Picking a city posts a
 * RefreshLocationEvent on RxBus and closes the screen.
 */
package com.cysanex.mingchang.home.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityCityPickerBinding
import com.cysanex.mingchang.entity.RefreshLocationEvent
import com.cysanex.mingchang.home.adapter.CityListAdapter
import com.cysanex.mingchang.home.adapter.InnerListener
import com.cysanex.mingchang.home.adapter.decoration.DividerItemDecoration
import com.cysanex.mingchang.home.adapter.decoration.SectionItemDecoration
import com.cysanex.mingchang.home.entity.City
import com.cysanex.mingchang.home.entity.CityInfoBean
import com.cysanex.mingchang.home.entity.HotCity
import com.cysanex.mingchang.home.entity.LocatedCity
import com.cysanex.mingchang.home.presenter.CityPickerPresenter
import com.cysanex.mingchang.utils.PinyinComparator
import com.cysanex.mingchang.utils.PinyinConverter
import com.cysanex.mingchang.utils.RxBus
import com.cysanex.mingchang.utils.ScreenUtil
import com.cysanex.mingchang.widget.SideIndexBar
import com.zjn.baselibrary.entity.V2SimpleResponse
import java.util.Collections

/**
 * Acts as the search box's TextWatcher, the side index bar's listener and the adapter's
 * InnerListener, so all three feed back into this one class.
 */
class CityPickerActivity : BaseMvpActivity<ActivityCityPickerBinding, CityPickerPresenter>(),
        TextWatcher, SideIndexBar.OnIndexTouchedChangedListener, InnerListener {

    /**
     * 搜索结果列表
     */
    private var mResults: List<City>? = null

    /**
     * 热门城市列表
     */
    private var mHotCities: MutableList<HotCity>? = null

    /**
     * 全部城市列表
     */
    private var mAllCities: MutableList<City>? = null

    /**
     * 当前定位城市
     */
    private var mLocatedCity: LocatedCity? = null

    /**
     * Created in initView and handed to the adapter through setLayoutManager as well as to the
     * recycler view.
     */
    private var mLayoutManager: LinearLayoutManager? = null
    private var mAdapter: CityListAdapter? = null

    /**
     * Raw server lists; they are converted into mHotCities and mAllCities and are not read
     * afterwards.
     */
    var mHotCityList: List<CityInfoBean>? = null
    var mAllCityList: List<CityInfoBean>? = null

    /**
     * 定位状态
     */
    private var locateState = 0

    override fun getPresenter(): CityPickerPresenter {
        return CityPickerPresenter()
    }

    override fun getResId(): ActivityCityPickerBinding {
        return ActivityCityPickerBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
                .titleBar(getToolbar())
                .navigationBarColor(R.color.homePageDefaultBg)
                .init()
    }

    override fun initData() {
        setTitle("选择城市")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()

        // getCityDataListSuccess dereferences mLocatedCity, so it relies on the response arriving
        // after the placeholder below has been set.
        getCityDataList()

        // With no located city, a placeholder carrying the locating text, "未知" and "0" stands in;
        // locateState becomes 123 while locating or 132 when located, and initView passes that
        // value to CityListAdapter.
        if (mLocatedCity == null) {
            mLocatedCity = LocatedCity(getString(R.string.cp_locating), "未知", "0")
            // 正在定位
            locateState = 123
        } else {
            // 定位成功
            locateState = 132
        }
    }

    private fun initView(){
        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.cpCityRecyclerview.layoutManager = mLayoutManager

        binding.cpCityRecyclerview.setHasFixedSize(true)
        // 分组标题的悬停Decoration
        binding.cpCityRecyclerview.addItemDecoration(SectionItemDecoration(this, mAllCities), 0)
        // The section decoration must stay at index 0, because afterTextChanged casts
        // getItemDecorationAt(0) to SectionItemDecoration.
        binding.cpCityRecyclerview.addItemDecoration(DividerItemDecoration(this), 1)

        // The adapter receives the same mAllCities instance that the section decoration and the
        // search read; mHotCities is still null if the server sent no hot cities.
        mAdapter = CityListAdapter(this, mAllCities, mHotCities, locateState)
        mAdapter?.autoLocate(true)
        mAdapter?.setInnerListener(this)
        mAdapter?.setLayoutManager(mLayoutManager)
        binding.cpCityRecyclerview.adapter = mAdapter
        binding.cpCityRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 滚动停止时刷新定位条目
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mAdapter?.refreshLocationItem()
                }
            }
        })
        // Side bar touches reach onIndexChanged, and the chosen letter is shown in cpOverlay.
        binding.cpSideIndexBar.setNavigationBarHeight(ScreenUtil.getNavigationBarHeight(this))
        binding.cpSideIndexBar.setOverlayTextView(binding.cpOverlay)
                .setOnIndexChangedListener(this)

        binding.cpSearchBox.addTextChangedListener(this)
        // Clearing the text fires afterTextChanged with an empty keyword, which restores the full
        // list.
        binding.cpCancel.setOnClickListener { binding.cpSearchBox.setText("") }
    }

    // 获取城市列表的数据
    private fun getCityDataList() {
        // The request is sent with no parameters.
        val cityParams = HashMap<String, String>()
        mPresenter.getCityDataList(cityParams)
    }

    // 接口返回，获取城市列表数据
    fun getCityDataListSuccess(outLayerInfoBean: OutLayerInfoBean<List<CityInfoBean>>?) {
        // On a null response nothing is built and initView never runs, so the list stays empty.
        if (outLayerInfoBean != null) {
            mHotCityList = outLayerInfoBean.hot_city
            mAllCityList = outLayerInfoBean.data

            // Each hot city keeps its name, id and code; with an empty or missing list, mHotCities
            // stays null.
            if (mHotCityList != null && !mHotCityList!!.isEmpty()) {
                mHotCities = java.util.ArrayList<HotCity>()
                for (i in mHotCityList!!.indices) {
                    mHotCities!!.add(HotCity(mHotCityList!![i].name.toString(), mHotCityList!![i].id.toString(), mHotCityList!![i].code.toString()))
                }
            }

            if (mAllCityList != null && !mAllCityList!!.isEmpty()) {
                mAllCities = java.util.ArrayList<City>()
                for (i in mAllCityList!!.indices) {
                    // Each City also stores the pinyin of its name, which the sort and the side
                    // index work from.
                    mAllCities!!.add(City(mAllCityList!![i].name.toString(), mAllCityList!![i].id.toString(),
                        PinyinConverter.toPinyin(mAllCityList!![i].name).toString(), mAllCityList!![i].code.toString()))
                }
                mResults = mAllCities
                //英文字母排序
                val comparator = PinyinComparator()
                // Sorting happens before the two header rows are inserted, so they stay at the
                // top.
                Collections.sort(mAllCities, comparator)
                mResults = mAllCities
            }

            if (mAllCities == null) mAllCities = java.util.ArrayList<City>()
            // Position 0 is the located city and position 1 the hot-city header; for example,
            // three server cities give five rows, with the real cities starting at index 2.
            mAllCities!!.add(0, mLocatedCity!!)
            mAllCities!!.add(1, HotCity("热门城市", "未知", "0"))
            mResults = mAllCities

            initView()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * An empty keyword brings back mAllCities including both header rows. Otherwise the filtered
     * list replaces the decoration's data. When nothing matches, only the empty view is shown and
     * the adapter keeps its previous rows.
     */
    override fun afterTextChanged(s: Editable?) {
        val keyword = s.toString()
        if (TextUtils.isEmpty(keyword)) {
            binding.cpEmptyView.visibility = View.GONE
            mResults = mAllCities
            (binding.cpCityRecyclerview.getItemDecorationAt(0)
                    as SectionItemDecoration).setData(mResults)
            mAdapter!!.updateData(mResults)
        } else {
            mResults = getSearchResult(keyword)
            (binding.cpCityRecyclerview.getItemDecorationAt(0)
                    as SectionItemDecoration).setData(mResults)
            if (mResults == null || mResults!!.isEmpty()) {
                binding.cpEmptyView.visibility = View.VISIBLE
            } else {
                binding.cpEmptyView.visibility = View.GONE
                mAdapter!!.updateData(mResults)
            }
        }

        // Every change to the text scrolls back to the first row.
        binding.cpCityRecyclerview.scrollToPosition(0)
    }

    /**
     * Does a plain, case-sensitive substring match on names over mAllCities in sorted order; the
     * header rows take part too, so "热门" matches "热门城市".
     */
    private fun getSearchResult(keyword: String): List<City> {
        var results = java.util.ArrayList<City>()
        for (i in mAllCities!!.indices) {
            val name = mAllCities!![i].name
            if (name.contains(keyword)) {
                results.add(mAllCities!![i])
            }
        }
        return results
    }

    /**
     * Called by the adapter when a city is chosen; the chosen City is posted to RxBus listeners
     * before the screen finishes.
     */
    override fun dismiss(position: Int, data: City) {
        toast("dismiss")
        RxBus.getDefault().post(RefreshLocationEvent(data))
        finish()
    }

    /**
     * Only shows a toast; no new location request is started here.
     */
    override fun locate() {
        toast("重新定位")
    }

    /**
     * Only the letter is used; the adapter finds the matching section itself, and the position
     * argument is ignored.
     */
    override fun onIndexChanged(index: String, position: Int) {
        mAdapter?.scrollToSection(index)
    }

    /**
     * A failed request does nothing, so initView is not called and no list appears.
     */
    fun getCityDataListError(simpleResponse: V2SimpleResponse?) {
    }

}
