/*
 * Ties SetListActivity to the base presenter and adds no methods.
 */
package com.cysanex.mingchang.chat.presenter

import com.cysanex.mingchang.mine.activity.SetListActivity
import com.zjn.baselibrary.base.BasePresenterImpl

class SetListPresenter:BasePresenterImpl<SetListActivity>() {
}
