/*
 * Binds BasePresenterImpl to EnlargePhotoActivity and adds no members of its own.
 */
package com.cysanex.mingchang.chat.presenter

import com.cysanex.mingchang.mine.activity.EnlargePhotoActivity
import com.zjn.baselibrary.base.BasePresenterImpl

class EnlargePhotoPresenter : BasePresenterImpl<EnlargePhotoActivity>() {

}
