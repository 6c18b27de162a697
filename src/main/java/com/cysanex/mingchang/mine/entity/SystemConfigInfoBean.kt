/*
 * Holds the customer service phone and WeChat contact, empty until filled.
 */
package com.cysanex.mingchang.mine.entity

class SystemConfigInfoBean {
    var service_mobile: String = ""
    var service_wechat: String = ""
}
