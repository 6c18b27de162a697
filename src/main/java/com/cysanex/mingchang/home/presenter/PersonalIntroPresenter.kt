/*
 * Binds PersonalIntroFragment to BasePresenterImpl without adding any requests or methods.
 */
package com.cysanex.mingchang.home.presenter

import com.cysanex.mingchang.chat.fragment.PersonalIntroFragment
import com.zjn.baselibrary.base.BasePresenterImpl

class PersonalIntroPresenter : BasePresenterImpl<PersonalIntroFragment>()
