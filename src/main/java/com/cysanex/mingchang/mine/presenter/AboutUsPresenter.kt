/*
 * Presenter for AboutUsActivity with no members beyond BasePresenterImpl.
 */
package com.cysanex.mingchang.mine.presenter

import com.cysanex.mingchang.mine.activity.AboutUsActivity
import com.zjn.baselibrary.base.BasePresenterImpl

class AboutUsPresenter: BasePresenterImpl<AboutUsActivity>() {
}
