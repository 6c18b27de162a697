/*
 * Shows the user's bank cards in a list with pull-to-refresh, reloading them on every onResume and
 * on each refresh. getListData asks the presenter for account_type 3. The answer comes back
 * through getBankCardListSuccess, which either stores the list in mDataList or shows the empty
 * view. Tapping a card opens EditBankCardActivity with that card's id, and the submit button opens
 * the same screen with no bundle.
 */
package com.cysanex.mingchang.mine.activity

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.chat.presenter.BankCardListPresenter
import com.cysanex.mingchang.databinding.ActivityBankCardListBinding
import com.cysanex.mingchang.mine.adapter.MyBankCardListAdapter
import com.cysanex.mingchang.mine.entity.BankCardInfoBean
import com.zjn.baselibrary.entity.V2SimpleResponse

/**
 * @Description: 银行卡管理
 */
class BankCardListActivity : BaseMvpActivity<ActivityBankCardListBinding, BankCardListPresenter>() {

    /**
     * Holds the last non-empty list received. Item clicks read card ids from it by position, so it
     * has to match what the adapter is showing.
     */
    private var mDataList: List<BankCardInfoBean>? = null
    private val listAdapter by lazy {
        MyBankCardListAdapter()
    }

    override fun getPresenter(): BankCardListPresenter {
        return BankCardListPresenter()
    }

    override fun getResId(): ActivityBankCardListBinding {
        return ActivityBankCardListBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColor(R.color.homePageDefaultBg)
            .init()
    }

    override fun initData() {
        setTitle("银行卡管理")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()

        binding.rlvList.adapter = listAdapter
        listAdapter?.setList(mDataList)
        binding.stfLayout.setEnableLoadMore(false)
        binding.stfLayout.setOnRefreshListener {
            getListData()
        }

        listAdapter?.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            val linkId = mDataList?.get(position)?.id
            bundle.putString("id", linkId)
            startActivity(this, bundle, EditBankCardActivity::class.java)
        }
    }

    override fun initClickListener() {
        super.initClickListener()
        binding.rlSubmit.setOnClickListener {
            startActivity(this, null, EditBankCardActivity::class.java)
        }
    }

    /**
     * Fetching here, not only in initData, means the list reloads when the user returns from
     * EditBankCardActivity.
     */
    override fun onResume() {
        super.onResume()
        getListData()
    }

    private fun getListData() {
        val map = HashMap<String, String>()
        map["account_type"] = "3"
        mPresenter.getBankCardList(map)
    }

    private fun showEmptyView() {
        binding.llEmpty.visibility = View.VISIBLE
        binding.rlvList.visibility = View.GONE
    }

    fun getBankCardListSuccess(dataList: List<BankCardInfoBean>?) {
        binding.llEmpty.visibility = View.GONE
        binding.rlvList.visibility = View.VISIBLE

        // A null or empty answer keeps mDataList as it was and shows the empty view, which hides
        // the list that was made visible just above.
        if (!dataList.isNullOrEmpty()) {
            mDataList = dataList
        } else {
            showEmptyView()
        }
        listAdapter?.setList(mDataList)
    }

    fun getBankCardListError(simpleResponse: V2SimpleResponse?) {

    }

}
