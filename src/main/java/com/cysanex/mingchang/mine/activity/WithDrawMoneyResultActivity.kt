/*
 * Shows the confirmation screen after a withdrawal request, with the title set and the requested
 * amount taken from the starting bundle's "money" entry.
 */
package com.cysanex.mingchang.mine.activity

import android.annotation.SuppressLint
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.chat.presenter.WithDrawMoneyResultPresenter
import com.cysanex.mingchang.databinding.ActivityWithDrawMoneyResultBinding

//提现结果页面
@SuppressLint("NotifyDataSetChanged")
class WithDrawMoneyResultActivity :
    BaseMvpActivity<ActivityWithDrawMoneyResultBinding, WithDrawMoneyResultPresenter>() {
    var money: String? = ""
    override fun getPresenter(): WithDrawMoneyResultPresenter {
        return WithDrawMoneyResultPresenter()
    }

    override fun getResId(): ActivityWithDrawMoneyResultBinding {
        return ActivityWithDrawMoneyResultBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(getToolbar()) // 解决状态栏和布局重叠问题
            .navigationBarColor(R.color.homePageDefaultBg).init()
    }

    override fun initData() {
        title = "提现申请成功"
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        // This is null if mBundle is null or has no "money" key. The string template below then
        // displays the text "null" as the amount.
        money = mBundle?.getString("money")
        binding.tvWithDrawMoney.text = "提现金额：¥$money"
    }

    override fun onResume() {
        super.onResume()
    }

}
