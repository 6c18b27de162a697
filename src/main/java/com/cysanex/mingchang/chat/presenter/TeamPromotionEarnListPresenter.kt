/*
 * Ties TeamPromotionEarnListActivity to the base presenter, adding no requests or callbacks.
 */
package com.cysanex.mingchang.chat.presenter

import com.cysanex.mingchang.mine.activity.TeamPromotionEarnListActivity
import com.zjn.baselibrary.base.BasePresenterImpl

class TeamPromotionEarnListPresenter:BasePresenterImpl<TeamPromotionEarnListActivity>() {
}
