/*
 * Holds an invite code and a related URL as strings, empty by default.
 */
package com.cysanex.mingchang.mine.entity

class InviteCodeInfoBean {
    var invite_code: String = ""
    var code_url: String = ""
}
