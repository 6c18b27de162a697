/*
 * Holds a price range as start and end strings plus a nullable checked flag.
 */
package com.cysanex.mingchang.home.entity

class PriceInfoBean(var startPrice: String?, var endPrice: String?, var isChecked: Boolean?)
