/*
 * Treats a non-empty stored token as being logged in. It copies five fields of a user bean into
 * PreferenceProvider on login and blanks the same five on logout.
 */
package com.cysanex.mingchang.utils

import android.text.TextUtils
import com.cysanex.mingchang.mine.entity.UserInfoBean

object LoginCheckUtils {

    interface CheckCallBack {
        fun onCheckResult(flag: Boolean)
    }

    fun checkUserIsLogin(): Boolean {
        // A missing key and the "" written by clearUserInfo both read as empty, so either one
        // counts as logged out.
        return !TextUtils.isEmpty(PreferenceProvider.getToken())
    }

    fun saveLoginInfo(data: UserInfoBean?) {
        PreferenceProvider.setUserPhoto(data?.avatar)
        PreferenceProvider.setUserName(data?.user_nickname)
        PreferenceProvider.setToken(data?.token)
        PreferenceProvider.setBindMobile(data?.mobile)
        PreferenceProvider.setUid(data?.id)
    }


    fun clearUserInfo() {
        PreferenceProvider.setToken("")
        PreferenceProvider.setUid("")
        PreferenceProvider.setBindMobile("")
        PreferenceProvider.setUserPhoto("")
        PreferenceProvider.setUserName("")
    }


}
