/*
 * Ties NormalWebViewActivity to the base presenter; it adds no requests of its own.
 */
package com.cysanex.mingchang.chat.presenter

import com.cysanex.mingchang.mine.activity.NormalWebViewActivity
import com.zjn.baselibrary.base.BasePresenterImpl

class NormalWebViewPresenter:BasePresenterImpl<NormalWebViewActivity>() {
}
