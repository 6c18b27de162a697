/*
 * Fragment whose presenter is a new FindPresenter and whose view comes from FragmentFindBinding.
 * It sets the status bar view and navigation bar color through ImmersionBar. In initData it keeps
 * its host MainActivity, sets the title and hides the left button.
 */
package com.cysanex.mingchang.dynamic.fragment

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.cysanex.mingchang.R
import com.cysanex.mingchang.base.BaseMvpFragment
import com.cysanex.mingchang.databinding.FragmentFindBinding
import com.cysanex.mingchang.dynamic.presenter.FindPresenter
import com.cysanex.mingchang.home.activity.MainActivity

class FindFragment : BaseMvpFragment<FragmentFindBinding, FindPresenter>() {
    private var mActivity: MainActivity? = null

    override fun getPresenter(): FindPresenter {
        // A new presenter is created on each call.
        return FindPresenter()
    }

    override fun initView(rootView: View) {
    }

    override fun getResId(): FragmentFindBinding {
        return FragmentFindBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarView(R.id.top_view)
            .navigationBarColor(R.color.homePageDefaultBg).init()
    }


    override fun initData() {
        // This cast throws if the fragment is attached to an activity other than MainActivity, or
        // is not attached at all.
        mActivity = activity as MainActivity
        setTitle(view,"短视频")
        setLeftButtonVisibility(view,View.GONE)

    }
}
