/*
 * Lets the user fill in a shipping address form and submits it either as a new address or as an
 * update to an existing one, depending on whether an id came in the launch bundle. With an id,
 * initData asks the presenter for the stored address, and getAddressDetailsSuccess copies it into
 * the form fields and into the gender and default-switch state. The region comes from
 * CityPickerDialog and is kept in inputAddressBean. On submit, addAddress reads only that picker
 * result, while editAddress first merges it into mShippingAddressBean and reads from there. Both
 * build a string map for the presenter, and the success callbacks toast and close the screen.
 */
package com.cysanex.mingchang.mine.activity

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.chat.presenter.EditAddressPresenter
import com.cysanex.mingchang.databinding.ActivityEditAddressBinding
import com.cysanex.mingchang.dialog.CityPickerDialog
import com.cysanex.mingchang.mine.entity.InputAddressBean
import com.cysanex.mingchang.mine.entity.ShippingAddressBean
import com.cysanex.mingchang.utils.StringUtils
import com.zjn.baselibrary.entity.V2GeneralResult

/**
 * 新增、编辑收货地址
 */
class EditAddressActivity : BaseMvpActivity<ActivityEditAddressBinding, EditAddressPresenter>() {
    /**
     * Last region confirmed in the dialog; it stays null until a pick is made, so addAddress finds
     * no region names and stops with its region toast.
     */
    private var inputAddressBean: InputAddressBean? = null
    /**
     * Address loaded for editing; while it is null, the ?. assignments in editAddress are skipped,
     * so even a fresh pick cannot supply a region and the region toast fires.
     */
    var mShippingAddressBean: ShippingAddressBean? = null
    /**
     * refreshSexStyle treats null or any value other than 1 as the second option.
     */
    var gender: Int? = 1  // 1：男。2：女
    /**
     * Read with !! in several places; the shown code only ever assigns true or false to it.
     */
    var isDefaultAddress: Boolean? = true
    var id: String? = ""   // 如果存在 则是编辑 否则是新增
    override fun getPresenter(): EditAddressPresenter {
        return EditAddressPresenter()
    }

    override fun getResId(): ActivityEditAddressBinding {
        return ActivityEditAddressBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColor(R.color.homePageDefaultBg)
            .init()
    }

    override fun initData() {
        setLightTitle("地址编辑")
        setLeftLightButtonVisibility(View.VISIBLE)
        setTitleBarBackground(R.color.color_transparent)
        setLeftButtonListener()
        // Yields null when there is no bundle or no "id" key; the submit branch later uses this
        // value to choose editing over adding.
        id = mBundle?.getString("id")
        if (!StringUtils.isEmpty(id)) {
            // 编辑 请求详情
            getAddressDetails()
        }
        // Draws the initial state from the field defaults (gender 1, default on); loaded details
        // replace these through refrehUIConent.
        refreshSexStyle()
        refreshDefaultAddress()
    }

    /**
     * Sends the id as the only request parameter; toString would turn a null id into the text
     * "null", but initData only calls this after the emptiness check.
     */
    private fun getAddressDetails() {
        val map: MutableMap<String, String> = HashMap()
        map["id"] = id.toString()
        mPresenter.getAddressDetails(map)
    }

    private fun refreshDefaultAddress() {
        if (isDefaultAddress!!) {
            binding.ivSwitchOpen.setImageResource(R.mipmap.icon_switch_open)
        } else {
            binding.ivSwitchOpen.setImageResource(R.mipmap.icon_switch_close)

        }
    }

    /**
     * icon_check_unselect_3 marks the chosen option and icon_check_unselect marks the other; for
     * example, gender 2 puts icon_check_unselect_3 on ivNvSelect.
     */
    private fun refreshSexStyle() {
        if (gender == null || gender != 1) {
            binding.ivNanSelect.setImageResource(R.mipmap.icon_check_unselect)
            binding.ivNvSelect.setImageResource(R.mipmap.icon_check_unselect_3)
        } else {
            binding.ivNanSelect.setImageResource(R.mipmap.icon_check_unselect_3)
            binding.ivNvSelect.setImageResource(R.mipmap.icon_check_unselect)
        }
    }

    override fun initClickListener() {
        super.initClickListener()
        binding.tvSelectAddress.setOnClickListener(this)
        binding.llNan.setOnClickListener(this)
        binding.llNv.setOnClickListener(this)
        binding.rlSubmit.setOnClickListener(this)
        binding.ivSwitchOpen.setOnClickListener(this)
    }

    /**
     * super.onClick runs for every click before the branch below, which handles only the five
     * views registered in initClickListener.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ll_nan -> {
                gender = 1
                refreshSexStyle()
            }
            R.id.ll_nv -> {
                gender = 2
                refreshSexStyle()
            }
            R.id.iv_switch_open -> {
                // Flips the flag, so two taps return to the starting state; the switch image is
                // redrawn right after.
                isDefaultAddress = !isDefaultAddress!!
                refreshDefaultAddress()
            }
            R.id.rl_submit -> {
                // 如果 id 存在 则 编辑否则新增
                if (!StringUtils.isEmpty(id)) {
                    editAddress()
                } else {
                    addAddress()
                }
            }
            R.id.tv_select_address -> {
                // The listener runs only when the dialog reports a submission; a null content
                // clears inputAddressBean and leaves the label text unchanged.
                CityPickerDialog.getInstance()
                    .showSelectCity(this, object : CityPickerDialog.OnSelectAddressInfoListener {
                        override fun onInputSubmit(content: InputAddressBean?) {
                            inputAddressBean = content
                            if (inputAddressBean != null) {
                                // 省 市 区/县 街道
                                val buffer = StringBuffer()
                                // Names are joined with no separator and empty parts are skipped,
                                // so a pick with a province, city and district but no street shows
                                // just those three names run together.
                                if (!StringUtils.isEmpty(inputAddressBean?.province_name)) {
                                    buffer.append(inputAddressBean?.province_name)
                                }
                                if (!StringUtils.isEmpty(inputAddressBean?.city_name)) {
                                    buffer.append(inputAddressBean?.city_name)
                                }
                                if (!StringUtils.isEmpty(inputAddressBean?.district_name)) {
                                    buffer.append(inputAddressBean?.district_name)
                                }
                                if (!StringUtils.isEmpty(inputAddressBean?.street_name)) {
                                    buffer.append(inputAddressBean?.street_name)
                                }
                                binding.tvSelectAddress.setText(buffer.toString())
                            }
                        }
                    })
            }
        }
    }

    /**
     * Checks run in the order name, phone, region, detail address; the first empty one shows its
     * toast and returns without calling the presenter.
     */
    private fun addAddress() {
        val consignee = binding.etName.text.toString().trim()
        if (StringUtils.isEmpty(consignee)) {
            toast("请输入收货人")
            return
        }
        val mobile = binding.etPhone.text.toString().trim()
        if (StringUtils.isEmpty(mobile)) {
            toast("请输入联系电话")
            return
        }
        val s = StringBuffer()
        if (!StringUtils.isEmpty(inputAddressBean?.province_name)) {
            s.append(inputAddressBean?.province_name)
        }
        if (!StringUtils.isEmpty(inputAddressBean?.city_name)) {
            s.append(inputAddressBean?.city_name)
        }
        if (!StringUtils.isEmpty(inputAddressBean?.district_name)) {
            s.append(inputAddressBean?.district_name)
        }
        if (!StringUtils.isEmpty(inputAddressBean?.street_name)) {
            s.append(inputAddressBean?.street_name)
        }
        val addrss = s.toString()
        // Passes if any one of the four names is non-empty, which requires a dialog pick because
        // inputAddressBean is otherwise null.
        if (StringUtils.isEmpty(addrss)) {
            toast("请选择所在地区")
            return
        }
        val detailsAddress = binding.etDetailsAddress.text.toString().trim()
        if (StringUtils.isEmpty(detailsAddress)) {
            toast("请输入详细地址")
            return
        }
        val map: MutableMap<String, String?> = HashMap()
        map["consignee"] = consignee
        map["mobile"] = mobile
        // Kotlin's toString on a null value gives the text "null", so a picker result without a
        // street sends street_id and street_name as "null" rather than leaving them out.
        map["province_id"] = inputAddressBean?.province_id.toString()
        map["city_id"] = inputAddressBean?.city_id.toString()
        map["district_id"] = inputAddressBean?.district_id.toString()
        map["street_id"] = inputAddressBean?.street_id.toString()
        map["province_name"] = inputAddressBean?.province_name.toString()
        map["city_name"] = inputAddressBean?.city_name.toString()
        map["district_name"] = inputAddressBean?.district_name.toString()
        map["street_name"] = inputAddressBean?.street_name.toString()
        map["address"] = detailsAddress

        // 0:不是默认1：是默认
        if (isDefaultAddress!!) {
            map["is_default"] = "1"
        } else {
            map["is_default"] = "0"
        }
        map["gender"] = gender.toString()    // 1：男。2：女
        mPresenter.addAddress(map)
    }

    /**
     * Same checks and map as addAddress plus the id, but the region fields come from
     * mShippingAddressBean, so a loaded address keeps its region unless the user picks a new one.
     */
    private fun editAddress() {
        // 编辑时重新选了地区，以新选的为准
        if (inputAddressBean != null) {
            // All eight region fields are copied together, so a new pick fully replaces the old
            // region; a street the new pick lacks is overwritten with null.
            mShippingAddressBean?.province_id = inputAddressBean?.province_id
            mShippingAddressBean?.city_id = inputAddressBean?.city_id
            mShippingAddressBean?.district_id = inputAddressBean?.district_id
            mShippingAddressBean?.street_id = inputAddressBean?.street_id
            mShippingAddressBean?.province_name = inputAddressBean?.province_name
            mShippingAddressBean?.city_name = inputAddressBean?.city_name
            mShippingAddressBean?.district_name = inputAddressBean?.district_name
            mShippingAddressBean?.street_name = inputAddressBean?.street_name
        }
        val consignee = binding.etName.text.toString().trim()
        if (StringUtils.isEmpty(consignee)) {
            toast("请输入收货人")
            return
        }
        val mobile = binding.etPhone.text.toString().trim()
        if (StringUtils.isEmpty(mobile)) {
            toast("请输入联系电话")
            return
        }
        val s = StringBuffer()
        if (!StringUtils.isEmpty(mShippingAddressBean?.province_name)) {
            s.append(mShippingAddressBean?.province_name)
        }
        if (!StringUtils.isEmpty(mShippingAddressBean?.city_name)) {
            s.append(mShippingAddressBean?.city_name)
        }
        if (!StringUtils.isEmpty(mShippingAddressBean?.district_name)) {
            s.append(mShippingAddressBean?.district_name)
        }
        if (!StringUtils.isEmpty(mShippingAddressBean?.street_name)) {
            s.append(mShippingAddressBean?.street_name)
        }
        val addrss = s.toString()
        if (StringUtils.isEmpty(addrss)) {
            toast("请选择所在地区")
            return
        }
        val detailsAddress = binding.etDetailsAddress.text.toString().trim()
        if (StringUtils.isEmpty(detailsAddress)) {
            toast("请输入详细地址")
            return
        }
        val map: MutableMap<String, String?> = HashMap()
        // editAddress is only called from the submit branch after the id emptiness check, and this
        // !! depends on that.
        map["id"] = id!!
        map["consignee"] = consignee
        map["mobile"] = mobile
        map["province_id"] = mShippingAddressBean?.province_id.toString()
        map["city_id"] = mShippingAddressBean?.city_id.toString()
        map["district_id"] = mShippingAddressBean?.district_id.toString()
        map["street_id"] = mShippingAddressBean?.street_id.toString()
        map["province_name"] = mShippingAddressBean?.province_name.toString()
        map["city_name"] = mShippingAddressBean?.city_name.toString()
        map["district_name"] = mShippingAddressBean?.district_name.toString()
        map["street_name"] = mShippingAddressBean?.street_name.toString()
        map["address"] = detailsAddress

        // 0:不是默认1：是默认
        if (isDefaultAddress!!) {
            map["is_default"] = "1"
        } else {
            map["is_default"] = "0"
        }
        map["gender"] = gender.toString()    // 1：男。2：女
        mPresenter.editAddress(map)
    }

    /**
     * The result argument is not read; any call is treated as success.
     */
    fun addAddressSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        toast("添加成功")
        finish()
    }

    /**
     * Stores the loaded address before filling the form because editAddress later reads its region
     * fields from mShippingAddressBean.
     */
    fun getAddressDetailsSuccess(shippingAddressBean: ShippingAddressBean) {
        mShippingAddressBean = shippingAddressBean
        if (mShippingAddressBean != null) {
            refrehUIConent()
        }
    }

    private fun refrehUIConent() {
        binding.etName.setText(mShippingAddressBean?.consignee)
        binding.etPhone.setText(mShippingAddressBean?.mobile)
        // Any gender other than "1", including null, is shown as the second option and later
        // submitted as 2.
        if (mShippingAddressBean?.gender.equals("1")) {
            gender = 1
            binding.ivNanSelect.setImageResource(R.mipmap.icon_check_unselect_3)
            binding.ivNvSelect.setImageResource(R.mipmap.icon_check_unselect)
        } else {
            gender = 2
            binding.ivNanSelect.setImageResource(R.mipmap.icon_check_unselect)
            binding.ivNvSelect.setImageResource(R.mipmap.icon_check_unselect_3)
        }
        // Unlike the picker label, missing parts are not skipped here: a null street_name makes
        // the label end with the text null.
        binding.tvSelectAddress.setText(
            mShippingAddressBean?.province_name.toString() + ""
                    + mShippingAddressBean?.city_name.toString() + ""
                    + mShippingAddressBean?.district_name.toString() + ""
                    + mShippingAddressBean?.street_name.toString()
        )
        binding.etDetailsAddress.setText(mShippingAddressBean?.address)
        // Only the exact string "1" counts as default; this uses the _2 switch images, while later
        // taps redraw with the images from refreshDefaultAddress.
        if ("1" == mShippingAddressBean?.is_default) {
            // 是默认地址
            isDefaultAddress = true
            binding.ivSwitchOpen.setImageResource(R.mipmap.icon_switch_open_2)
        } else {
            isDefaultAddress = false
            binding.ivSwitchOpen.setImageResource(R.mipmap.icon_switch_close_2)

        }

    }

    /**
     * Like addAddressSuccess, the result argument is not read.
     */
    fun editAddressSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        toast("编辑成功")
        finish()
    }
}
