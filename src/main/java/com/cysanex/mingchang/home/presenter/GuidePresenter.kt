/*
 * Presenter for GuideActivity that adds no requests or state beyond BasePresenterImpl.
 */
package com.cysanex.mingchang.home.presenter

import com.cysanex.mingchang.home.activity.GuideActivity
import com.zjn.baselibrary.base.BasePresenterImpl

class GuidePresenter : BasePresenterImpl<GuideActivity>() {
}
