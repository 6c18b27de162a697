/*
 * Empty presenter binding MainActivity to BasePresenterImpl, with no requests or state.
 */
package com.cysanex.mingchang.home.presenter

import com.cysanex.mingchang.home.activity.MainActivity
import com.zjn.baselibrary.base.BasePresenterImpl

class MainPresenter : BasePresenterImpl<MainActivity>() {
}
