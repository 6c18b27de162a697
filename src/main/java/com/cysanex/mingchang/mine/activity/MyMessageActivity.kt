/*
 * Shows a message summary with one row for order messages and one for platform notices, and each
 * row opens its own list screen when tapped. initData loads the summary once and again on every
 * pull-to-refresh, with load-more turned off. The presenter answers through
 * getSystemMsgListSuccess or getSystemMsgListError. On success, each row is shown only when its
 * part of the summary is present, and it is filled with that part's title, text and time. A null
 * summary or an error hides the content and shows the empty view.
 */
package com.cysanex.mingchang.mine.activity

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.chat.presenter.MyMessagePresenter
import com.cysanex.mingchang.databinding.ActivityMyMessgeBinding
import com.cysanex.mingchang.mine.entity.NoticeMsgInfoBean
import com.cysanex.mingchang.mine.entity.OrderMsgInfoBean
import com.cysanex.mingchang.mine.entity.SystemMsgInfoBean
import com.zjn.baselibrary.entity.V2SimpleResponse

class MyMessageActivity : BaseMvpActivity<ActivityMyMessgeBinding, MyMessagePresenter>() {

    override fun getPresenter(): MyMessagePresenter {
        return MyMessagePresenter()
    }

    override fun getResId(): ActivityMyMessgeBinding {
        return ActivityMyMessgeBinding.inflate(layoutInflater)
    }


    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(getToolbar())
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun initData() {
        setTitle("消息")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()
        binding.stfLayout.setEnableLoadMore(false)
        binding.stfLayout.setOnRefreshListener {
            getSystemMsgList()
        }
        getSystemMsgList()
    }

    private fun getSystemMsgList() {
        // The summary request sends no parameters.
        val params = HashMap<String, String>()
        mPresenter.getSystemMsgList(params)
    }

    override fun initClickListener() {
        super.initClickListener()
        binding.llOrderMsg.setOnClickListener(this)
        binding.llPlatMsg.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {

            R.id.ll_order_msg -> {
                startActivity(
                    this, null, MyOrderMsgListActivity::class.java
                )
            }

            R.id.ll_plat_msg -> {
                startActivity(
                    this, null, MyPlatMsgListActivity::class.java
                )
            }
        }
    }

    fun getSystemMsgListSuccess(systemMsgInfoBean: SystemMsgInfoBean?) {
        // Ends the refresh spinner before any branching, so it stops whether or not data came
        // back.
        binding.stfLayout.finishRefresh()
        if (systemMsgInfoBean != null) {
            if (systemMsgInfoBean.notic != null) {
                binding.llPlatMsg.visibility = View.VISIBLE
                refreshNoticUI(systemMsgInfoBean.notic)
            } else {
                binding.llPlatMsg.visibility = View.GONE
            }
            if (systemMsgInfoBean.order != null) {
                binding.llOrderMsg.visibility = View.VISIBLE
                refreshOrderUI(systemMsgInfoBean.order)
            } else {
                binding.llOrderMsg.visibility = View.GONE
            }
        } else {
            // A null summary is treated like an error: the content area is hidden and the empty
            // view takes its place.
            binding.llContent.visibility = View.GONE
            binding.llEmpty.visibility = View.VISIBLE
        }
    }

    private fun refreshOrderUI(order: OrderMsgInfoBean?) {
        // toString on a null title, content or time, or on a null order, yields the text "null",
        // which the row then shows.
        binding.tvOrderTitle.text = order?.title.toString()
        binding.tvOrderLastMsg.text = order?.content.toString()
        binding.tvOrderTime.text = order?.create_time.toString()
    }

    private fun refreshNoticUI(notic: NoticeMsgInfoBean?) {
        binding.tvPlatTitle.text = notic?.title.toString()
        binding.tvPlatLastMsg.text = notic?.desc.toString()
        binding.tvTime.text = notic?.create_time.toString()
    }


    fun getSystemMsgListError(simpleResponse: V2SimpleResponse?) {
        // Same outcome as a null summary on success: the spinner is stopped, the content is hidden
        // and the empty view is shown.
        binding.stfLayout.finishRefresh()
        binding.llContent.visibility = View.GONE
        binding.llEmpty.visibility = View.VISIBLE
    }
}
