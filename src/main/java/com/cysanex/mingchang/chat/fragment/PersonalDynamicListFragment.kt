/*
 * Shows one member's posts as a paged list inside PersonalHomePageActivity, with pull-to-refresh,
 * load-more, likes and a comment dialog. The refresh and load-more listeners set mCurrentPage and
 * call getListData, which asks the presenter for that page. The presenter answers through
 * getDynamicListSuccess or getDynamicListError, which merge the results into mDataList and hand it
 * to the adapter. A like goes from the adapter click through getDianZan to the presenter, and
 * getDianZanSuccess then changes the item's count and flag locally.
 */
package com.cysanex.mingchang.chat.fragment

import android.view.View

import com.cysanex.mingchang.base.BaseMvpFragment
import com.cysanex.mingchang.databinding.FragmentPersonalDynamicListBinding
import com.cysanex.mingchang.dialog.CommentListDialog
import com.cysanex.mingchang.dynamic.entity.HotDynamicBean
import com.cysanex.mingchang.home.activity.PersonalHomePageActivity
import com.cysanex.mingchang.home.presenter.PersonalDynamicListPresenter
import com.cysanex.mingchang.mine.adapter.PersonalDynamicListAdapter
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.zjn.baselibrary.entity.V2GeneralResult
import com.zjn.baselibrary.entity.V2SimpleResponse

class PersonalDynamicListFragment : BaseMvpFragment<FragmentPersonalDynamicListBinding, PersonalDynamicListPresenter>() {

    /**
     * Holds the posts loaded so far: page 1 replaces it with the response list, and later pages
     * are appended to it.
     */
    private var mDataList: MutableList<HotDynamicBean>? = null
    private var mActivity: PersonalHomePageActivity? = null
    /**
     * Page number of the latest request, starting at 1. Load-more raises it before asking, and the
     * callbacks lower it again when that page comes back empty or fails.
     */
    private var mCurrentPage = 1
    private val listAdapter by lazy {
        PersonalDynamicListAdapter()
    }

    override fun getResId(): FragmentPersonalDynamicListBinding {
        return FragmentPersonalDynamicListBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): PersonalDynamicListPresenter {
        return PersonalDynamicListPresenter()
    }

    override fun initView(view: View) {

    }

    override fun initData() {
        // The cast requires the host to be PersonalHomePageActivity, which supplies the member id
        // and the tab count refresh.
        mActivity = activity as PersonalHomePageActivity

        binding.rlvList.adapter = listAdapter
        listAdapter.setList(mDataList)
        binding.stfLayout.setOnRefreshListener {
            // Refresh restarts from page 1 and turns load-more back on, because an empty later
            // page switches it off.
            mCurrentPage = 1
            binding.stfLayout.setEnableLoadMore(true)
            getListData()
        }

        binding.stfLayout.setOnLoadMoreListener {
            mCurrentPage++
            getListData()
        }

        listAdapter.clickListener = (object : PersonalDynamicListAdapter.ClickListener{
            override fun onClickDianZan(v: HotDynamicBean, position: Int) {
                getDianZan(v, position)
            }

            override fun onClickPinglun(v: HotDynamicBean, position: Int) {
                CommentListDialog.getInstance().showCommentListDialog(mActivity, v.id)
            }

            override fun onClickMore(v: HotDynamicBean, position: Int, view:View) {

            }
        })
        mCurrentPage = 1
        getListData()
    }

    private fun getListData() {
        val map = hashMapOf<String, String>()
        // Asks for ten posts per page for the member whose home page is open.
        map["member_id"] = mActivity?.userId.toString()
        map["page"] = mCurrentPage.toString()
        map["page_size"] = "10"
        mPresenter.getDynamicList(map)
    }

    private fun getDianZan(hotDynamicBean: HotDynamicBean, position: Int) {
        val map = hashMapOf<String, String>()
        map["moment_id"] = hotDynamicBean.id.toString()
        // A post that is already liked sends "down" to undo the like, and any other post sends
        // "up". The position travels with the request so the success callback can find the same
        // row.
        if (hotDynamicBean.is_like!!)
            map["action"] = "down"
        else
            map["action"] = "up"
        mPresenter.getDianZan(map, position)
    }

    fun getDianZanSuccess(v2GeneralResult: V2GeneralResult<*>?, index: Int?) {
        // The change depends on the flag from before the request. A liked post with like_num 5
        // becomes 4 and unliked, and an unliked post with 5 becomes 6 and liked. The server result
        // is not read back.
        if (listAdapter.data?.get(index!!)?.is_like!!) {
            listAdapter.data?.get(index!!)?.like_num = listAdapter.data?.get(index!!)?.like_num!! - 1
        } else {
            val bean = listAdapter.data?.get(index!!)
            bean?.like_num = listAdapter.data?.get(index!!)?.like_num!! + 1
        }
        val bean = listAdapter.data?.get(index!!)
        bean?.is_like = !listAdapter.data?.get(index!!)?.is_like!!
        listAdapter.notifyDataSetChanged()
    }

    fun getDynamicListSuccess(outLayerInfoBean: OutLayerInfoBean<MutableList<HotDynamicBean>>?) {
        val bean = outLayerInfoBean?.data
        // An empty first page shows the empty view. An empty later page undoes the page increment,
        // so the page number matches what was actually loaded, and switches load-more off.
        if (bean.isNullOrEmpty()) {
            if (mCurrentPage == 1) {
                binding.stfLayout.setEnableLoadMore(false)
                showEmptyView()
            } else {
                binding.stfLayout.setEnableLoadMore(false)
                mCurrentPage--
                toast(R.string.strAlreayLoadComplete)
            }
        } else {
            binding.llEmpty.visibility = View.GONE
            binding.rlvList.visibility = View.VISIBLE
            if (mCurrentPage == 1) {
                mDataList = bean
            } else {
                mDataList?.addAll(bean)
            }
        }
        mActivity?.refreshTabDynamicCount("")
        listAdapter.setList(mDataList)
    }

    /**
     * When a first page fails, the empty view is shown. When a later page fails, mCurrentPage is
     * rolled back so that a retry asks for the same page.
     */
    fun getDynamicListError(simpleResponse: V2SimpleResponse?) {
        if (mCurrentPage == 1) {
            showEmptyView()
        } else {
            mCurrentPage--
        }
    }

    private fun showEmptyView(){
        if (mCurrentPage==1){
            binding.llEmpty.visibility = View.VISIBLE
            binding.rlvList.visibility = View.GONE
        }else{
            binding.llEmpty.visibility = View.GONE
            binding.rlvList.visibility = View.VISIBLE
        }
    }

    fun getDianZanError(simpleResponse: V2SimpleResponse?) {

    }

}
