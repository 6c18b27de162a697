/*
 * Pairs a photo URL with a nullable selection flag, both given at construction.
 */
package com.cysanex.mingchang.home.entity

class PhotosInfoBean(var url: String?, var isSelect: Boolean?)
