/*
 * Shows a paged list of the user's goods orders, filtered by a status string from the fragment
 * arguments. When the first page is empty or fails, it shows an empty view and a grid of
 * recommended goods instead. initData wires the adapter callbacks: some open detail, payment,
 * logistics or invoice screens, and others send cancel, delete or confirm-receipt requests to the
 * presenter after a dialog. The presenter answers through the public Success and Error methods,
 * which share mCurrentPage to decide whether to replace or append data. Each successful order
 * action, each refresh and each onResume reloads from page 1.
 */
package com.cysanex.mingchang.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpFragment
import com.cysanex.mingchang.chat.presenter.FragOrderListPresenter
import com.cysanex.mingchang.databinding.FragmentMyOrderListBinding
import com.cysanex.mingchang.dialog.CancelOrderReasonSelectDialog
import com.cysanex.mingchang.dialog.CommonSureDialog
import com.cysanex.mingchang.home.activity.GoodsDetailsActivity
import com.cysanex.mingchang.home.adapter.RecommendGoodsItemAdapter
import com.cysanex.mingchang.home.entity.GoodsInfoBean
import com.cysanex.mingchang.mine.activity.LogisticsInfoListActivity
import com.cysanex.mingchang.mine.activity.MyOrderDetailsActivity
import com.cysanex.mingchang.mine.activity.MyOrderInvoiceDetailsActivity
import com.cysanex.mingchang.mine.adapter.MyOrderListAdapter
import com.cysanex.mingchang.shopping.activity.NowPayActivity
import com.cysanex.mingchang.shopping.entity.MyOrderInfoBean
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse

class MyOrderListFragment : BaseMvpFragment<FragmentMyOrderListBinding, FragOrderListPresenter>() {

    companion object{
        /**
         * Puts the status filter and index into the arguments bundle; initData reads status back.
         * Passing a null index throws at the !! unwrap.
         */
        fun newInstance(status: String, index: Int?): MyOrderListFragment {
            val fragment = MyOrderListFragment()
            val bundle = Bundle()
            bundle.putString("status", status)
            bundle.putInt("index", index!!)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds every order loaded so far. Page 1 replaces it and later pages are appended. It stays
     * null until the first non-empty response, so the position lookups in the click handlers find
     * nothing before then.
     */
    private var mDataList: MutableList<MyOrderInfoBean>? = null

    /**
     * Holds the recommended goods. It is filled only by getGoodsListSuccess and is read by
     * position in the grid's click listener.
     */
    private var mGoodsInfoList: MutableList<GoodsInfoBean>? = null

    private val myOrderListAdapter: MyOrderListAdapter by lazy {
        MyOrderListAdapter()
    }

    private val recommendGoodsItemAdapter: RecommendGoodsItemAdapter by lazy {
        RecommendGoodsItemAdapter()
    }

    /**
     * One-based page number shared by the order and goods callbacks. Example: page 2 is loaded,
     * load-more raises it to 3, the reply is empty, so it drops back to 2 and load-more is
     * disabled.
     */
    private var mCurrentPage = 1

    override fun getPresenter(): FragOrderListPresenter {
        return FragOrderListPresenter()
    }

    override fun getResId(): FragmentMyOrderListBinding {
        return FragmentMyOrderListBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {

    }

    /**
     * Replaced by the argument in initData and becomes null if none was passed; getListData then
     * sends the text "null" through toString().
     */
    var status: String? = ""

    override fun initData() {
        status = arguments?.getString("status")

        binding.rlvList.adapter = myOrderListAdapter
        // The details callback looks the order up in mDataList by position, while the other
        // callbacks use the item the adapter passes.
        myOrderListAdapter?.clickListener = (object : MyOrderListAdapter.ClickListener {
            override fun onClickQueryDetails(item: MyOrderInfoBean, position: Int) {
                val bundle = Bundle()
                bundle.putString("order_sn", mDataList?.get(position)?.order_sn)
                startActivity(this@MyOrderListFragment, bundle, MyOrderDetailsActivity::class.java)
            }

            override fun onClickCancelOrder(item: MyOrderInfoBean, position: Int) {
                cancelOrder(item.id)
            }

            override fun onClickNowPayOrder(item: MyOrderInfoBean, position: Int) {
                val bundle = Bundle()
                bundle.putString("money", item.pay_fee.toString())
                bundle.putString("order_sn", item.order_sn.toString())
                startActivity(this@MyOrderListFragment, bundle, NowPayActivity::class.java)
            }

            override fun onClickComment(item: MyOrderInfoBean, position: Int) {
            }

            override fun onClickQueryWuliu(item: MyOrderInfoBean, position: Int) {
                val bundle = Bundle()
                bundle.putString("order_id", item.id.toString())
                // Sends the express id of the order's first item only; a null items list gives the
                // string "null".
                bundle.putString("express_id", item.items?.get(0)?.order_express_id.toString())
                startActivity(this@MyOrderListFragment, bundle, LogisticsInfoListActivity::class.java)
            }

            override fun onClickQueryInvoice(item: MyOrderInfoBean, position: Int) {
                val bundle = Bundle()
                bundle.putString("order_sn", item.order_sn.toString())
                startActivity(this@MyOrderListFragment, bundle, MyOrderInvoiceDetailsActivity::class.java)
            }

            override fun onClickSureShouHuo(item: MyOrderInfoBean, position: Int) {
                sureShouHuoOrder(item.id)
            }

            override fun onClickFahuo(item: MyOrderInfoBean, position: Int) {
            }

            override fun onClickRefund(item: MyOrderInfoBean, position: Int) {
            }

            override fun onClickDeleteOrder(item: MyOrderInfoBean, position: Int) {
                deleteOrder(item.id)
            }
        })

        myOrderListAdapter?.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putString("order_sn", mDataList?.get(position)?.order_sn)
            startActivity(this, bundle, MyOrderDetailsActivity::class.java)
        }

        // Pull-to-refresh starts again from page 1 and turns load-more back on.
        binding.stfLayout.setOnRefreshListener {
            initLoadDataList()
        }
        // The page is raised before the request; getOrderListSuccess and getOrderListError step it
        // back if that page is empty or fails.
        binding.stfLayout.setOnLoadMoreListener {
            mCurrentPage++
            getListData()
        }
        binding.rlvHotContent.layoutManager = GridLayoutManager(
            mContext,
            2, GridLayoutManager.VERTICAL, false
        )
        binding.rlvHotContent.adapter = recommendGoodsItemAdapter
        recommendGoodsItemAdapter?.setList(mGoodsInfoList)
        recommendGoodsItemAdapter?.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // A goods entry with a null id throws here.
            bundle.putInt("id", mGoodsInfoList!![position].id!!)
            startActivity(this, bundle, GoodsDetailsActivity::class.java)
        }
    }

    /**
     * Reloads page 1 every time the fragment resumes, including its first display.
     */
    override fun onResume() {
        super.onResume()
        initLoadDataList()
    }

    // Confirm receipt of the goods after the user agrees in the dialog
    private fun sureShouHuoOrder(id: String?) {
        // Only the confirm button sends confirmOrder. The reply comes back through
        // confirmOrderSuccess or confirmOrderError, and a null id is sent as "null".
        CommonSureDialog.showDialog(activity, "温馨提示", "请收到商品确认无误后，再确认收货",
            "确认收货",
            object : CommonSureDialog.OnDialogListener {
                override fun onClickOk() {
                    val map = HashMap<String, String>()
                    map["id"] = id.toString()
                    mPresenter.confirmOrder(map)
                }

                override fun onClickCancel() {

                }
            }
        )
    }


    private fun deleteOrder(id: String?) {
        // This dialog call passes no button text, unlike the receipt dialog. Only its confirm
        // button sends deleteOrder.
        CommonSureDialog.showDialog(activity, "确定删除订单？", "删除之后该订单数据则不可恢复",
            object : CommonSureDialog.OnDialogListener {
                override fun onClickOk() {
                    val map = HashMap<String, String>()
                    map["id"] = id.toString()
                    mPresenter.deleteOrder(map)
                }

                override fun onClickCancel() {

                }
            }
        )
    }

    private fun cancelOrder(id: String?) {
        // The chosen reason goes with the id; a null reason is sent as the text "null".
        CancelOrderReasonSelectDialog.getInstance().showDialog(activity, object :
            CancelOrderReasonSelectDialog.OnDialogListener {
            override fun onClickSureCancel(reason: String?) {
                val map = HashMap<String, String>()
                map["id"] = id.toString()
                map["reason"] = reason.toString()
                mPresenter.cancelOrder(map)
            }
        }
        )
    }

    /**
     * mCurrentPage must be reset before getListData, because the request reads the counter when it
     * builds its map.
     */
    private fun initLoadDataList() {
        binding.stfLayout.setEnableLoadMore(true)
        mCurrentPage = 1
        getListData()
    }


    /**
     * Called only from showEmptyView, so recommended goods are fetched only when there is no order
     * to show.
     */
    private fun getGoodsList() {
        val map = HashMap<String, String>()
        map["display_type"] = "recommend"
        mPresenter.getGoodsList(map)
    }

    /**
     * Requests ten orders per page, with the type fixed to goods.
     */
    private fun getListData() {
        val map = HashMap<String, String>()
        map["status"] = status.toString()
        map["type"] = "goods"
        map["page"] = mCurrentPage.toString()
        map["page_size"] = "10"
        mPresenter.getOrderList(map)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {}
    }

    fun getOrderListSuccess(outLayerInfoBean: OutLayerInfoBean<MutableList<MyOrderInfoBean>>?) {
        // An empty reply on page 1 means there are no orders. On a later page it means the end of
        // the list, so the page is rolled back and load-more is disabled.
        if (outLayerInfoBean?.data == null || outLayerInfoBean.data!!.isEmpty()) {
            if (mCurrentPage == 1) {
                showEmptyView()
            } else {
                binding.stfLayout.setEnableLoadMore(false)
                --mCurrentPage
                toast(R.string.strAlreayLoadComplete)
            }
        } else {
            binding.llEmpty.visibility = View.GONE
            binding.rlvList.visibility = View.VISIBLE

            if (mCurrentPage == 1) {
                this.mDataList = outLayerInfoBean.data
            } else {
                // Later pages add to the existing list, so the adapter keeps every earlier row.
                this.mDataList?.addAll(outLayerInfoBean.data!!)
            }
        }

        // Runs on every branch. On an empty later page it just reapplies the unchanged list.
        myOrderListAdapter?.setList(this.mDataList)

    }

    /**
     * A failure on page 1 shows the empty view. On a later page it only rolls the counter back, so
     * the next load-more asks for the same page again.
     */
    fun getOrderListError(simpleResponse: V2SimpleResponse?) {
        if (mCurrentPage == 1) {
            showEmptyView()
        } else {
            mCurrentPage--
        }
    }

    /**
     * Swaps the order list for the empty layout and starts the recommended goods request.
     */
    private fun showEmptyView() {
        binding.llEmpty.visibility = View.VISIBLE
        binding.rlvList.visibility = View.GONE
        getGoodsList()
    }

    /**
     * Shows the server's message, then reloads page 1 so the cancelled order's new state appears.
     */
    fun cancelOrderSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        toast(v2GeneralResult?.msg)
        initLoadDataList()
    }

    fun cancelOrderError(simpleResponse: V2SimpleResponse?) {
        toast(simpleResponse?.msg)
    }

    /**
     * Shows the server's message and reloads page 1, so the deleted order drops out of the list.
     */
    fun deleteOrderSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        toast(v2GeneralResult?.msg)
        initLoadDataList()
    }

    fun deleteOrderError(simpleResponse: V2SimpleResponse?) {
        toast(simpleResponse?.msg)
    }

    /**
     * Shows the server's message and reloads page 1 after the receipt is confirmed.
     */
    fun confirmOrderSuccess(v2GeneralResult: V2GeneralResult<*>?) {
        toast(v2GeneralResult?.msg)
        initLoadDataList()
    }

    fun confirmOrderError(simpleResponse: V2SimpleResponse?) {
        toast(simpleResponse?.msg)
    }

    /**
     * Reads the order list's mCurrentPage. The goods request is made while that counter is 1, so
     * the usual path replaces mGoodsInfoList, and llCnxh becomes visible only when goods come
     * back.
     */
    fun getGoodsListSuccess(outLayerInfoBean: OutLayerInfoBean<MutableList<GoodsInfoBean>>?) {
        if (outLayerInfoBean?.data == null || outLayerInfoBean.data!!.isEmpty()) {
            if (mCurrentPage != 1) {
                binding.stfLayout.setEnableLoadMore(false)
                --mCurrentPage
                toast(R.string.strAlreayLoadComplete)
            }
        } else {
            binding.llCnxh.visibility = View.VISIBLE

            if (mCurrentPage == 1) {
                this.mGoodsInfoList = outLayerInfoBean.data
            } else {
                this.mGoodsInfoList?.addAll(outLayerInfoBean.data!!)
            }
        }

        // Hands the current goods list to the grid adapter, whose click listener reads
        // mGoodsInfoList by the same position.
        recommendGoodsItemAdapter?.setList(this.mGoodsInfoList)
    }

    fun getGoodsListError(simpleResponse: V2SimpleResponse?) {
    }

}
