package com.cysanex.mingchang.home.presenter

import com.cysanex.mingchang.home.activity.SearchLocationActivity
import com.zjn.baselibrary.base.BasePresenterImpl

class SearchLocationPresenter : BasePresenterImpl<SearchLocationActivity>()
