/*
 * Shows the user's invoices and returns the one the user taps to the screen that opened this one.
 * The list is requested through the presenter on every resume and on pull-to-refresh, and comes
 * back through getInvoiceListSuccess, which keeps it in mDataList and hands it to the adapter. A
 * row tap reads id and name from mDataList, sets them as the result and closes the screen. The
 * per-row edit action and the bottom button both open EditUserInvoiceActivity, and the list is
 * reloaded when the user comes back.
 */
package com.cysanex.mingchang.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.chat.presenter.UserInvoiceListPresenter
import com.cysanex.mingchang.databinding.ActivityUserInvoiceListBinding
import com.cysanex.mingchang.mine.adapter.MyInvoiceListAdapter
import com.cysanex.mingchang.mine.entity.UserInvoiceInfoBean
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse

/**
 * description：
 * 个人的发票列表
 */
class UserInvoiceListActivity : BaseMvpActivity<ActivityUserInvoiceListBinding, UserInvoiceListPresenter>() {

    private val listAdapter by lazy { MyInvoiceListAdapter() }
    /**
     * Last list delivered by the presenter, null until the first response; row taps index into it,
     * so it must be the same list the adapter shows.
     */
    private var mDataList: List<UserInvoiceInfoBean>? = null

    override fun getPresenter(): UserInvoiceListPresenter {
        return UserInvoiceListPresenter()
    }

    override fun getResId(): ActivityUserInvoiceListBinding {
        return ActivityUserInvoiceListBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(getToolbar()).navigationBarColor(R.color.homePageDefaultBg).init()
    }

    override fun initData() {
        setTitle("发票管理")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()

        binding.rlvList.adapter = listAdapter
        // Shows whatever list is already held; fresh data arrives later through
        // getInvoiceListSuccess.
        listAdapter.setList(mDataList)

        // Only pull-to-refresh is used, since the whole list arrives in one request with no
        // paging.
        binding.stfLayout.setEnableLoadMore(false)
        binding.stfLayout.setOnRefreshListener { getListData() }

        listAdapter.clickListener = (object : MyInvoiceListAdapter.ClickListener {
            override fun onClickEdit(v: UserInvoiceInfoBean, position: Int) {
                val bundle = Bundle()
                bundle.putString("id", v.id)
                // Passing the row's id tells the edit screen which invoice to load.
                startActivity(this@UserInvoiceListActivity, bundle, EditUserInvoiceActivity::class.java)
            }
        })

        // 选中发票后把 id 和名称回传给调用方
        listAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // The position indexes mDataList, which is set together with the adapter's list, so
            // the tapped row and the returned data match.
            intent.putExtra("invoiceId", mDataList?.get(position)?.id)
            intent.putExtra("invoiceName", mDataList?.get(position)?.name)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initClickListener() {
        super.initClickListener()
        // Opens the edit screen with no bundle, unlike the per-row edit, which passes an id.
        binding.rlSubmit.setOnClickListener { startActivity(this, null, EditUserInvoiceActivity::class.java) }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes changes made in the edit screen show up here.
        getListData()
    }

    private fun getListData() {
        // The request carries no parameters.
        val map = HashMap<String, String>()
        mPresenter.getInvoiceList(map)
    }

    fun getInvoiceListSuccess(dataList: List<UserInvoiceInfoBean>?) {
        binding.rlvList.visibility = View.VISIBLE

        mDataList = dataList
        listAdapter.setList(mDataList)
    }

    fun getAddressListError(simpleResponse: V2SimpleResponse?) {
    }

    /**
     * After a delete succeeds, the list is fetched again so the removed entry disappears.
     */
    fun deleteAddressSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        getListData()
    }
}
