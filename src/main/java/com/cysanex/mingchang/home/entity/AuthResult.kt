/*
 * Parses an Alipay authorization result map into fields. The constructor first copies the
 * resultStatus, result and memo entries, then splits result on "&" and takes the auth_code and
 * result_code parts, stripping one pair of surrounding double quotes when removeBrackets is true.
 * Keys it does not know are ignored, and a null map leaves every field null.
 */
package com.cysanex.mingchang.home.entity

/**
 * 支付宝授权结果解析
 */
class AuthResult(rawResult: Map<String?, String?>?, removeBrackets: Boolean) {
    private var resultStatus: String? = null
    private var result: String? = null
    private var memo: String? = null
    private var resultCode: String? = null
    private var authCode: String? = null

    init {
        rawResult?.forEach { (key, value) ->
            when (key) {
                "resultStatus" -> resultStatus = value
                "result" -> result = value
                "memo" -> memo = value
            }
        }
        // For example, result = success="true"&auth_code="abc"&result_code="200" with
        // removeBrackets true gives authCode abc and resultCode 200.
        result?.split("&")?.forEach { value ->
            if (value.startsWith("auth_code")) {
                // A part matches on the bare prefix but the value is cut after the prefix plus
                // "="; a bare part auth_code is shorter than the header, so it yields an empty
                // string.
                authCode = removeBrackets(getValue("auth_code=", value), removeBrackets)
            } else if (value.startsWith("result_code")) {
                resultCode = removeBrackets(getValue("result_code=", value), removeBrackets)
            }
        }
    }

    /**
     * Removes at most one leading and one trailing double quote; inner quotes and empty strings
     * are left alone.
     */
    private fun removeBrackets(str: String, remove: Boolean): String {
        var s = str
        if (remove && s.isNotEmpty()) {
            if (s.startsWith("\"")) {
                s = s.replaceFirst("\"", "")
            }
            if (s.endsWith("\"")) {
                s = s.substring(0, s.length - 1)
            }
        }
        return s
    }

    /**
     * Drops the first header.length characters without checking that they equal the header.
     */
    private fun getValue(header: String, data: String): String =
        if (data.length >= header.length) data.substring(header.length) else ""

    fun getResultStatus(): String? = resultStatus

    fun getResultCode(): String? = resultCode

    override fun toString(): String =
        "authCode={$authCode}; resultStatus={$resultStatus}; memo={$memo}; result={$result}"
}
