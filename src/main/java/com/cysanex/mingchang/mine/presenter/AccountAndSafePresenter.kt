/*
 * Presenter for AccountAndSafeActivity with no members beyond BasePresenterImpl.
 */
package com.cysanex.mingchang.mine.presenter

import com.cysanex.mingchang.mine.activity.AccountAndSafeActivity
import com.zjn.baselibrary.base.BasePresenterImpl

class AccountAndSafePresenter: BasePresenterImpl<AccountAndSafeActivity>() {
}
