/*
 * Holds one keyword string, defaulting to empty text rather than null.
 */
package com.cysanex.mingchang.home.entity

class KeyWordInfoBean {
    var keyword: String? = ""
}
