/*
 * Shopping cart screen that shows the user's cart items above a grid of recommended goods, and
 * turns quantity, spec, delete and collect actions into presenter requests. Each resume or
 * pull-to-refresh asks the presenter for both lists, and the presenter answers through the public
 * *Success and *Error methods. Selection is held in the checked flag of each CartGoodsDataBean in
 * mCartInfoList, which the adapter also shows and changes. The total price, the all-select icon,
 * the comma-joined id string and the order payload are all worked out from those flags. After a
 * quantity, spec or delete request succeeds, the whole cart is fetched again, and each item keeps
 * its earlier checked flag by matching id.
 */
package com.cysanex.mingchang.shopping.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpFragment
import com.cysanex.mingchang.databinding.FragmentShoppingCartListBinding
import com.cysanex.mingchang.dialog.CartSelectGoodsSpecDialog
import com.cysanex.mingchang.dialog.InputGoodsNumDialog
import com.cysanex.mingchang.home.activity.GoodsDetailsActivity
import com.cysanex.mingchang.home.adapter.RecommendGoodsItemAdapter
import com.cysanex.mingchang.home.entity.GoodsInfoBean
import com.cysanex.mingchang.shopping.activity.SureOrderActivity
import com.cysanex.mingchang.shopping.adapter.ShoppingCartListItemAdapter
import com.cysanex.mingchang.shopping.entity.CartGoodsDataBean
import com.cysanex.mingchang.shopping.entity.SureOrderInfoBean
import com.cysanex.mingchang.shopping.presenter.ShoppingCartListPresenter
import com.cysanex.mingchang.utils.PreciseCompute
import com.cysanex.mingchang.utils.StringUtils
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse
import com.zjn.baselibrary.utils.GsonUtils
import java.util.ArrayList
import java.util.HashMap

class ShoppingCartListFragment : BaseMvpFragment<FragmentShoppingCartListBinding, ShoppingCartListPresenter>() {

    override fun getPresenter(): ShoppingCartListPresenter {
        return ShoppingCartListPresenter()
    }

    override fun getResId(): FragmentShoppingCartListBinding {
        return FragmentShoppingCartListBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.homePageDefaultBg).init()
    }

    /**
     * Holds the cart and its selection state, and each fetch replaces it as a whole. It starts as
     * an empty list, not null, so the loops that use !! on it work before the first response
     * arrives.
     */
    private var mCartInfoList: List<CartGoodsDataBean>? = emptyList()
    /**
     * Stays null until the first recommend page arrives; page 1 replaces this list and later pages
     * append to it.
     */
    private var mGoodsInfoList: MutableList<GoodsInfoBean>? = null
    private val recommendGoodsItemAdapter: RecommendGoodsItemAdapter? by lazy(ShoppingCartListFragmentRecommendGoodsItemAdapterClosure)
    private val shoppingCartListItemAdapter: ShoppingCartListItemAdapter? by lazy(ShoppingCartListFragmentShoppingCartListItemAdapterClosure)
    /**
     * Only the all-select button flips this; the all-select icon is drawn from the item flags
     * instead of from this field.
     */
    private var isAllSelect = false
    /**
     * Chooses which bottom bar shows: checkout when false, batch collect/delete when true.
     */
    private var isEdit = false
    /**
     * Page number for the recommended list; it is set back to 1 on every resume and every
     * pull-to-refresh.
     */
    private var mCurrentPage = 1

    override fun initView(view: View) {
        setTitle(view, "购物车")
        setLeftButtonVisibility(view, View.GONE)
        // The label shows what the next tap will do: "管理" enters edit mode and "完成" leaves it. The
        // adapter is told the new mode and redrawn so its rows match.
        setRightButtonVisibility(view, View.VISIBLE, "管理").setOnClickListener {
            if (isEdit) {
                setRightButtonVisibility(view, View.VISIBLE, "管理")
            } else {
                setRightButtonVisibility(view, View.VISIBLE, "完成")
            }
            isEdit = !isEdit
            shoppingCartListItemAdapter?.isEdit = isEdit
            shoppingCartListItemAdapter?.notifyDataSetChanged()
            refreshBottomUI()
        }
    }

    override fun initData() {
        binding.llAllSelect.setOnClickListener(this)
        binding.rlSure.setOnClickListener(this)
        binding.rlAddCollect.setOnClickListener(this)
        binding.rlDelete.setOnClickListener(this)

        // The adapter is bound here to the still-empty list; real rows come later through
        // getCartListSuccess.
        binding.rlvCartList.adapter = shoppingCartListItemAdapter
        shoppingCartListItemAdapter?.setList(mCartInfoList)
        shoppingCartListItemAdapter?.clickListener = object : ShoppingCartListItemAdapter.ClickListener {
            override fun onClickChecked(item: CartGoodsDataBean, position: Int) {
                // Takes the adapter's current data as the cart list before the total and the icon
                // are worked out again.
                mCartInfoList = shoppingCartListItemAdapter?.data
                refreshBottomUI()
            }

            override fun onClickSelectSpec(item: CartGoodsDataBean, position: Int) {
                // 显示选择商品规格弹框
                showSelectSpec(item.product_id, item.id, item.num)
            }

            override fun onClickJian(item: CartGoodsDataBean, position: Int) {
                // 购物车内减
                addCart(item, position, 2, 1)
            }

            override fun onClickJia(item: CartGoodsDataBean, position: Int) {
                // 购物车内加
                addCart(item, position, 1, 1)
            }

            override fun onClickDelete(item: CartGoodsDataBean, position: Int) {
                // 删除单项
                deleteCartInfo(item, position)
            }

            override fun onChangeNum(item: CartGoodsDataBean, position: Int) {
                // 输入商品数量
                InputGoodsNumDialog.showDialog(this@ShoppingCartListFragment.activity, item.num!!.toInt(),
                        ShoppingCartListFragmentInitDataOnChangeNumClosure(this@ShoppingCartListFragment, item, position))
            }
        }
        binding.rlvHotContent.layoutManager = GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
        binding.rlvHotContent.adapter = recommendGoodsItemAdapter
        recommendGoodsItemAdapter?.setList(mGoodsInfoList)
        // Looks up the clicked index in mGoodsInfoList, the same list the adapter was given, so
        // positions line up.
        recommendGoodsItemAdapter?.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putInt("id", mGoodsInfoList!![position].id!!)
            startActivity(this@ShoppingCartListFragment, bundle, GoodsDetailsActivity::class.java)
        }

        // Load-more starts switched off; refresh sets the page back to 1 and reloads both the cart
        // and the recommend list.
        binding.stfLayout.setEnableLoadMore(false)
        binding.stfLayout.setOnRefreshListener { mCurrentPage = 1;loadHomeData() }
        binding.stfLayout.setOnLoadMoreListener { mCurrentPage++ }
    }

    // 显示选择商品规格弹框
    private fun showSelectSpec(productId: String?, cartId: String?, num: String?) {
        // The !! throws when the cart row has no product id.
        getGoodsDetails(productId!!, cartId, num)
    }

    // 删除单项
    private fun deleteCartInfo(item: CartGoodsDataBean?, position: Int) {
        val map = HashMap<String, String>()
        // A null item or id is turned into the text "null" by the string template.
        map["id"] = "${item?.id}"
        mPresenter.cartDelete(map)
    }

    //删除多项
    private fun deleteCartInfo(ids: String?) {
        val map = HashMap<String, String>()
        // ids is the comma-joined string from getSelectGoodsIds, for example "3,7", so one request
        // deletes every selected row.
        map["id"] = "$ids"
        mPresenter.cartDelete(map)
    }

    //批量收藏
    private fun cartCollect(ids: String?) {
        val map = HashMap<String, String>()
        map["id"] = "$ids"
        mPresenter.cartCollect(map)
    }

    // 更新选中商品数量
    fun addCart(item: CartGoodsDataBean?, position: Int?, type: Int?, count: Int?) {
        val map = HashMap<String, String>()
        map["product_id"] = "" + item?.product_id
        if (item?.sku_price != null) {
            map["sku_price_id"] = "" + item?.sku_price?.id
        } else {
            map["sku_price_id"] = "" + item?.sku_price_id
        }
        var num: Int? = 1
        when (type) {
            1 -> {
                map["type"] = "inc"
            }
            2 -> {
                // Stops a decrease at 1 on the device, so no request is sent; a null num throws
                // here.
                if (item?.num?.toInt()!! <= 1) {
                    toast("最小只能购买1个")
                    return
                }
                map["type"] = "dec"
            }
            3 -> {
                map["type"] = "cover"
                num = count
            }
        }
        // If type 3 is given a null count, the request carries the text "null".
        map["num"] = "$num"
        map["id"] = "" + item?.id
        mPresenter.cartUpdate(map)
    }

    //更新选中商品规格
    private fun updateSpec(productId: String?, skuId: String?, num: String?, id: String?) {
        val map = HashMap<String, String>()
        map["product_id"] = "" + productId
        map["sku_price_id"] = "" + skuId
        map["type"] = "cover"
        map["num"] = "$num"
        map["id"] = "$id"
        mPresenter.cartUpdate(map)
    }

    //刷新底部UI
    private fun refreshBottomUI() {
        if (isEdit) {
            binding.llCart.visibility = View.GONE
            binding.llEdit.visibility = View.VISIBLE
            binding.llCnxh.visibility = View.GONE
        } else {
            binding.llCart.visibility = View.VISIBLE
            binding.llEdit.visibility = View.GONE
            binding.llCnxh.visibility = View.VISIBLE
            val price = getSelectGoodsPrice()
            binding.tvPrice.text = "$price"
        }
        if (isAllSelectGoods()) {
            binding.ivAllSelect.setImageResource(R.mipmap.icon_check_select)
        } else {
            binding.ivAllSelect.setImageResource(R.mipmap.icon_check_unselect)
        }
    }

    //获取选中商品价格
    private fun getSelectGoodsPrice(): Double {
        var price = 0.0
        for (i in mCartInfoList!!.indices) {
            if (mCartInfoList!![i].checked!!) {
                price = PreciseCompute.add(
                        price, PreciseCompute.mul(
                        if (mCartInfoList!![i].sku_price != null && !StringUtils.isEmpty(mCartInfoList!![i].sku_price!!.price!!))
                            mCartInfoList!![i].sku_price!!.price!!.toDouble()
                        else
                            mCartInfoList!![i].product?.price!!.toDouble(), mCartInfoList!![i].num!!.toDouble()
                )

                )
            }
        }
        return PreciseCompute.round(price, 2)
    }

    //是否全部选中
    private fun isAllSelectGoods(): Boolean {
        for (i in mCartInfoList!!.indices) {
            if (!mCartInfoList!![i].checked!!) {
                return false
            }
        }
        return true
    }

    /**
     * Reloads on every resume, so changes made on the order or details screens show up when the
     * user comes back.
     */
    override fun onResume() {
        super.onResume()
        mCurrentPage = 1
        loadHomeData()
    }

    //加载购物车和热卖数据
    private fun loadHomeData() {
        getCartList()
        getGoodsList()
    }

    //获取购物车列表
    private fun getCartList() {
        val map = HashMap<String, String>()
        mPresenter.getCartList(map)
    }

    //获取热卖列表
    private fun getGoodsList() {
        val map = HashMap<String, String>()
        map["display_type"] = "recommend"
        mPresenter.getGoodsList(map)
    }

    // 获取购物车列表成功
    fun getCartListSuccess(cartGoodsList: List<CartGoodsDataBean>?) {
        if (cartGoodsList != null && cartGoodsList.isNotEmpty()) {
            binding.rlvCartList.visibility = View.VISIBLE
            binding.llEmpty.visibility = View.GONE
            binding.llBottomContent.visibility = View.VISIBLE
            if (mCartInfoList != null && mCartInfoList!!.isNotEmpty()) {
                for (i in cartGoodsList.indices) {
                    cartGoodsList[i].checked = getCardGoodsChecked(cartGoodsList[i].id)
                }
            }
            // The new list takes over as the data source, and the old objects are dropped after
            // their flags have been copied.
            mCartInfoList = cartGoodsList
            shoppingCartListItemAdapter?.setList(mCartInfoList)
        } else {
            binding.llBottomContent.visibility = View.GONE
            binding.rlvCartList.visibility = View.GONE
            binding.llEmpty.visibility = View.VISIBLE
            // view is the fragment's root view, so this puts the right button back to "管理".
            setRightButtonVisibility(view, View.VISIBLE, "管理")
            isEdit = false
        }
        refreshBottomUI()
    }

    //获取本地选中状态
    private fun getCardGoodsChecked(id: String?): Boolean? {
        for (i in mCartInfoList!!.indices) {
            if (mCartInfoList!![i].id.equals(id)) {
                return mCartInfoList!![i].checked
            }
        }
        return false
    }

    // 获取热卖列表成功
    fun getGoodsListSuccess(outLayerInfoBean: OutLayerInfoBean<MutableList<GoodsInfoBean>>?) {
        val goodsList = outLayerInfoBean?.data
        if (goodsList != null && goodsList.isNotEmpty()) {
            binding.rlvHotContent.visibility = View.VISIBLE
            if (mCurrentPage == 1) {
                mGoodsInfoList = goodsList
            } else {
                mGoodsInfoList?.addAll(goodsList)
            }
        } else {
            if (mCurrentPage != 1) {
                binding.stfLayout.setEnableLoadMore(false)
                mCurrentPage--
                toast(R.string.strAlreayLoadComplete)
            }
        }
        recommendGoodsItemAdapter?.setList(mGoodsInfoList)
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.rl_sure -> {
                sureOrder()
            }
            R.id.ll_all_select -> {
                // Writes the flipped value into every row and redraws both the list and the bottom
                // bar.
                isAllSelect = !isAllSelect
                setCartListSelectData(isAllSelect)
                shoppingCartListItemAdapter?.notifyDataSetChanged()
                refreshBottomUI()
            }
            R.id.rl_add_collect -> {
                // 批量收藏
                cartCollect(getSelectGoodsIds())
            }
            R.id.rl_delete -> {
                // 批量删除
                val ids = getSelectGoodsIds()
                if (!StringUtils.isEmpty(ids)) {
                    deleteCartInfo(ids)
                } else {
                    toast("您还没选择要删除的商品")
                }
            }
        }
    }

    //确认订单
    private fun sureOrder() {
        if (StringUtils.isEmpty(getSelectGoodsIds())) {
            toast("您还没有选择商品")
            return
        }
        val mSureOrderGoodsList: MutableList<SureOrderInfoBean> = ArrayList()
        for (i in mCartInfoList!!.indices) {
            if (mCartInfoList!![i].checked!!) {
                mSureOrderGoodsList.add(
                        SureOrderInfoBean(mCartInfoList!![i].product_id, mCartInfoList!![i].sku_price_id, mCartInfoList!![i].num)
                )
            }
        }
        val goodsList = GsonUtils.toJson(mSureOrderGoodsList)
        // Writes the order payload to the log under the tag "dev".
        Log.e("dev", "确认下单$goodsList")
        val bundle = Bundle()
        bundle.putString("goods_list", goodsList)
        bundle.putString("goodsType", "1")
        startActivity(this, bundle, SureOrderActivity::class.java)
    }

    //获取选中商品ID
    private fun getSelectGoodsIds(): String? {
        var ids = StringBuffer()
        for (i in mCartInfoList!!.indices) {
            if (mCartInfoList!![i].checked!!) {
                ids.append(mCartInfoList!![i].id).append(",")
            }
        }
        var id = ids.toString()
        if (!StringUtils.isEmpty(id)) {
            id = id.substring(0, id.length - 1)
        }
        return id
    }

    //设置购物车列表选中状态
    private fun setCartListSelectData(allSelect: Boolean) {
        for (i in mCartInfoList!!.indices) {
            mCartInfoList!![i].checked = allSelect
        }
    }

    // 购物车更新成功
    fun cartUpdateSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        getCartList()
    }

    // 删除购物车商品成功
    fun cartDeleteSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        getCartList()
    }

    // 批量收藏成功
    fun cartCollectSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        toast("操作成功")
    }

    /**
     * Errors from the cart request are ignored, so the screen keeps its earlier state.
     */
    fun getCartListError(simpleResponse: V2SimpleResponse?) {}

    // 获取商品详情
    private fun getGoodsDetails(goodsId: String?, cartId: String?, num: String?) {
        val map = HashMap<String, String>()
        map["id"] = "$goodsId"
        // cartId and num go through the presenter and come back in getGoodsDetailsSuccess, so the
        // dialog knows which cart row to update. Either one being null throws.
        mPresenter.getGoodsDetails(map, cartId!!, num!!)
    }

    // 获取商品详情成功
    fun getGoodsDetailsSuccess(goodsInfoBean: GoodsInfoBean?, cardId: String?, num: String?) {
        if (goodsInfoBean != null) {
            CartSelectGoodsSpecDialog.getInstance().showSelectDialog(activity, goodsInfoBean, num, goodsInfoBean.spec_data, goodsInfoBean.sku_data,
                    object : CartSelectGoodsSpecDialog.OnSelectGoodsSpecDialogListener {
                        override fun onClickAddCart(buyNum: Int, skuId: String?, bean: GoodsInfoBean?) {
                            updateSpec("${bean?.id}", skuId, "$buyNum", cardId)
                        }
                    })
        }
    }

    /**
     * Errors from the details request are ignored, so no spec dialog opens.
     */
    fun getGoodsDetailsError(simpleResponse: V2SimpleResponse?) {}

    /**
     * Errors from the recommend request are ignored, and the earlier list stays on screen.
     */
    fun getGoodsListError(simpleResponse: V2SimpleResponse?) {}
}
