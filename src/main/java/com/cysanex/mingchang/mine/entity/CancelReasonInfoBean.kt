/*
 * Pairs a reason text with a nullable checked flag, so null is a third state besides true and
 * false.
 */
package com.cysanex.mingchang.mine.entity

class CancelReasonInfoBean {
    var reason: String = ""
    var checked: Boolean? = false

    constructor(reason: String, checked: Boolean?) {
        this.reason = reason
        this.checked = checked
    }
}
