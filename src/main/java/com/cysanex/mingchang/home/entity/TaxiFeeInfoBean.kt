/*
 * Holds a taxi distance and money amount as strings, both defaulting to empty.
 */
package com.cysanex.mingchang.home.entity

class TaxiFeeInfoBean {
    var distance: String? = ""
    var money: String? = ""
}
