/*
 * Opens the screen that a banner entry points to. A goods entry starts the goods detail page with
 * an integer id, and a url entry starts the web page with its url and title. Both pack their
 * values in a Bundle under the extra key "bundle", and any other type does nothing.
 */
package com.cysanex.mingchang.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cysanex.mingchang.home.activity.GoodsDetailsActivity
import com.cysanex.mingchang.home.entity.BannerInfoBean
import com.cysanex.mingchang.mine.activity.NormalWebViewActivity

/**
 * 轮播图等消息的跳转：商品打开商品详情，链接打开网页
 */
object MessageJumpActivityUtils {

    fun jumpActivity(activity: Activity?, bean: BannerInfoBean) {
        if (activity == null) return
        val bundle = Bundle()
        val intent = when (bean.type) {
            "goods" -> {
                // A goods_id that is null or not an integer, such as "12a", ends the jump without
                // starting anything.
                bundle.putInt("id", bean.goods_id?.toIntOrNull() ?: return)
                Intent(activity, GoodsDetailsActivity::class.java)
            }
            "url" -> {
                // StringUtils.isEmpty also rejects the literal text "null".
                if (StringUtils.isEmpty(bean.url)) return
                bundle.putString("url", bean.url)
                bundle.putString("title", bean.title)
                Intent(activity, NormalWebViewActivity::class.java)
            }
            else -> return
        }
        intent.putExtra("bundle", bundle)
        activity.startActivity(intent)
    }
}
