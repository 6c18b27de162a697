/*
 * Address management screen that lists the user's shipping addresses and doubles as a picker.
 * getListData asks the presenter for the list, and results come back through getAddressListSuccess
 * or getAddressListError. A load runs on every onResume, on pull-to-refresh and after a delete
 * succeeds. The adapter reports delete and edit taps back here. Adding and editing happen in
 * EditAddressActivity, and tapping a row returns that address to the caller with RESULT_OK.
 */
package com.cysanex.mingchang.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.chat.presenter.AddressListPresenter
import com.cysanex.mingchang.databinding.ActivityAddressListBinding
import com.cysanex.mingchang.mine.adapter.MyAddressListAdapter
import com.cysanex.mingchang.mine.entity.ShippingAddressBean
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse

/**
 * 地址管理
 */
class AddressListActivity : BaseMvpActivity<ActivityAddressListBinding, AddressListPresenter>() {

    //列表数据
    private var mDataList: MutableList<ShippingAddressBean>? = null

    //列表适配器
    private val listAdapter: MyAddressListAdapter by lazy { MyAddressListAdapter() }

    override fun getPresenter(): AddressListPresenter  = AddressListPresenter()

    override fun getResId() = ActivityAddressListBinding.inflate(layoutInflater)

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColor(R.color.homePageDefaultBg).init()
    }

    override fun initData() {
        setTitle("地址管理")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()

        binding.rlvList.setAdapter(listAdapter)
        // mDataList is still null here, so the list starts empty until the first load fills it.
        listAdapter.setList(mDataList)
        //下拉刷新控件关闭加载更多
        binding.stfLayout.setEnableLoadMore(false)
        //下拉刷新监听设置
        binding.stfLayout.setOnRefreshListener {
            getListData()
        }
        //删除和编辑回调
        listAdapter.clickListener = (object : MyAddressListAdapter.ClickListener {
            override fun onClickDelete(v: ShippingAddressBean, position: Int) {
                // Delete is sent straight to the presenter, with no confirmation step here.
                deleteAddress(v)
            }

            override fun onClickEdit(v: ShippingAddressBean, position: Int) {
                val bundle = Bundle()
                bundle.putString("id", v.id)
                startActivity(this@AddressListActivity, bundle, EditAddressActivity::class.java)
            }
        })
        //选择地址
        listAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent()
            // The position indexes mDataList, which holds the last non-empty list loaded, the same
            // list the adapter was given.
            val bean = mDataList!![i]
            // The parts are joined with no separator, so province A, city B, district C, street D
            // and detail E give ABCDE.
            val addressName =
                bean.province_name + bean.city_name + bean.district_name + bean.street_name + bean.address
            intent.putExtra("addressId", bean.id)
            // The contact line is the consignee and the mobile separated by one space.
            intent.putExtra("userInfo", bean.consignee + " " + bean.mobile)
            intent.putExtra("addressName", addressName)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * 删除地址
     */
    private fun deleteAddress(v: ShippingAddressBean) {
        val map: MutableMap<String, String> = HashMap()
        // A null id throws here, before any request is made.
        map["id"] = v.id!!
        mPresenter.deleteAddress(map)
    }

    override fun initClickListener() {
        super.initClickListener()
        //新增地址
        binding.rlSubmit.setOnClickListener {
            startActivity(this,null,EditAddressActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes addresses added or edited in EditAddressActivity show up
        // when returning to this screen.
        getListData()
    }

    /**
     * 获取地址列表数据
     */
    private fun getListData() {
        val map: MutableMap<String, String> = HashMap()
        // The list request sends an empty params map.
        mPresenter.getAddressList(map)
    }

    /**
     * 获取地址列表回调
     */
    fun getAddressListSuccess(dataList: MutableList<ShippingAddressBean>?) {
        // Visibility is reset to the list first, so an earlier empty state is cleared before the
        // result is checked.
        binding.llEmpty.visibility = View.GONE
        binding.rlvList.visibility = View.VISIBLE

        if (dataList.isNullOrEmpty()) {
            showEmptyView()
        } else {
            mDataList = dataList
        }
        listAdapter.setList(mDataList)
    }

    fun getAddressListError(simpleResponse: V2SimpleResponse?) {
        showEmptyView()
    }

    /**
     * 展示为空页面
     */
    private fun showEmptyView() {
        binding.llEmpty.visibility = View.VISIBLE
        binding.rlvList.visibility = View.GONE
    }

    /**
     * 删除成功回调
     */
    fun deleteAddressSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        // After a delete, the whole list is fetched again rather than the row being removed
        // locally.
        getListData()
    }

}
