/*
 * Lets the user withdraw part of their wallet balance to a bound bank card. initData fetches the
 * wallet once, and getUserWalletSuccess stores its balance in withDrawMoney as the upper limit;
 * each resume fetches the cards, and getBankCardListSuccess selects the first one. Submitting
 * takes two rounds: submit validates and asks the presenter for a tips text,
 * getDrawMoneyTipsSuccess shows it in a confirm dialog, and only OK leads to sureSubmit, which
 * checks again and sends the withdrawal. On success the entered amount goes to the result screen
 * and this one closes.
 */
package com.cysanex.mingchang.mine.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.hykj.xhly.mine.adapter.SelectPayAccountAdapter
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.OnBindView
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.chat.presenter.WithDrawMoneyPresenter
import com.cysanex.mingchang.databinding.ActivityWithDrawMoneyBinding
import com.cysanex.mingchang.dialog.CommonSureDialog
import com.cysanex.mingchang.mine.adapter.MyBankCardListAdapter
import com.cysanex.mingchang.mine.entity.BankCardInfoBean
import com.cysanex.mingchang.mine.entity.MyWalletInfoBean
import com.cysanex.mingchang.utils.StringUtils
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse

/**
 * description：
 * 提现
 */
class WithDrawMoneyActivity : BaseMvpActivity<ActivityWithDrawMoneyBinding, WithDrawMoneyPresenter>() {
    private val listAdapter by lazy { MyBankCardListAdapter() }
    /**
     * Cards from the latest list response; null when the user has none.
     */
    private var mDataList: List<BankCardInfoBean>? = null
    /**
     * Selected card; while null, the card row opens the add-card screen and submitting is refused.
     */
    private var mBankCardInfoBean: BankCardInfoBean? = null
    var walletInfoBean: MyWalletInfoBean? = null

    /**
     * 可提现金额
     */
    var withDrawMoney: Double? = 0.0
    override fun getPresenter(): WithDrawMoneyPresenter {
        return WithDrawMoneyPresenter()
    }

    override fun getResId(): ActivityWithDrawMoneyBinding {
        return ActivityWithDrawMoneyBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(getToolbar()).navigationBarColor(R.color.homePageDefaultBg).init()
    }

    override fun initData() {
        setTitle("提现")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()

        // The right title button opens the withdrawal history list.
        setRightButtonVisibility(View.VISIBLE, "明细").setOnClickListener {
            startActivity(this, null, WithDrawMoneyDetailsListActivity::class.java)
        }
        // The wallet is fetched once per creation, while the card list is fetched on every resume.
        getUserWallet()
    }

    override fun onResume() {
        super.onResume()
        // A card added in EditBankCardActivity shows up on return, but the selection is reset to
        // the first card each time.
        getListData()
    }

    private fun getUserWallet() {
        val map = HashMap<String, String>()
        mPresenter.getUserWallet(map)
    }

    private fun getListData() {
        val map = HashMap<String, String>()
        // 账户类型 3银行卡
        map["account_type"] = "3"
        mPresenter.getBankCardList(map)
    }

    override fun initClickListener() {
        super.initClickListener()
        binding.rlSubmit.setOnClickListener(this)
        binding.tvAllMoney.setOnClickListener(this)
        binding.llBindCard.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.rl_submit -> {
                submit()
            }
            R.id.tv_all_money -> {
                // Fills in the whole balance as Double text, e.g. 1500.0 becomes "1500.0", which
                // submit parses back to the same value.
                binding.etMoney.setText(withDrawMoney.toString())
            }
            R.id.ll_bind_card -> {
                if (mBankCardInfoBean == null) {
                    startActivity(this, null, EditBankCardActivity::class.java)
                } else {
                    showSelectBankCard()
                }
            }
        }
    }

    private fun showSelectBankCard() {
        // Each time the menu opens, it builds a new adapter over the current mDataList.
        BottomMenu.show(object : OnBindView<BottomDialog>(R.layout.layout_select_pay_account) {
            override fun onBind(dialog: BottomDialog?, v: View?) {
                val rlvList = v?.findViewById<RecyclerView>(R.id.rlv_list)
                val llAddNewBank = v?.findViewById<LinearLayout>(R.id.ll_add_new_bank)
                val listAdapter = SelectPayAccountAdapter()
                rlvList?.adapter = listAdapter
                listAdapter.setList(mDataList)
                listAdapter.setOnItemClickListener { _, _, position ->
                    mBankCardInfoBean = mDataList?.get(position)
                    refreshCardInfo()
                    dialog?.dismiss()
                }

                llAddNewBank?.setOnClickListener {
                    // Closes the menu before opening the add-card screen; the new card arrives
                    // through the reload in onResume.
                    dialog?.dismiss()
                    startActivity(this@WithDrawMoneyActivity, null, EditBankCardActivity::class.java)
                }
            }
        }).setBackgroundColor(resources.getColor(R.color.color_transparent))
    }

    private fun submit() {
        val withDrawMoneyStr = binding.etMoney.text.toString()
        if (StringUtils.isEmpty(withDrawMoneyStr)) {
            toast("请输入提现金额")
            return
        }
        val withDrawMoney = withDrawMoneyStr.toDoubleOrNull()
        // With a balance of 100.0, "150" is rejected, "abc" parses to null and is rejected, and
        // "100" passes because it is not greater.
        if (withDrawMoney == null || withDrawMoney > this.withDrawMoney!!) {
            toast("您输入的金额有误")
            return
        }
        if (mBankCardInfoBean == null) {
            toast("请先选择提现银行卡")
            return
        }

        val map = HashMap<String, String>()
        map["money"] = withDrawMoney.toString()
        // Only fetches the text for the confirmation dialog; no money moves until the user presses
        // OK.
        mPresenter.getDrawMoneyTips(map)
    }

    fun getUserWalletSuccess(walletInfoBean: MyWalletInfoBean) {
        this.walletInfoBean = walletInfoBean
        // This balance is the limit used by both submit and sureSubmit.
        withDrawMoney = walletInfoBean.user_money?.toDouble()
    }

    fun getUserWalletError(simpleResponse: V2SimpleResponse?) {
    }

    fun submitWithDrawSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        toast(v2GeneralResult?.msg)
        val bundle = Bundle()
        // Passes the amount as typed (trimmed), not the parsed number.
        bundle.putString("money", binding.etMoney.text.toString().trim())
        startActivity(this, bundle, WithDrawMoneyResultActivity::class.java)
        finish()
    }

    fun submitWithDrawError(simpleResponse: V2SimpleResponse?) {
    }


    fun getBankCardListSuccess(dataList: List<BankCardInfoBean>?) {
        // With no cards, it clears the selection, resets the label and shows the bind prompt.
        if (dataList == null || dataList.isEmpty()) {
            mDataList = null
            mBankCardInfoBean = null
            binding.tvBankName.text = "银行卡"
            binding.tvBindStatus.visibility = View.VISIBLE
        } else {
            mDataList = dataList
            // Selects the first card by default, replacing any earlier choice.
            mBankCardInfoBean = mDataList!![0]
            refreshCardInfo()
        }
    }

    private fun refreshCardInfo() {
        binding.tvBindStatus.visibility = View.GONE

        // Keeps the last four characters of the account, e.g. "ABCD1234" gives "1234", so the
        // label reads "bank name(1234)".
        val lastFourNum = mBankCardInfoBean?.account?.substring(mBankCardInfoBean?.account!!.length - 4)
        binding.tvBankName.text = mBankCardInfoBean?.bank_name + "(" + lastFourNum + ")"
    }

    fun getBankCardListError(simpleResponse: V2SimpleResponse?) {
    }

    fun getDrawMoneyTipsSuccess(outLayerInfoBean: OutLayerInfoBean<String>?) {
        // The server's tips text is the dialog message.
        val cancelMsg = outLayerInfoBean?.data
        CommonSureDialog.showDialog(this, "提示", cancelMsg, object : CommonSureDialog.OnDialogListener {
            override fun onClickOk() {
                sureSubmit()
            }

            // Cancel does nothing and leaves the entered amount in place.
            override fun onClickCancel() {
            }
        })
    }

    /**
     * Checks the field text again at confirm time before sending the request.
     */
    private fun sureSubmit() {
        val withDrawMoneyStr = binding.etMoney.text.toString()
        if (StringUtils.isEmpty(withDrawMoneyStr)) {
            toast("请输入提现金额")
            return
        }
        val withDrawMoney = withDrawMoneyStr.toDouble()
        if (withDrawMoney > this.withDrawMoney!!) {
            toast("您输入的金额有误")
            return
        }
        if (mBankCardInfoBean == null) {
            toast("请先选择提现银行卡")
            return
        }

        val map = HashMap<String, String>()
        map["money"] = withDrawMoney.toString()
        // 账户类型 3银行卡
        map["account_type"] = "3"
        // Identifies the selected card by its id, sent as a string.
        map["account_id"] = mBankCardInfoBean?.id.toString()

        mPresenter.submitWithDraw(map)
    }

    fun getDrawMoneyTipsError(simpleResponse: V2SimpleResponse?) {
    }
}
