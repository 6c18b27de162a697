/*
 * Shows a member's comments in a paged pull-to-refresh list inside PersonalHomePageActivity.
 * initData casts the host activity, binds the adapter, wires refresh and load-more, then requests
 * page 1. Each request sends the activity's userId as member_id. The callback methods replace or
 * append mDataList depending on mCurrentPage, and they report comment_num back to the activity for
 * its tab count.
 */
package com.cysanex.mingchang.chat.fragment

import android.view.View
import com.wbkj.multiartplatform.entity.OutLayerInfoBean
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpFragment
import com.cysanex.mingchang.databinding.FragmentPersonalCommentListBinding
import com.cysanex.mingchang.dynamic.entity.CommentInfoBean
import com.cysanex.mingchang.home.activity.PersonalHomePageActivity
import com.cysanex.mingchang.home.presenter.PersonalCommentListPresenter
import com.cysanex.mingchang.mine.adapter.CommentListAdapter
import com.zjn.baselibrary.entity.V2SimpleResponse

class PersonalCommentListFragment : BaseMvpFragment<FragmentPersonalCommentListBinding, PersonalCommentListPresenter>() {

    override fun getPresenter(): PersonalCommentListPresenter {
        return PersonalCommentListPresenter()
    }

    override fun getResId(): FragmentPersonalCommentListBinding {
        return FragmentPersonalCommentListBinding.inflate(layoutInflater)
    }

    /**
     * Kept so each request can read userId and each response can update the activity's comment
     * count.
     */
    private var mActivity: PersonalHomePageActivity? = null

    override fun initView(view: View?) {

    }

    override fun initData() {
        // This cast throws if the host is any other activity.
        mActivity = getActivity() as PersonalHomePageActivity
        binding.rlvList.adapter = listAdapter
        listAdapter.setList(mDataList)
        binding.stfLayout.setOnRefreshListener { refreshLayout ->
            mCurrentPage = 1
            binding.stfLayout.setEnableLoadMore(true)
            getListData()
        }
        binding.stfLayout.setOnLoadMoreListener { refreshLayout ->
            mCurrentPage ++
            getListData()
        }
        mCurrentPage = 1
        getListData()
    }

    private fun getListData() {
        val map = HashMap<String, String>()
        // If mActivity is null, calling toString() on the null yields the text "null", and that
        // text is sent as member_id.
        map["member_id"] = mActivity?.userId.toString()
        map["page"] = mCurrentPage.toString()
        map["page_size"] = "10"
        mPresenter.getCommentList(map)
    }

    private val listAdapter: CommentListAdapter by lazy {
        CommentListAdapter()
    }

    private var mDataList: MutableList<CommentInfoBean>? = null

    private var mCurrentPage = 1

    /**
     * An empty or null page 1 also turns off load-more. comment_num is forwarded even when data is
     * null or empty, so the tab count follows every successful response.
     */
    fun getCommentListSuccess(it: OutLayerInfoBean<MutableList<CommentInfoBean>>?) {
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
                    binding.stfLayout.setEnableLoadMore(false)
                    showEmptyView()
                } else {
                    binding.stfLayout.setEnableLoadMore(false)
                    mCurrentPage--
                    toast(R.string.strAlreayLoadComplete)
                }

            }
        } ?: let {
            if (mCurrentPage == 1) {
                binding.stfLayout.setEnableLoadMore(false)
                showEmptyView()
            } else {
                binding.stfLayout.setEnableLoadMore(false)
                mCurrentPage--
                toast(R.string.strAlreayLoadComplete)
            }
        }
        mActivity?.refreshTabCommentCount(it?.comment_num)
        listAdapter.setList(mDataList)
    }
    /**
     * A failed later page steps back so the next load-more retries it; a failed first page shows
     * the empty view.
     */
    fun getCommentListError(it: V2SimpleResponse?) {
        if (mCurrentPage == 1) {
            showEmptyView()
        } else {
            mCurrentPage--
        }
    }

    /**
     * The empty layout is revealed only while mCurrentPage is 1; on any later page the list stays
     * visible.
     */
    private fun showEmptyView() {
        if (mCurrentPage == 1) {
            binding.llEmpty.visibility = View.VISIBLE
            binding.rlvList.visibility = View.GONE
        } else {
            binding.llEmpty.visibility = View.GONE
            binding.rlvList.visibility = View.VISIBLE
        }
    }

}
