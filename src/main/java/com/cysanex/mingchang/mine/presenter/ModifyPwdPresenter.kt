/*
 * Binds the password-change screen to the base presenter and adds no requests.
 */
package com.cysanex.mingchang.mine.presenter

import com.cysanex.mingchang.mine.activity.ModifyPwdActivity
import com.zjn.baselibrary.base.BasePresenterImpl

class ModifyPwdPresenter : BasePresenterImpl<ModifyPwdActivity>()
