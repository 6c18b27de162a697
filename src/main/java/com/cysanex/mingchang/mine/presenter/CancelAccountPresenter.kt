/*
 * Presenter for CancelAccountActivity with no members beyond BasePresenterImpl.
 */
package com.cysanex.mingchang.mine.presenter

import com.cysanex.mingchang.mine.activity.CancelAccountActivity
import com.zjn.baselibrary.base.BasePresenterImpl

class CancelAccountPresenter: BasePresenterImpl<CancelAccountActivity>() {
}
