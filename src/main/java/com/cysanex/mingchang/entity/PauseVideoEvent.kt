package com.cysanex.mingchang.entity

/**
 * RxBus 事件：查看大图翻页时通知视频页暂停 / 播放
 *
 * @param playOrPause true：当前页是视频 false：当前页不是视频
 */
class PauseVideoEvent(private val playOrPause: Boolean) {

    fun isPlayOrPause(): Boolean {
        return playOrPause
    }
}
