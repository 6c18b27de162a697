/*
 * Lets the user add a new invoice title or edit or delete an existing one, as either a personal or
 * a company title, and passes each form to EditUserInvoicePresenter as a map of strings. initData
 * reads an "id" from mBundle; a non-empty id switches the screen to edit mode, shows the delete
 * button and requests the record's details. getInvoiceDetailsSuccess then fills the form. The
 * submit button routes to editInvoice or addInvoice depending on that same id, and the public
 * Success methods each show a toast and close the screen. The personal/company choice is kept in
 * isDefaultPersonal and redrawn by refreshDefaultPersonal.
 */
package com.cysanex.mingchang.mine.activity

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.chat.presenter.EditUserInvoicePresenter
import com.cysanex.mingchang.databinding.ActivityEditUserInvoiceBinding
import com.cysanex.mingchang.mine.entity.UserInvoiceInfoBean
import com.cysanex.mingchang.utils.StringUtils
import com.zjn.baselibrary.entity.V2GeneralResult

/**
 *    添加、编辑、删除用户发票抬头
 * */
class EditUserInvoiceActivity : BaseMvpActivity<ActivityEditUserInvoiceBinding, EditUserInvoicePresenter>() {

    /**
     * The record loaded in edit mode; it stays null until getInvoiceDetailsSuccess runs, and
     * editInvoice takes its id and type from here rather than from the id field or the toggle.
     */
    var userInvoiceInfoBean: UserInvoiceInfoBean? = null

    /**
     * true selects the personal type; it is nullable but read with !! in refreshDefaultPersonal
     * and addInvoice, so it must never be set to null.
     */
    var isDefaultPersonal: Boolean? = true

    /**
     * Empty means add mode and non-empty means edit mode; it is also the id sent for the details
     * and delete requests.
     */
    var id: String? = ""

    override fun getPresenter(): EditUserInvoicePresenter = EditUserInvoicePresenter()

    override fun getResId(): ActivityEditUserInvoiceBinding = ActivityEditUserInvoiceBinding.inflate(layoutInflater)

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .navigationBarColor(R.color.homePageDefaultBg)
            .init()
    }

    override fun initData() {
        setLightTitle("添加发票抬头")
        setLeftLightButtonVisibility(View.VISIBLE)
        setTitleBarBackground(R.color.color_transparent)
        this.setLeftButtonListener()


        // If mBundle is null, the safe call leaves id null.
        id = mBundle?.getString("id")
        // Add-mode defaults are applied first and overridden below only when an id is present.
        binding.rlDelete.visibility = View.GONE
        binding.rlSubmit.setBackgroundResource(R.mipmap.icon_default_button_bg)
        //执行修改操作
        if (!StringUtils.isEmpty(id)) {
            binding.rlDelete.visibility = View.VISIBLE
            binding.rlSubmit.setBackgroundResource(R.mipmap.icon_default_button_more_little)
            getInvoiceDetails()
        }
        // Runs in both modes; since isDefaultPersonal starts true, add mode opens with personal
        // selected.
        refreshDefaultPersonal()
    }

    private fun getInvoiceDetails() {
        val params = HashMap<String, String>()
        // toString turns a null id into the literal text "null".
        params["id"] = id.toString()
        mPresenter.getInvoiceDetails(params)
    }

    private fun refreshDefaultPersonal() {
        // The selected side gets the image background and text_333333, and the other side gets the
        // unselected shape and text_E9CB90; the company fields are visible only when company is
        // selected.
        if (isDefaultPersonal!!) {
            binding.rlPersonal.setBackgroundResource(R.mipmap.icon_default_button_more_little)
            binding.rlCompany.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_default_unselect_button_bg))
            binding.tvPersonal.setTextColor(resources.getColor(R.color.text_333333))
            binding.tvCompany.setTextColor(resources.getColor(R.color.text_E9CB90))
            binding.llCompanyInfo.visibility = View.GONE
        } else {
            binding.rlPersonal.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_default_unselect_button_bg))
            binding.rlCompany.setBackgroundResource(R.mipmap.icon_default_button_more_little)
            binding.tvPersonal.setTextColor(resources.getColor(R.color.text_E9CB90))
            binding.tvCompany.setTextColor(resources.getColor(R.color.text_333333))
            binding.llCompanyInfo.visibility = View.VISIBLE
        }
    }

    /**
     * Each button is routed by view id in onClick.
     */
    override fun initClickListener() {
        super.initClickListener()
        binding.rlCompany.setOnClickListener(this)
        binding.rlPersonal.setOnClickListener(this)
        binding.rlSubmit.setOnClickListener(this)
        binding.rlDelete.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            //提交发票
            R.id.rl_submit -> {
                // Uses the same id test as initData to choose between edit and add.
                if (!StringUtils.isEmpty(id)) {
                    editInvoice()
                } else {
                    addInvoice()
                }
            }
            //公司发票
            R.id.rl_company -> {
                isDefaultPersonal = false
                refreshDefaultPersonal()
            }
            //个人发票
            R.id.rl_personal -> {
                isDefaultPersonal = true
                refreshDefaultPersonal()
            }
            //删除
            R.id.rl_delete -> {
                deleteInvoice()
            }
        }
    }

    private fun editInvoice() {
        // The title is required in both branches; other fields are checked only for the company
        // type.
        val invoice_title = binding.etInvoiceTitle.text.toString().trim()
        if (StringUtils.isEmpty(invoice_title)) {
            toast("请输入发票抬头")
            return
        }
        val params = HashMap<String, String>()
        // The id comes from the loaded record, not from the id field; if the record is null this
        // becomes the text "null".
        params["id"] = userInvoiceInfoBean?.getId().toString()
        params["name"] = invoice_title
        // Comparing with a null type gives false, so the company branch is taken when no record is
        // loaded.
        if ("person".equals(userInvoiceInfoBean?.getType())) {
            params["type"] = "person"
        } else {
            params["type"] = "company"
            // In edit mode only the tax number is required; each other field is sent only when
            // non-empty, so cleared fields are left out of the map.
            val invoice_num = binding.etInvoiceNum.text.toString().trim()
            if (StringUtils.isEmpty(invoice_num)) {
                toast("请输入单位税号")
                return
            }
            params["tax_no"] = invoice_num
            val address = binding.etCompanyAddress.text.toString().trim()
            if (!StringUtils.isEmpty(address)) {
                params["address"] = address
            }
            val phone = binding.etCompanyPhone.text.toString().trim()
            if (!StringUtils.isEmpty(phone)) {
                params["mobile"] = phone
            }
            val bankName = binding.etBankName.text.toString().trim()
            if (!StringUtils.isEmpty(bankName)) {
                params["bank_name"] = bankName
            }
            val bankNumber = binding.etBankNum.text.toString().trim()
            if (!StringUtils.isEmpty(bankNumber)) {
                params["bank_no"] = bankNumber
            }
            val email = binding.etEmail.text.toString().trim()
            if (!StringUtils.isEmpty(email)) {
                params["email"] = email
            }
        }
        mPresenter.editInvoice(params)
    }

    private fun deleteInvoice() {
        val params = HashMap<String, String>()
        params["id"] = id.toString()
        mPresenter.deleteInvoice(params)
    }

    /**
     * Unlike editInvoice, the type comes from the toggle, and a company title needs all six
     * fields.
     */
    private fun addInvoice() {
        val invoice_title = binding.etInvoiceTitle.text.toString().trim()
        if (StringUtils.isEmpty(invoice_title)) {
            toast("请输入发票抬头")
            return
        }
        val params = HashMap<String, String>()
        params["name"] = invoice_title
        if (isDefaultPersonal!!) {
            params["type"] = "person"
        } else {
            params["type"] = "company"
            // Checks stop at the first empty field, in the order tax number, address, phone, bank,
            // account, email, and toast that field's prompt; for example, an empty address with a
            // tax number filled shows "请填写注册地址".
            val invoice_num = binding.etInvoiceNum.text.toString().trim()
            if (StringUtils.isEmpty(invoice_num)) {
                toast("请输入单位税号")
                return
            }
            val address = binding.etCompanyAddress.text.toString().trim()
            if (StringUtils.isEmpty(address)) {
                toast("请填写注册地址")
                return
            }
            val phone = binding.etCompanyPhone.text.toString().trim()
            if (StringUtils.isEmpty(phone)) {
                toast("请填写注册电话")
                return
            }
            val bankName = binding.etBankName.text.toString().trim()
            if (StringUtils.isEmpty(bankName)) {
                toast("请填写单位开户银行")
                return
            }
            val bankNumber = binding.etBankNum.text.toString().trim()
            if (StringUtils.isEmpty(bankNumber)) {
                toast("请填写单位银行账号")
                return
            }
            val email = binding.etEmail.text.toString().trim()
            if (StringUtils.isEmpty(email)) {
                toast("请输入收票邮箱")
                return
            }
            // The company fields are added only after every check passes, so no partial request is
            // sent.
            params["tax_no"] = invoice_num
            params["address"] = address
            params["mobile"] = phone
            params["bank_name"] = bankName
            params["bank_no"] = bankNumber
            params["email"] = email
        }
        mPresenter.addInvoice(params)
    }

    /**
     * The result is not read; success only toasts and closes.
     */
    fun addInvoiceSuccess(result: V2GeneralResult<*>?) {
        toast("添加成功")
        finish()
    }

    fun getInvoiceDetailsSuccess(bean: UserInvoiceInfoBean) {
        userInvoiceInfoBean = bean
        // bean is non-nullable, so this block always runs.
        userInvoiceInfoBean?.let {
            refrehUIConent()
        }
    }

    private fun refrehUIConent() {
        // Hides the personal/company selector so the type cannot change in edit mode.
        binding.llAddSelect.visibility = View.GONE
        binding.rlDelete.visibility = View.VISIBLE
        binding.etInvoiceTitle.setText(userInvoiceInfoBean?.getName())
        if ("person".equals(userInvoiceInfoBean?.getType())) {
            binding.tvTitleType.text = "电子发票抬头 -- 个人"
            binding.llCompanyInfo.visibility = View.GONE
        } else {
            binding.tvTitleType.text = "电子发票抬头 -- 公司"
            binding.llCompanyInfo.visibility = View.VISIBLE
            // Each value goes through ?. and toString, so a null field appears as the text "null".
            binding.etInvoiceNum.setText(userInvoiceInfoBean?.getTax_no().toString())
            binding.etCompanyAddress.setText(userInvoiceInfoBean?.getAddress().toString())
            binding.etCompanyPhone.setText(userInvoiceInfoBean?.getMobile().toString())
            binding.etBankName.setText(userInvoiceInfoBean?.getBank_name().toString())
            binding.etBankNum.setText(userInvoiceInfoBean?.getBank_no().toString())
            binding.etEmail.setText(userInvoiceInfoBean?.getEmail().toString())
        }

    }

    /**
     * Same pattern as addInvoiceSuccess: toast, then close.
     */
    fun deleteInvoiceSuccess(result: V2GeneralResult<*>?) {
        toast("删除成功")
        finish()
    }

    /**
     * The result is ignored; the screen closes after the toast.
     */
    fun editInvoiceSuccess(result: V2GeneralResult<*>?) {
        toast("编辑成功")
        finish()
    }

}
