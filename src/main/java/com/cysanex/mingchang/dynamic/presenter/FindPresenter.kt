/*
 * Ties FindFragment to the base presenter and adds no requests of its own.
 */
package com.cysanex.mingchang.dynamic.presenter

import com.cysanex.mingchang.dynamic.fragment.FindFragment
import com.zjn.baselibrary.base.BasePresenterImpl

class FindPresenter : BasePresenterImpl<FindFragment>()
