package com.cysanex.mingchang.utils

import android.content.Context
import android.content.SharedPreferences
import com.zjn.baselibrary.application.GlobalApplication

object PreferenceProvider {

    val SP_NAME = "config"
    val SP_MODE = Context.MODE_PRIVATE

    private var context: Context? = GlobalApplication.getContext()
    private var sp: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null


    /**
     * 是否第一次启动
     */
    fun isFirstStart(): Boolean {
            if (sp == null) {
                sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
            }
            return sp!!.getBoolean("first_start", true)
        }

    fun setNoFirstStart() {
        if (sp == null) {
            sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
        }
        val editor = sp!!.edit()
        editor.putBoolean("first_start", false)
        editor.commit()
    }

    /**
     * 是否第一次显示用户协议弹框
     */
    fun isFirstShowProtocolDialog(): Boolean {
            if (sp == null) {
                sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
            }
            return sp!!.getBoolean("FirstShowProtocolDialog", true)
        }

    fun setFirstShowProtocolDialog() {
        if (sp == null) {
            sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
        }
        val editor = sp!!.edit()
        editor.putBoolean("FirstShowProtocolDialog", false)
        editor.commit()
    }


    /**
     * 获取用户头像
     *
     */
    fun getUserPhoto(): String? {
        if (sp == null) {
            sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
        }
        return sp!!.getString("userPhoto", "")
    }

    /**
     * 保存用户头像
     *
     */
    fun setUserPhoto(photo: String?) {
        if (sp == null) {
            sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
        }
        val editor = sp!!.edit()
        editor.putString("userPhoto", photo)
        editor.commit()
    }

    /**
     * 获取用户名称
     *
     */
    fun getUserName(): String? {
        if (sp == null) {
            sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
        }
        return sp!!.getString("username", "")
    }

    /**
     * 保存用户名称
     *
     */
    fun setUserName(username: String?) {
        if (sp == null) {
            sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
        }
        val editor = sp!!.edit()
        editor.putString("username", username)
        editor.commit()
    }

    /**
     * 获取纬度
     *
     */
    fun getLatitude(): String? {
        if (sp == null) {
            sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
        }
        return sp!!.getString("Latitude", "0")
    }

    fun setLatitude(lat: String?) {
        if (sp == null) {
            sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
        }
        val editor = sp!!.edit()
        editor.putString("Latitude", lat)
        editor.commit()
    }

    /**
     * 获取经度
     *
     */
    fun getLongitude(): String? {
        if (sp == null) {
            sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
        }
        return sp!!.getString("Longitude", "0")
    }

    fun setLongitude(lon: String?) {
        if (sp == null) {
            sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
        }
        val editor = sp!!.edit()
        editor.putString("Longitude", lon)
        editor.commit()
    }

    /**
     * 获取城市名称
     *
     */
    fun getCityName(): String? {
        if (sp == null) {
            sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
        }
        return sp!!.getString("city", "")
    }

    fun setCityName(city: String?) {
        if (sp == null) {
            sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
        }
        val editor = sp!!.edit()
        editor.putString("city", city)
        editor.commit()
    }

    /**
     * 获取Token
     *
     */
    fun getToken(): String? {
        if (sp == null) {
            sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
        }
        return sp!!.getString("token", "")
    }

    /**
     * 保存token
     *
     */
    fun setToken(token: String?) {
        if (sp == null) {
            sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
        }
        val editor = sp!!.edit()
        editor.putString("token", token)
        editor.commit()
    }

    fun setBindMobile(token: String?) {
        if (sp == null) {
            sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
        }
        val editor = sp!!.edit()
        editor.putString("bind_mobile", token)
        editor.commit()
    }

    fun getBindMobile(): String? {
        if (sp == null) {
            sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
        }
        return sp!!.getString("bind_mobile", "")
    }

    /**
     *
     * 存放各种类型的数据通过key/value
     *
     * @param context
     * @param key
     * @param value 支持格式是String,Int,Boolean,Float,Long,其他格式转换成String
     * @return
     */
    fun put(context: Context, key: String?, value: Any?): Boolean {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, SP_MODE)
        }
        editor = sp!!.edit()
        when (value) {
            null -> editor!!.putString(key, null)
            is String -> editor!!.putString(key, value)
            is Int -> editor!!.putInt(key, value)
            is Boolean -> editor!!.putBoolean(key, value)
            is Float -> editor!!.putFloat(key, value)
            is Long -> editor!!.putLong(key, value)
            else -> editor!!.putString(key, value.toString())
        }

        return editor!!.commit()
    }

    /**
     * 获取各种类型的存储的数据
     * String/Int/Boolean/Float/Long
     * @param context
     * @param key
     * @param defaultObject
     * @return 接收类型是defaultObject的类型。
     */
    operator fun get(context: Context, key: String?, defaultObject: Any?): Any? {
        val sp = context.getSharedPreferences(SP_NAME, SP_MODE)

        when (defaultObject) {
            is String -> return sp.getString(key, defaultObject)
            is Int -> return sp.getInt(key, defaultObject)
            is Boolean -> return sp.getBoolean(key, defaultObject)
            is Float -> return sp.getFloat(key, defaultObject)
            is Long -> return sp.getLong(key, defaultObject)
            else -> return null
        }

    }

    /**
     * 获取用户id
     *
     */
    fun getUid(): String? {
        if (sp == null) {
            sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
        }
        return sp!!.getString("uid", "")
    }

    /**
     * 保存用户id
     *
     */
    fun setUid(teamId: String?) {
        if (sp == null) {
            sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
        }
        val editor = sp!!.edit()
        editor.putString("uid", teamId)
        editor.commit()
    }

    /**
     * 获取版本信息
     *
     */
    fun getUserVersion(): String? {
        if (sp == null) {
            sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
        }
        return sp!!.getString("userVersion", "")
    }


    /**
     * 设置版本信息
     *
     */
    fun setUserVersion(userVersion: String?) {
        if (sp == null) {
            sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
        }
        val editor = sp!!.edit()
        editor.putString("userVersion", userVersion)
        editor.commit()
    }


    /**
     * 获取GX开关状态
     *
     */
    fun getGXSwitchButton(): String? {
        if (sp == null) {
            sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
        }
        return sp!!.getString("GXSwitchButton", "1")
    }

    /**
     * 保存GX开关状态
     *
     */
    fun setGXSwitchButton(s: String?) {
        if (sp == null) {
            sp = context!!.getSharedPreferences(SP_NAME, SP_MODE)
        }
        val editor = sp!!.edit()
        editor.putString("GXSwitchButton", s)
        editor.commit()
    }
}
