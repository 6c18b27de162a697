/*
 * Pairs a name with a nullable selection flag, both required by the only constructor.
 */
package com.cysanex.mingchang.mine.entity

class ConditionalItemBean {
    var name: String = ""
    var isSelect: Boolean? = false

    constructor(name: String, isSelect: Boolean?) {
        this.name = name
        this.isSelect = isSelect
    }

}
