/*
 * Shows the wallet screen. initData sets up the title bar, attaches the bill adapter and asks the
 * presenter for the user's wallet figures and the money log, sending empty parameter maps. The
 * public Success methods put the results on screen: getUserInfoSuccess fills two text views and
 * getMoneyLogListSuccess fills the list. Taps on the two rows open the detail list screen or the
 * withdraw screen. Every step relies on `binding` and `mPresenter` being set by the base class
 * before initData and the click setup run.
 */
package com.cysanex.mingchang.mine.activity

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivityMyWalletBinding
import com.cysanex.mingchang.mine.adapter.MyBillListAdapter
import com.cysanex.mingchang.mine.entity.BalanceInfoBean
import com.cysanex.mingchang.mine.entity.UserInfoBean
import com.cysanex.mingchang.mine.presenter.MyWalletPresenter
import com.zjn.baselibrary.entity.V2SimpleResponse

class MyWalletActivity : BaseMvpActivity<ActivityMyWalletBinding, MyWalletPresenter>() {

    /**
     * Created on first access, which is the setAdapter call in initData, so the same instance is
     * both bound and later refilled.
     */
    private val listAdapter: MyBillListAdapter by lazy { MyBillListAdapter() }

    /**
     * Holds the last non-null page of log rows received; a null response leaves it, and the list,
     * unchanged.
     */
    private var mDataList: List<BalanceInfoBean>? = null

    override fun getPresenter(): MyWalletPresenter? {
        return MyWalletPresenter()
    }

    override fun getResId(): ActivityMyWalletBinding? {
        return ActivityMyWalletBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // statusBarView pads the top_view for the status bar, and fullScreen with a transparent
        // navigation bar matches the transparent title bar set in initData.
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.color_transparent).fullScreen(true).addTag("PicAndColor").init()
    }

    override fun initData() {
        setTitle("我的钱包")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        setTitleBarBackground(R.color.color_transparent)
        // The adapter is attached before either request goes out, so results that arrive later
        // update a list that is already on screen.
        binding!!.rlvList.setAdapter(listAdapter)
        getUserWallet()
        getMoneyLogList()
    }

    override fun initClickListener() {
        super.initClickListener()
        // The activity itself is the listener; onClick dispatches on the view id.
        binding!!.rlQueryAll.setOnClickListener(this)
        binding!!.rlTixian.setOnClickListener(this)
    }

    private fun getUserWallet() {
        val map = HashMap<String, String>()
        // The map stays empty, so the request carries no extra parameters.
        mPresenter!!.getUserInfo(map)
    }

    private fun getMoneyLogList() {
        val map = HashMap<String, String>()
        mPresenter!!.getMoneyLogList(map)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.rl_query_all -> {
                startActivity(this@MyWalletActivity, null, MyWalletDetailsListActivity::class.java)
            }
            R.id.rl_tixian -> {
                startActivity(this@MyWalletActivity, null, WithDrawMoneyActivity::class.java)
            }
        }
    }

    fun getUserInfoSuccess(userinfoBean: UserInfoBean) {
        binding!!.tvDjs.setText(userinfoBean.be_settled.toString())
        binding!!.tvLjEarn.setText(userinfoBean.user_money.toString())
    }

    fun getMoneyLogListSuccess(dataList: OutLayerInfoBean<List<BalanceInfoBean>>) {
        // A null payload is ignored, so the screen keeps showing whatever rows it had before.
        if (dataList.data != null) {
            mDataList = dataList.data
            // The list is replaced, not appended, and then the whole adapter is redrawn.
            listAdapter.setList(mDataList)
            listAdapter.notifyDataSetChanged()
        }
    }

    fun getUserInfoError(simpleResponse: V2SimpleResponse?) {

    }

    fun getMoneyLogListError(simpleResponse: V2SimpleResponse?) {

    }
}
