/*
 * Shows a member's introduction text and offered service types on the personal home page. The
 * service types go to a list laid out by FlowLayoutManager, and refreshPageContent replaces both
 * the services and the text when new user info arrives.
 */
package com.cysanex.mingchang.chat.fragment

import android.view.View

import com.cysanex.mingchang.base.BaseMvpFragment
import com.cysanex.mingchang.databinding.FragmentPersonalIntroBinding
import com.cysanex.mingchang.home.adapter.PersonalIntroServiceTypeAdapter
import com.cysanex.mingchang.home.entity.RoomUserInfoBean
import com.cysanex.mingchang.home.entity.ServicesInfoBean
import com.cysanex.mingchang.home.presenter.PersonalIntroPresenter
import com.cysanex.mingchang.widget.FlowLayoutManager

class PersonalIntroFragment : BaseMvpFragment<FragmentPersonalIntroBinding, PersonalIntroPresenter>() {

    /**
     * Last service list given by refreshPageContent. initData passes it to the adapter when the
     * list is set up.
     */
    private var mDataList: List<ServicesInfoBean>? = null

    private val personalIntroServiceTypeAdapter by lazy {
        PersonalIntroServiceTypeAdapter()
    }

    override fun getPresenter(): PersonalIntroPresenter {
        return PersonalIntroPresenter()
    }

    override fun getResId(): FragmentPersonalIntroBinding {
        return FragmentPersonalIntroBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {

    }

    override fun initData() {
        val manager = FlowLayoutManager()
        binding.rlvList.layoutManager = manager
        binding.rlvList.adapter = personalIntroServiceTypeAdapter
        personalIntroServiceTypeAdapter.setList(mDataList)
    }

    /**
     * Stores the services so that a later initData reuses them, then fills the list and sets the
     * intro text from introduce via toString.
     */
    fun refreshPageContent(roomUserInfoBean: RoomUserInfoBean) {
        mDataList = roomUserInfoBean.services
        personalIntroServiceTypeAdapter.setList(mDataList)
        binding.tvInputTip.text = roomUserInfoBean.introduce.toString()
    }

}
