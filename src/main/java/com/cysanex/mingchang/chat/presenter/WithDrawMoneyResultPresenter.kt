/*
 * Presenter for the withdrawal result screen, adding nothing to its base class.
 */
package com.cysanex.mingchang.chat.presenter

import com.cysanex.mingchang.mine.activity.WithDrawMoneyResultActivity
import com.zjn.baselibrary.base.BasePresenterImpl

class WithDrawMoneyResultPresenter : BasePresenterImpl<WithDrawMoneyResultActivity>()
