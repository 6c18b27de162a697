/*
 * Holds an optional list of banner entries for the home data.
 */
package com.cysanex.mingchang.home.entity

class HomeDataInfoBean {
    var images: List<BannerInfoBean>? = null
}
