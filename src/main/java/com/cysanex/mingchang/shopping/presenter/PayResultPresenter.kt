/*
 * Binds BasePresenterImpl to PayResultActivity and declares no members of its own.
 */
package com.cysanex.mingchang.shopping.presenter

import com.cysanex.mingchang.shopping.activity.PayResultActivity
import com.zjn.baselibrary.base.BasePresenterImpl

class PayResultPresenter :BasePresenterImpl<PayResultActivity>()
