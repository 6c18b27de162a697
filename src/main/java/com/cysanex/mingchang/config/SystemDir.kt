/*
 * Builds storage path strings without creating any directory.
 */
package com.cysanex.mingchang.config

import android.content.Context
import android.os.Environment

object SystemDir {
    /**
     * Read once, when the object is first accessed.
     */
    val ROOTPATH: String = Environment.getExternalStorageDirectory().absolutePath

    /***软件所有缓存目录*/
    val DIR_LONG_CACHE = "$ROOTPATH/com.cysanex.mingchang"
    /***缓存图片目录*/
    val DIR_IMAGE = "$DIR_LONG_CACHE/image_file"

    /**
     * 下载升级包暂存目录
     */
    fun getDownLoadUpdateDir(context: Context):String{
        // These per-context paths sit under the app's external cache directory. If that directory
        // is null, the template produces a path starting with "null".
        return "${context.externalCacheDir}/update_file"
    }

    fun getImageCacheDir(context: Context):String{
        return "${context.externalCacheDir}/image_file"
    }

    fun getAudioCacheDir(context: Context):String{
        return "${context.externalCacheDir}/audio_file"
    }
}
