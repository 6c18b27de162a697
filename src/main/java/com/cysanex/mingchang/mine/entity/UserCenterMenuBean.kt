package com.cysanex.mingchang.mine.entity

class UserCenterMenuBean(var resId: Int, var name: String)
