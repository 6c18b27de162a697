/*
 * Plain data holder for one dynamic entry: its author, images, text, video and location, plus like
 * and comment counts and whether the current entry is liked. Strings default to empty and counts
 * to 0.
 */
package com.cysanex.mingchang.dynamic.entity

import com.cysanex.mingchang.mine.entity.DynamicImageBean
import com.cysanex.mingchang.mine.entity.UserInfoBean

class HotDynamicBean {
    var user: UserInfoBean? = null
    var imgs: List<DynamicImageBean>? = null
    var id = ""
    var moment_type = ""
    var service_name = ""
    var created_at = ""
    var content = ""//动态内容
    var video_url = ""//视频地址
    var location_str = ""//动态地址
    var like_num: Int? = 0//点赞数量
    var comment_num: Int? = 0//评论数量
    var is_like: Boolean? = false//是否点赞
}
