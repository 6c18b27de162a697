/*
 * Lets the user add a bank card or, when the bundle carries an "id", load and edit an existing
 * one. initData picks the mode from that id and, in edit mode, asks the presenter for the card's
 * details. The presenter then calls getBankDetailsSuccess, which fills the four inputs. Submitting
 * validates those inputs and sends them as a map to the presenter's editAccount. The success
 * callbacks show a toast and finish the activity, and the id field is the state shared across all
 * these steps.
 */
package com.cysanex.mingchang.mine.activity

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.chat.presenter.EditBankCardPresenter
import com.cysanex.mingchang.databinding.ActivityEditBankCardBinding
import com.cysanex.mingchang.mine.entity.BankCardInfoBean
import com.cysanex.mingchang.utils.StringUtils
import com.zjn.baselibrary.entity.V2GeneralResult

class EditBankCardActivity : BaseMvpActivity<ActivityEditBankCardBinding, EditBankCardPresenter>() {
    var mBankCardInfoBean: BankCardInfoBean? = null
    /**
     * Card id read from the bundle in initData; null or empty means add mode, otherwise edit mode.
     */
    var id: String? = ""
    override fun getPresenter(): EditBankCardPresenter {
        return EditBankCardPresenter()
    }

    override fun getResId(): ActivityEditBankCardBinding {
        return ActivityEditBankCardBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColor(R.color.homePageDefaultBg).init()
    }

    override fun initData() {
        setLeftLightButtonVisibility(View.VISIBLE)
        setTitleBarBackground(R.color.color_transparent)
        setLeftButtonListener()
        id = mBundle?.getString("id")
        binding.rlDelete.visibility = View.GONE
        binding.rlSubmit.setBackgroundResource(R.mipmap.icon_default_button_bg)
        setLightTitle("添加银行卡")
        // Edit mode replaces the "add bank card" title with "edit bank card" and requests the
        // stored details to prefill the form.
        if (!StringUtils.isEmpty(id)) {
            setLightTitle("编辑银行卡")
            binding.rlDelete.visibility = View.GONE
            binding.rlSubmit.setBackgroundResource(R.mipmap.icon_default_button_bg)
            getBankDetails()
        }


    }

    private fun getBankDetails() {
        val hashMap = HashMap<String, String?>()
        hashMap["id"] = id.toString()
        mPresenter.getBankDetails(hashMap)
    }

    override fun initClickListener() {
        super.initClickListener()
        binding.rlSubmit.setOnClickListener(this)
        binding.rlDelete.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Clicks are dispatched by view id, and views not listed here are ignored.
        when (v?.id) {
            R.id.rl_delete -> deleteBankAccount()
            R.id.rl_submit -> editAccount(id)
        }
    }

    private fun deleteBankAccount() {
        val hashMap = HashMap<String, String?>()
        hashMap["id"] = id.toString()
        mPresenter.deleteBankAccount(hashMap)
    }

    /**
     * Fields are checked in order: bank name, branch name, card number, then holder name. The
     * first empty one shows its prompt and returns, so no request is sent. Note that etBankName is
     * sent as bank_type and etSubBankName as bank_name.
     */
    private fun editAccount(id: String?) {
        val bankType: String = binding.etBankName.text.toString().trim()
        if (StringUtils.isEmpty(bankType)) {
            toast("请输入银行名称")
            return
        }
        val bankName: String = binding.etSubBankName.text.toString().trim()
        if (StringUtils.isEmpty(bankName)) {
            toast("请输入开户行名称")
            return
        }
        val account: String = binding.etBankNum.text.toString().trim()
        if (StringUtils.isEmpty(account)) {
            toast("请输入银行卡号")
            return
        }
        val trueName: String = binding.etUserName.text.toString().trim()
        if (StringUtils.isEmpty(trueName)) {
            toast("请输入用户名")
            return
        }
        val hashMap = HashMap<String, String?>()
        hashMap["true_name"] = trueName
        hashMap["account"] = account
        hashMap["bank_name"] = bankName
        hashMap["bank_type"] = bankType
        // The "id" key is added only when an id is present, so the same presenter call serves both
        // adding and editing.
        if (!StringUtils.isEmpty(id)) {
            hashMap["id"] = id.toString()
        }
        mPresenter.editAccount(hashMap)
    }

    public fun editAccountSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        toast("添加成功")
        finish()
    }

    /**
     * Called by the presenter with the loaded card; the bean is kept and then copied into the
     * inputs.
     */
    public fun getBankDetailsSuccess(bankCardInfoBean: BankCardInfoBean) {
        mBankCardInfoBean = bankCardInfoBean
        if (mBankCardInfoBean != null) {
            refrehUIConent()
        }
    }

    /**
     * Uses the same field-to-key pairing as editAccount, so a loaded card can be resubmitted
     * unchanged.
     */
    private fun refrehUIConent() {
        binding.etBankName.setText(mBankCardInfoBean?.bank_type)
        binding.etUserName.setText(mBankCardInfoBean?.true_name)
        binding.etBankNum.setText(mBankCardInfoBean?.account)
        binding.etSubBankName.setText(mBankCardInfoBean?.bank_name)

    }

    /**
     * Called after a delete succeeds; shows a toast and closes the screen.
     */
    public fun deleteBankAccountSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        toast("删除成功")
        finish()
    }
}
