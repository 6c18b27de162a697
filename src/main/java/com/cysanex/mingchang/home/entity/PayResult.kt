/*
 * Copies the resultStatus, result and memo entries of an Alipay payment result map into fields.
 * Other keys are ignored, and a null map leaves all three null. Unlike the authorization result,
 * the result string is kept whole and is not split.
 */
package com.cysanex.mingchang.home.entity

/**
 * 支付宝支付结果解析
 */
class PayResult(rawResult: Map<String?, String?>?) {
    private var resultStatus: String? = null
    private var result: String? = null
    private var memo: String? = null

    init {
        rawResult?.forEach { (key, value) ->
            when (key) {
                "resultStatus" -> resultStatus = value
                "result" -> result = value
                "memo" -> memo = value
            }
        }
    }

    fun getResultStatus(): String? = resultStatus

    fun getResult(): String? = result

    override fun toString(): String =
        "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
