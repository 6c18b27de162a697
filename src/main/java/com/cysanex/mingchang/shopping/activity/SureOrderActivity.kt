/*
 * Runs the order confirmation screen: it requests a pre-order for the goods passed in, shows the
 * result, and then submits the real order and opens the payment screen with the returned amount
 * and order number. initData reads the bundle and calls getPreOrderDetails. The presenter answers
 * through getPreOrderSuccess, which fills the goods list and totals and only then asks for the
 * default address. The address and invoice pickers write addressId and invoiceId through
 * onActivityResult, and rightNowPay reads these fields when the confirm button is pressed. The
 * plus and minus buttons go through addCart, the presenter's cartUpdate and cartUpdateSuccess.
 */
package com.cysanex.mingchang.shopping.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpActivity
import com.cysanex.mingchang.databinding.ActivitySureOrderBinding
import com.cysanex.mingchang.mine.activity.AddressListActivity
import com.cysanex.mingchang.mine.activity.UserInvoiceListActivity
import com.cysanex.mingchang.mine.entity.ShippingAddressBean
import com.cysanex.mingchang.shopping.adapter.SureOrderGoodsItemAdapter
import com.cysanex.mingchang.shopping.entity.CartGoodsDataBean
import com.cysanex.mingchang.shopping.entity.PayOrderInfoBean
import com.cysanex.mingchang.shopping.entity.PreOrderInfoBean
import com.cysanex.mingchang.shopping.presenter.SureOrderPresenter
import com.cysanex.mingchang.utils.StringUtils
import com.zjn.baselibrary.entity.V2GeneralResult

/**
 * 立即支付/生成预订单对应的页面，从详情页
 * 或者购物车直接过来的预订单，所以这里只负责预订单的请求，
 * 立即支付的操作还需要在支付页面进行操作
 */
class SureOrderActivity : BaseMvpActivity<ActivitySureOrderBinding, SureOrderPresenter>() {

    /**
     * Holds the goods currently shown. It is null until getPreOrderSuccess replaces it with the
     * server's goods_list. cartUpdateSuccess indexes into it by adapter position.
     */
    private var mGoodsInfoList: List<CartGoodsDataBean>? = null

    /**
     * Holds the last pre-order response. rightNowPay reads its money from here.
     */
    var preOrderInfoBean: PreOrderInfoBean? = null

    var shippingAddressBean: ShippingAddressBean? = null

    //商品列表信息
    var goodsList: String? = ""

    //地址id
    var addressId: String? = ""

    //0 商品详情立即支付
    var goodsType: String? = "0"

    /**
     * The adapter is created on first use, which is the adapter assignment in initData.
     */
    private val sureOrderGoodsItemAdapter:SureOrderGoodsItemAdapter by lazy {
        SureOrderGoodsItemAdapter()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
                .titleBar(getToolbar())
                .navigationBarColor(R.color.homePageDefaultBg)
                .init()
    }

    override fun getPresenter(): SureOrderPresenter {
        return SureOrderPresenter()
    }

    override fun getResId(): ActivitySureOrderBinding {
        return ActivitySureOrderBinding.inflate(layoutInflater)
    }

    /**
     * The bundle values must be read before getPreOrderDetails runs, because that request sends
     * goodsList and addressId.
     */
    override fun initData() {
        setTitle("确认下单")
        setLeftButtonVisibility(View.VISIBLE)
        setLeftButtonListener()

        goodsList = mBundle?.getString("goods_list")
        addressId = mBundle?.getString("addressId")
        goodsType = mBundle?.getString("goodsType")

        binding.rlvSureOrderGoodsList.adapter = sureOrderGoodsItemAdapter
        // mGoodsInfoList is still null at this point. The rows are filled once getPreOrderSuccess
        // supplies the server's list.
        sureOrderGoodsItemAdapter?.setList(mGoodsInfoList)
        sureOrderGoodsItemAdapter?.clickListener = (object :SureOrderGoodsItemAdapter.ClickListener{
            override fun onClickJia(item: CartGoodsDataBean, position: Int) {
                addCart(item,position, 1)
            }

            override fun onClickJian(item: CartGoodsDataBean, position: Int) {
                addCart(item,position, 2)
            }

            override fun onClickChecked(item: CartGoodsDataBean, position: Int) {
                // Toggling a row's check only re-syncs this screen's list with the adapter's data.
                // No request is sent.
                mGoodsInfoList = sureOrderGoodsItemAdapter?.data
            }


        })

        getPreOrderDetails()
    }

    /**
     * addressId comes from the bundle, so address_id is sent only when the caller passed one.
     * Otherwise the server prices the pre-order without an address.
     */
    private fun getPreOrderDetails() {
        val map:HashMap<String,String> = HashMap()
        map.put("goods_list",goodsList.toString())

        if(!StringUtils.isEmpty(addressId)){
            map.put("address_id",addressId.toString())
        }

        mPresenter?.getPreOrder(map)
    }

    private fun getDefaultAddress() {
        val map:HashMap<String,String> = HashMap()
        mPresenter?.getDefaultAddress(map)
    }

    override fun initClickListener() {
        super.initClickListener()
        binding?.rlNoAddress?.setOnClickListener(this)
        binding?.llSelectAddress?.setOnClickListener(this)
        binding?.tvSelectInvoice?.setOnClickListener(this)
        binding?.rlSure?.setOnClickListener(this)
    }

    /**
     * Both address views open the same picker with request code 1002. The invoice picker uses
     * 1001, and onActivityResult dispatches on these codes.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        val vId = v?.id
        when (vId) {
            R.id.rl_no_address -> {
                startActivityForResult(this, 1002, null, AddressListActivity::class.java)
            }
            R.id.ll_select_address -> {
                startActivityForResult(this, 1002, null, AddressListActivity::class.java)
            }
            R.id.tv_select_invoice -> {
                startActivityForResult(this, 1001, null, UserInvoiceListActivity::class.java)
            }
            R.id.rl_sure -> {
                rightNowPay()
            }
            else -> {
            }
        }

    }

    /**
     * 走立即支付请求
     */
    private fun rightNowPay() {
        val map:HashMap<String,String> = HashMap()
        // The amount comes from the pre-order response, so this relies on getPreOrderSuccess
        // having run first.
        map.put("money",preOrderInfoBean?.money.toString())
        map.put("goods_list",goodsList.toString())

        val tips = binding!!.etInputTips.text.toString().trim()

        if(!StringUtils.isEmpty(tips)){
            map.put("remark",tips.toString())
        }

        if(!StringUtils.isEmpty(addressId)){
            map.put("address_id",addressId.toString())
        }

        // goodsType "0" marks an order from the goods detail page. Any other value, including a
        // missing bundle entry, is reported as a cart order.
        if("0" == goodsType){
            map.put("from","goods")
        }else{
            map.put("from","cart")
        }

        map.put("type","goods")

        // invoiceId starts as "" and only gets a value when the invoice picker returns one.
        if(!StringUtils.isEmpty(invoiceId)){
            map.put("invoice_id",invoiceId.toString())
        }

        mPresenter?.getUnifiedOrder(map)
    }

    /**
     * 预订单成功之后显示数据
     */
    fun getPreOrderSuccess(preOrderInfoBean: PreOrderInfoBean?) {
        if(preOrderInfoBean != null){
            this.preOrderInfoBean = preOrderInfoBean
            mGoodsInfoList = preOrderInfoBean.goods_list
            sureOrderGoodsItemAdapter?.setList(mGoodsInfoList)
            refreshOtherPageInfo(preOrderInfoBean)
        }
        // The default address is requested even when the pre-order came back null, so the address
        // section is still resolved.
        getDefaultAddress()
    }

    /**
     * 刷新另外几个模块的数据
     */
    private fun refreshOtherPageInfo(preOrderInfoBean: PreOrderInfoBean) {
        binding?.tvTotalMoney?.setText("¥ "+preOrderInfoBean.pay_fee)
        try {
            val couponFee = preOrderInfoBean.coupon_fee

            // Take coupon_fee "0.00" as an example: it becomes 0.0 and shows the no-coupon text. A
            // null or non-numeric value throws inside the try, and the coupon text is left
            // unchanged.
            if(couponFee!!.toDouble() <=0){
                binding?.tvSelectCoupon?.setText("暂无优惠券")
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        binding?.tvMoney?.setText(preOrderInfoBean.pay_fee.toString())
        // The count is the number of list entries, not the sum of their num quantities.
        binding?.tvCount?.setText("共"+preOrderInfoBean.goods_list?.size+"件")
    }

    /**
     * 获取默认送货地址成功
     *
     */
    fun getDefaultAddressSuccess(shippingAddressBean: ShippingAddressBean?) {
        // If the address block is already visible, for example because the picker returned first,
        // the default address does not overwrite the user's choice.
        if(binding?.llSelectAddress?.visibility == View.VISIBLE){
            return
        }
        if(shippingAddressBean != null){
            this.shippingAddressBean = shippingAddressBean
            binding?.llSelectAddress?.visibility = View.VISIBLE
            binding?.rlNoAddress?.visibility =View.GONE
            binding?.tvUserInfo?.setText(shippingAddressBean?.consignee + " " + shippingAddressBean?.mobile)

            // Adopting the default address's id means rightNowPay sends it as address_id.
            addressId = this.shippingAddressBean?.id
            // The parts are joined with no separators, in the order province, city, district,
            // street, address.
            binding?.tvAddress?.setText(shippingAddressBean?.province_name + shippingAddressBean?.city_name
                    + shippingAddressBean?.district_name + shippingAddressBean?.street_name + shippingAddressBean.address)
        }else{
            binding?.rlNoAddress?.visibility =View.VISIBLE
            binding?.llSelectAddress?.visibility = View.GONE
        }

    }

    /**
     * 立即支付下单成功，跳转支付页面
     */
    fun getUnifiedOrderSuccess(payOrderInfoBean: PayOrderInfoBean?) {
        if(payOrderInfoBean != null){
            val bundle = Bundle()
            bundle.putString("money", payOrderInfoBean?.pay_fee.toString())
            bundle.putString("order_sn", payOrderInfoBean?.order_sn.toString())
            startActivity(this, bundle, NowPayActivity::class.java)
        }
    }

    var invoiceId: String? = ""
    var invoiceName: String? = ""
    /**
     * Results are ignored unless resultCode is RESULT_OK, so backing out of a picker keeps the
     * previous address or invoice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1002 -> {
                    //选择地址返回
                    binding?.llSelectAddress?.visibility = View.VISIBLE
                    binding?.rlNoAddress?.visibility =View.GONE

                    // Only the id and the display strings are taken from the picker.
                    // shippingAddressBean keeps the earlier default address.
                    addressId = data?.getStringExtra("addressId")

                    val userInfo = data?.getStringExtra("userInfo")
                    val addressName = data?.getStringExtra("addressName")

                    binding?.tvAddress?.setText(addressName)
                    binding?.tvUserInfo?.setText(userInfo)
                }
                1001 -> {
                    //选择发票返回
                    invoiceId = data?.getStringExtra("invoiceId")
                    invoiceName = data?.getStringExtra("invoiceName")

                    binding?.tvSelectInvoice?.setText(invoiceName)
                }
                else -> {
                }
            }
        }
    }


    //修改购物车商品数量，type 1 加 2 减，id 为购物车id
    private fun addCart(item: CartGoodsDataBean?, position: Int?, type: Int?) {
        val map:HashMap<String,String> = HashMap()
        // The appended "" leaves the value as toString produced it, so a null product_id is sent
        // as "null".
        map.put("product_id",item?.product_id.toString() + "")

        // A nested sku_price object takes precedence. Otherwise the flat sku_price_id field is
        // used.
        if(item?.sku_price != null){
            map.put("sku_price_id",item?.sku_price?.id.toString() + "")
        }else{
            map.put("sku_price_id",item?.sku_price_id.toString() + "")
        }


        when (type) {
            //加
            1 -> {
                map.put("type","inc")
            }
            //减
            2 -> {
                // A decrement is blocked locally at a quantity of 1 or less. For example, num "1"
                // shows the toast and sends no request.
                val num = item?.num?.toInt()
                if(num!! <=1){
                    toast("最小只能购买1个")
                    return
                }
                map.put("type","dec")
            }
        }
        // Each press changes the quantity by exactly one. The type value gives the direction.
        map.put("num",1.toString())
        map.put("id",""+item!!.id)
        mPresenter.cartUpdate(map,position,type)
    }

    /**
     * position and type are the values passed to cartUpdate, echoed back so the right row is
     * adjusted.
     */
    fun cartUpdateSuccess(v2GeneralResult: V2GeneralResult<*>?, position: Int?, type: Int?) {
        toast(v2GeneralResult?.msg)
        // The count is read before the change. For num "2", plus gives "3" and minus gives "1".
        // Only the list is redrawn, and getPreOrderDetails is not called again.
        var num =  mGoodsInfoList?.get(position!!)?.num!!.toInt()

        when (type) {
            //加
            1 -> {
                mGoodsInfoList?.get(position!!)?.num = (++num).toString()
                sureOrderGoodsItemAdapter?.notifyDataSetChanged()
            }
            //减
            2 -> {
                mGoodsInfoList?.get(position!!)?.num = (--num).toString()
                sureOrderGoodsItemAdapter?.notifyDataSetChanged()
            }
        }

    }

}
