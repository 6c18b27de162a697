/*
 * One step in LogisticsInfoBean.Traces: accept time and station text.
 */
package com.cysanex.mingchang.mine.entity

class TracesInfoBean {
    var AcceptTime = ""
    var AcceptStation = ""
}
