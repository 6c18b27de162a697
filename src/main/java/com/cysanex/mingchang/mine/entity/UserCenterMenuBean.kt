/*
 * Pairs a menu resource id with a name that is readable only through getName().
 */
package com.cysanex.mingchang.mine.entity

class UserCenterMenuBean(var resId: Int, private var name: String) {
    fun getName() = name
}
