/*
 * Shows the settings screen: it reads and displays the cache size and app version, then sends each
 * row's click to another screen, to the logout flow or to cache cleanup. Everything arrives
 * through onClick, which matches on the clicked view's id. Cache cleanup passes through mHandler.
 * The click path chooses message 0 or 1 by comparing cacheSize with "0MB", and message 1 measures
 * the cache again and updates the label. The isdelete flag is shared by onClick and the handler,
 * so each cleanup click refreshes the label once.
 */
package com.cysanex.mingchang.mine.activity

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.Toast

import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.chat.presenter.SetListPresenter
import com.cysanex.mingchang.databinding.ActivitySetListBinding
import com.cysanex.mingchang.utils.AppUtils
import com.cysanex.mingchang.utils.DataCleanManager
import com.cysanex.mingchang.utils.LoginCheckUtils
import com.zjn.baselibrary.utils.ActivityManageUtils

class SetListActivity : BaseMvpActivity<ActivitySetListBinding, SetListPresenter>() {
    /**
     * Set once in initData and never reassigned afterwards. The clear-cache branch compares this
     * stored text, not the label, with "0MB".
     */
    var cacheSize = ""

    override fun getPresenter(): SetListPresenter {
        return SetListPresenter()
    }

    override fun getResId(): ActivitySetListBinding {
        return ActivitySetListBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this as Activity).titleBar(toolbar)
            .navigationBarColor(R.color.homePageDefaultBg)
            .init()
    }

    override fun initData() {
        setLightTitle("设置")
        setLeftLightButtonVisibility(View.VISIBLE)
        setTitleBarBackground(R.color.color_transparent)
        setLeftButtonListener()
        try {
            val file = cacheDir
            Log.e("devlog", cacheDir.path + "\n" + file.absolutePath)
            // If measuring throws, the fallback "0MB" makes a later clear-cache click take the
            // "already clean" path without deleting anything.
            cacheSize = DataCleanManager.getTotalCacheSize(this)
        } catch (e: Exception) {
            e.printStackTrace()
            cacheSize = "0MB"
        }
        binding.tvCacheSize.text = "${cacheSize}"
        binding.tvVersionName.text = "${AppUtils.getVerName(this)}"
    }

    /**
     * 设置点击事件
     */
    override fun initClickListener() {
        super.initClickListener()
        // The activity itself is the listener for every row. A new row needs both a registration
        // here and a matching id branch in onClick, or taps on it are ignored.
        binding.rlExitApp.setOnClickListener(this)
        binding.llCancelAccount.setOnClickListener(this)
        binding.llClearCache.setOnClickListener(this)
        binding.llAccountSafe.setOnClickListener(this)
        binding.llInvoiceManager.setOnClickListener(this)
        binding.llBankManger.setOnClickListener(this)
        binding.llServiceProtocol.setOnClickListener(this)
        binding.llPrivateProtocol.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ll_service_protocol -> {
                // The bundle carries the page address under "url" and the screen heading under
                // "title". The privacy branch below uses the same two keys.
                var bundle = Bundle()
                bundle.putString("url", "https://app.healthmall.example/yonghuxieyi.html")
                bundle.putString("title", "用户协议")
                startActivity(this, bundle, NormalWebViewActivity::class.java)
            }
            R.id.ll_private_protocol -> {
                var bundle = Bundle()
                bundle.putString("url", "https://app.healthmall.example/yinsi.html")
                bundle.putString("title", "隐私协议")
                startActivity(this, bundle, NormalWebViewActivity::class.java)
            }
            R.id.ll_bank_manger -> {
                startActivity(this, null, BankCardListActivity::class.java)
            }
            R.id.ll_invoice_manager -> {
                startActivity(this, null, UserInvoiceListActivity::class.java)
            }
            R.id.ll_account_safe -> {
                startActivity(this, null, AccountAndSafeActivity::class.java)
            }
            R.id.ll_cancel_account -> {
                startActivity(this, null, CancelAccountActivity::class.java)
            }
            R.id.rl_exit_app -> {
                exitApp()
            }
            R.id.ll_clear_cache -> {
                // Equality is exact text matching, so any other size string, including one that
                // rounds to zero differently, goes to the cleaning branch.
                if ("0MB" == cacheSize) {
                    mHandler.sendEmptyMessage(0)
                } else {
                    // Reset before posting message 1 so the handler's guard lets this cleanup's
                    // refresh through. The handler sets the flag back to true.
                    isdelete = false
                    DataCleanManager.cleanInternalCache(this)
                    mHandler.sendEmptyMessage(1)
                }
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread building the activity, so toasts
     * and label updates run on the UI thread. Message 0 only shows a toast. Message 1 shows a
     * toast and re-reads the cache size.
     */
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    Toast.makeText(applicationContext, "已经很干净啦~", Toast.LENGTH_SHORT).show()
                }

                1 -> {
                    // This guard makes one posted message 1 produce a single toast and refresh per
                    // cleanup click.
                    if (!isdelete) {
                        isdelete = true
                        Toast.makeText(applicationContext, "清理成功！", Toast.LENGTH_SHORT).show()
                        var totalCacheSize: String
                        try {
                            // Measured again after cleanInternalCache so the label shows what
                            // remains. A failure shows "0MB", as in initData.
                            totalCacheSize = DataCleanManager.getTotalCacheSize(this@SetListActivity)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            totalCacheSize = "0MB"
                        }
                        binding.tvCacheSize.text = "${totalCacheSize}"
                    }
                }
            }
        }
    }

    /**
     * Written by onClick and by the handler; both run on the UI thread, so no locking is involved.
     */
    private var isdelete = false

    private fun exitApp() {
        // Saved user info is cleared before the activity stack is finished, so the login screen
        // opened next starts with no session data.
        LoginCheckUtils.clearUserInfo()
        ActivityManageUtils.getInstance().finishAll()
        startActivity(this, null, PhonePwdLoginActivity::class.java)
        finish()
        Log.e("devlog", "删除完成")
    }
}
