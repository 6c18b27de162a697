/*
 * Holds the metadata of one received file as plain string properties, each defaulting to an empty
 * string rather than null.
 */
package com.cysanex.mingchang.entity

class ReceiveFileInfoBean {
    var upload_type: String = ""
    var file_ext: String = ""
    var original_name: String = ""
    var mime_type: String = ""
    var url: String = ""
    var save_name: String = ""
    var sha1: String = ""
    var create_time: String = ""
    var update_time: String = ""
    var id: String = ""

}
