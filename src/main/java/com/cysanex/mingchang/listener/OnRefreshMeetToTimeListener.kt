package com.cysanex.mingchang.listener

/**
 * 选择见面时间后回调
 */
interface OnRefreshMeetToTimeListener {
    /**
     * @param time 日期 + " " + 时间
     */
    fun onRefreshMeetToTime(time: String?)
}
