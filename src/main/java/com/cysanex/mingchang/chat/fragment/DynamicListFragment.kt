/*
 * Shows a paged feed of HotDynamicBean posts in a pull-to-refresh list, with two top tabs that
 * choose the type value sent with each request. Tab taps, refresh and load-more all build a
 * parameter map and hand it to DynamicListPresenter. The public callback methods take the outcome,
 * adjust mCurrentPage and push mDataList into the adapter. mCurrentPage is the shared state:
 * handlers set or increment it before a request, and the callbacks read it to decide between
 * replacing and appending. Like toggles are sent with the row position, so a successful response
 * can flip that same row locally.
 */
package com.cysanex.mingchang.chat.fragment

import android.content.Intent
import android.view.View
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpFragment
import com.cysanex.mingchang.databinding.FragmentDynamicListBinding
import com.cysanex.mingchang.dialog.CommentListDialog
import com.cysanex.mingchang.dynamic.entity.HotDynamicBean
import com.cysanex.mingchang.dynamic.presenter.DynamicListPresenter
import com.cysanex.mingchang.home.activity.PersonalHomePageActivity
import com.cysanex.mingchang.mine.adapter.HotDynamicListAdapter
import com.cysanex.mingchang.widget.PopupFriendCircle
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse

class DynamicListFragment : BaseMvpFragment<FragmentDynamicListBinding, DynamicListPresenter>() {

    var popupFriendCircle : PopupFriendCircle? = null // 朋友圈点击弹窗

    override fun getPresenter(): DynamicListPresenter {
        return DynamicListPresenter()
    }

    override fun getResId(): FragmentDynamicListBinding {
        return FragmentDynamicListBinding.inflate(layoutInflater)
    }

    /**
     * Set to 1 by the rl_city_wide tab and 2 by the rl_hot_wide tab; sent as "type" and read by
     * initTopTabUIStyle to pick the highlighted tab.
     */
    private var dynamicType: Int? = 1

    /**
     * The fragment itself is the click listener, so both tab taps arrive in onClick below.
     */
    override fun initView (view: View?) {
        binding.rlCityWide.setOnClickListener(this)
        binding.rlHotWide.setOnClickListener(this)
        initTopTabUIStyle()
    }

    private val dynamicListAdapter: HotDynamicListAdapter by lazy {
        HotDynamicListAdapter()
    }

    /**
     * Holds every loaded page; stays null until a first non-empty page arrives.
     */
    private var mDataList: MutableList<HotDynamicBean>? = null

    /**
     * Page most recently requested, starting at 1; it is bumped before a load-more request and
     * stepped back when that page is empty or fails.
     */
    private var mCurrentPage = 1

    override fun initData () {
        binding.rlvList.adapter = dynamicListAdapter
        dynamicListAdapter.setList(mDataList)
        dynamicListAdapter.clickListener = (object : HotDynamicListAdapter.ClickListener{
            override fun onClickDianZan(v: HotDynamicBean, position: Int) {
                getDianZan(v, position)
            }

            override fun onClickPinglun(v: HotDynamicBean, position: Int) {
                CommentListDialog.getInstance()
                    .showCommentListDialog(activity, v.id)
            }

            override fun onClickPhoto(item: HotDynamicBean, position: Int) {
                val intent = Intent(mContext, PersonalHomePageActivity::class.java)
                startActivity(intent)
            }

            override fun onClickMore(v: HotDynamicBean, position: Int, view: View) {
            }
        })
        // Refresh restarts at page 1 and turns load-more back on, since an empty later page turns
        // it off.
        binding.stfLayout.setOnRefreshListener { refreshLayout ->
            mCurrentPage = 1
            binding.stfLayout.setEnableLoadMore(true)
            getListData()
        }
        // Incremented before the request: from page 2 this asks for page 3, and the callbacks step
        // back to 2 if page 3 is empty or fails.
        binding.stfLayout.setOnLoadMoreListener { refreshLayout ->
            mCurrentPage++
            getListData()
        }
        initLoadDataList()
    }

    // 删除动态
    private fun doDeleteDynamic(id: String) {
        val map = HashMap<String, String>()
        map["moment_id"] = id
        mPresenter.doDelete(map)
    }


    // 点赞和取消点赞
    private fun getDianZan(hotDynamicBean: HotDynamicBean, position: Int) {
        val map = HashMap<String, String>()
        map["moment_id"] = hotDynamicBean.id.toString()
        // is_like is force-unwrapped, so a null value throws. The action is the opposite of the
        // current state: a liked item sends "down", an unliked one "up".
        if (hotDynamicBean.is_like!!) {
            map["action"] = "down"
        } else {
            map["action"] = "up"
        }
        mPresenter.getDianZan(map, position)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initLoadDataList() {
        mCurrentPage = 1
        getListData()
    }

    /**
     * Every request asks for 10 items; e.g. the hot tab on page 3 sends type "2", page "3",
     * page_size "10".
     */
    private fun getListData() {
        val map = HashMap<String, String>()
        map["type"] = dynamicType.toString()
        map["page"] = mCurrentPage.toString()
        map["page_size"] = "10"
        mPresenter.getDynamicList(map)
    }

    /**
     * Switching tab changes the type, restyles both tabs and reloads from page 1.
     */
    override fun onClick(v:View?) {
        super.onClick(v)
        when(v?.id) {
            R.id.rl_city_wide -> {
                dynamicType = 1
                initTopTabUIStyle()
                initLoadDataList()
            }
            R.id.rl_hot_wide -> {
                dynamicType = 2
                initTopTabUIStyle()
                initLoadDataList()
            }
        }
    }

    /**
     * Both tabs are reset to the unselected look first, then one is marked; any dynamicType other
     * than 1 highlights the hot tab.
     */
    private fun initTopTabUIStyle() {
        binding.rlCityWide.setBackgroundResource(R.drawable.shape_dynamic_top_tab_unselect)
        binding.tvCityWide.setTextColor(resources.getColor(R.color.text_868686))
        binding.rlHotWide.setBackgroundResource(R.drawable.shape_dynamic_top_tab_unselect)
        binding.tvHotWide.setTextColor(resources.getColor(R.color.text_868686))
        if (dynamicType == 1) {
            binding.rlCityWide.setBackgroundResource(R.drawable.shape_dynamic_top_tab_select)
            binding.tvCityWide.setTextColor(resources.getColor(R.color.text_ffffff))
        } else {
            binding.rlHotWide.setBackgroundResource(R.drawable.shape_dynamic_top_tab_select)
            binding.tvHotWide.setTextColor(resources.getColor(R.color.text_ffffff))
        }
    }

    /**
     * Page 1 replaces mDataList with the returned list, while later pages are appended. An empty
     * or null page 1 shows the empty view. An empty or null later page turns off load-more, steps
     * mCurrentPage back and shows a toast. The adapter is reset from mDataList in every case.
     */
    fun getDynamicListSuccess(it: OutLayerInfoBean<MutableList<HotDynamicBean>>?) {
        it?.data?.let { it1 ->
            if (it1.isNotEmpty()) {
                binding.llEmpty.visibility = View.GONE
                binding.rlvList.visibility = View.VISIBLE
                if (mCurrentPage == 1) {
                    mDataList = it?.data
                } else {
                    mDataList?.addAll(it1)
                }
            } else {
                if (mCurrentPage == 1) {
                    showEmptyView()
                } else {
                    binding.stfLayout.setEnableLoadMore(false)
                    mCurrentPage--
                    toast(R.string.strAlreayLoadComplete)
                }
            }
        } ?: let {
            if (mCurrentPage == 1) {
                showEmptyView()
            } else {
                binding.stfLayout.setEnableLoadMore(false)
                mCurrentPage--
                toast(R.string.strAlreayLoadComplete)
            }
        }
        dynamicListAdapter.setList(mDataList)
    }
    /**
     * A failed later page only steps the page back, so the next load-more asks for the same page
     * again; a failed first page shows the empty view.
     */
    fun getDynamicListError(it: V2SimpleResponse?) {
        if (mCurrentPage > 1) {
            mCurrentPage--
        } else {
            showEmptyView()
        }
    }

    private fun showEmptyView() {
        binding.llEmpty.visibility = View.VISIBLE
        binding.rlvList.visibility = View.GONE
    }

    /**
     * The count moves against the current is_like (liked: minus one, unliked: plus one) before
     * is_like is flipped, so the check must run first. position and like_num are force-unwrapped.
     */
    fun getDianZanSuccess(it: V2GeneralResult<*>?, position: Int?) {
        if (dynamicListAdapter.data[position!!].is_like!!) {
            dynamicListAdapter.data[position].like_num = dynamicListAdapter.data[position].like_num!! - 1
        } else {
            dynamicListAdapter.data[position].like_num = dynamicListAdapter.data[position].like_num!! + 1
        }
        dynamicListAdapter.data[position].is_like = !dynamicListAdapter.data[position].is_like!!
        dynamicListAdapter.notifyDataSetChanged()
    }

    /**
     * After a deletion the message is shown and the list reloads from page 1.
     */
    fun doDeleteSuccess(it: V2GeneralResult<*>?) {
        toast(it?.msg)
        mCurrentPage = 1
        getListData()
    }

    fun doDeleteError(it: V2SimpleResponse?) {

    }

    fun getDianZanError(it: V2SimpleResponse?) {

    }
}
